/*
 * Base for service implementations: each instance builds its own common and person DAOs from
 * DaoFactory at construction and hands them to subclasses through protected getters.
 */
package com.garvalor.ehr.empi.service.impl;

import com.garvalor.ehr.empi.dao.CommonDao;
import com.garvalor.ehr.empi.dao.PersonDao;
import com.garvalor.ehr.empi.factory.DaoFactory;
import com.garvalor.ehr.empi.service.BaseService;

/**
 * Service基类
 * 
 * 
 */
public class BaseServiceImpl implements BaseService {
	private CommonDao commonDao = null;

	private PersonDao personDao = null;

	public BaseServiceImpl() {
		this.commonDao = DaoFactory.createCommonDao();
		this.personDao = DaoFactory.createPersonDao();
	}

	protected CommonDao getCommonDao() {
		return commonDao;
	}

	protected PersonDao getPersonDao() {
		return personDao;
	}
}
