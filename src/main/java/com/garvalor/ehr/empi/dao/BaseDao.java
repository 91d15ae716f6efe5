package com.garvalor.ehr.empi.dao;

import com.garvalor.ehr.empi.dao.framework.IPersistence;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.model.PatientIdentifier;

/**
 * 数据层基类(封装公共DAO方法)
 * 
 * 
 */
public interface BaseDao {
	
	/**
	 * get persistence
	 * 
	 * @return
	 */
	IPersistence getPersistence();

	/**
	 * ---------------------------------------------------------------------
	 * 说明：获得当前表相应的SEQUENCE_ID
	 * ---------------------------------------------------------------------
	 * @param sequenceId 序列标识
	 * @return SEQUENCE_ID
	 * @throws DaoException 数据库异常
	 */
	Integer getSequence(String sequenceId) throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据PatientIdentifier的信息获得相应的Id
	 * ---------------------------------------------------------------------
	 * @param model 实体模型
	 * @return 主键
	 * @throws DaoException 异常
	 */
	Integer getPatientIdentifierId(PatientIdentifier model) throws DaoException;
	
}
