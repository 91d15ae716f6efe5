/*
 * Supplies the persistence handle that DAO subclasses share, plus two lookups: reading a named
 * sequence value and resolving a patient identifier to the BSA0008 value of its matching AAA001
 * row. The handle comes either from PersistenceManager or from the caller. Both lookups go through
 * getPersistence(), and each wraps SQLException in DaoException.
 */
package com.garvalor.ehr.empi.dao.impl;

import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.dao.BaseDao;
import com.garvalor.ehr.empi.dao.framework.IPersistence;
import com.garvalor.ehr.empi.dao.framework.PersistenceManager;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.database.AAA001;

import java.sql.SQLException;

public class BaseDaoImpl implements BaseDao {

	/**
	 * Protected, so subclasses may read or replace it directly instead of going through
	 * getPersistence().
	 */
	protected IPersistence persistence = null;
	
	public BaseDaoImpl() {
		this.persistence = PersistenceManager.getPersistence();
	}
	
	public BaseDaoImpl(IPersistence persistence) {
		this.persistence = persistence;
	}
	
	public IPersistence getPersistence() {
		return persistence;
	}
	
	/**
	 * The value returned by SQL_SEQUENCE_SELECT for seqname is cast to Integer, so that query must
	 * yield an Integer or null.
	 */
	public Integer getSequence(String seqname) throws DaoException {
		try {
			return (Integer)getPersistence().queryForObject(SystemConstants.SQL_SEQUENCE_SELECT, seqname);
		} catch (SQLException e) {
			throw new DaoException(e);
		}
	}
	
	/**
	 * Returns null when no AAA001 row matches the authority/id pair. Otherwise it returns that
	 * row's BSA0008.
	 */
	public Integer getPatientIdentifierId(PatientIdentifier patientIdentifier) throws DaoException {
		AAA001 param = new AAA001();
		// The identifier and its assigning authority must be non-null, or this line throws
		// NullPointerException.
		param.setAAA8001(patientIdentifier.getAssigningAuthority().getUniversalId());
		param.setAAA8002(patientIdentifier.getId());
		
		AAA001 aaa001 = null;
		try {
			aaa001 = (AAA001)getPersistence().queryForObject(SystemConstants.SQL_AAA001_SELECT, param);
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		if(aaa001 == null) {
			return null;
		}
		return aaa001.getBSA0008();
	}
}
