/*
 * Reads patient registration data through the inherited persistence handle: it checks and
 * cross-references patient identifiers, loads AAD001 encryption configuration and assembles Person
 * objects. The two searches first fetch GHP010 rows. Each row's BSA0008 then drives
 * getPersonByBSA0008, which fills a Person with one list per related table plus its GHP010 row.
 * findPersonsByPatient uses only the first identifier when one is given. Otherwise it encrypts its
 * demographic filters with EncryptManager before querying. Database errors are rethrown as
 * DaoException.
 */
package com.garvalor.ehr.empi.dao.impl;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.adapter.ConversionHelper;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.dao.CommonDao;
import com.garvalor.ehr.empi.dao.framework.IPersistence;
import com.garvalor.ehr.empi.dao.framework.SqlParameter;
import com.garvalor.ehr.empi.encrypt.EncryptManager;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.model.EthnicGroup;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.model.database.AAA001;
import com.garvalor.ehr.empi.model.database.AAD001;
import com.garvalor.ehr.empi.model.database.ABB001;
import com.garvalor.ehr.empi.model.database.ABE001;
import com.garvalor.ehr.empi.model.database.ABI001;
import com.garvalor.ehr.empi.model.database.ABN001;
import com.garvalor.ehr.empi.model.database.ABP001;
import com.garvalor.ehr.empi.model.database.ABR002;
import com.garvalor.ehr.empi.model.database.ACA800;
import com.garvalor.ehr.empi.model.database.ADA800;
import com.garvalor.ehr.empi.model.database.BBC001;
import com.garvalor.ehr.empi.model.database.BBD001;
import com.garvalor.ehr.empi.model.database.BBF001;
import com.garvalor.ehr.empi.model.database.GHP010;
import com.garvalor.ehr.empi.util.DateUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 该类主要实现公共信息的Dao接口
 */
public class CommonDaoImpl extends BaseDaoImpl implements CommonDao{

	/**
	 * Keys under which findPersonsByPatient stores its filter values in the SqlParameter sent to
	 * SQL_PDQUERY_SELECT.
	 */
	private static final String COLUMN_ABN8001 = "ABN8001";
	private static final String COLUMN_AIA0001 = "AIA0001";
	private static final String COLUMN_AIA0004 = "AIA0004";
	private static final String COLUMN_ABS0001 = "ABS0001";
	private static final String COLUMN_ABM0001 = "ABM0001";
	private static final String COLUMN_ARA4005 = "ARA4005";
	private static final String COLUMN_AJT0003 = "AJT0003";
	
	public boolean isValidPatientIdentifier(PatientIdentifier patientIdentifier) throws DaoException {
		// The result is true when SQL_AAA001_SELECT_VALID_BSA0008 returns at least one row for
		// this authority/id pair. An empty list gives false.
		AAA001 param = new AAA001();
		param.setAAA8001(patientIdentifier.getAssigningAuthority().getUniversalId());
		param.setAAA8002(patientIdentifier.getId());

		List<?> identifiers = null;
		try {
			identifiers = getPersistence().queryForList(SystemConstants.SQL_AAA001_SELECT_VALID_BSA0008, param);
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		if(identifiers.size() == 0) {
			return false;
		}
		return true;
	}

	/**
	 * 根据患者标识查询相关联标识，本端ID->所有端本端ID
	 */
	public List<PatientIdentifier> findPatientIdentifiers(PatientIdentifier patientIdentifier) throws DaoException {
		// Each AAA001 row returned for the given authority/id is converted by ConversionHelper, in
		// query order. No rows gives an empty list, not null.
		AAA001 param = new AAA001();
		param.setAAA8001(patientIdentifier.getAssigningAuthority().getUniversalId());
		param.setAAA8002(patientIdentifier.getId());
		
		List<AAA001> list = null;
		try {
			list = getPersistence().queryForList(SystemConstants.SQL_AAA001_SELECT_RELATED_PID, param);
		} catch (SQLException e) {
			throw new DaoException(e);
		}

		List<PatientIdentifier> identifiers = new ArrayList<PatientIdentifier>();
		for(AAA001 aaa001 : list) {
			identifiers.add(ConversionHelper.getPatientIdentifier(aaa001));
		}
		return identifiers;
	}
	
	public PatientIdentifier getPatientIdentifier(PatientIdentifier patientIdentifier,
			Identifier assigningAuthority) throws DaoException {
		// P_-prefixed keys carry the source identifier, and AAA8001 carries the target authority's
		// universal id. SQL_AAA001_PIX_QUERY returns at most the one row read as the result, or
		// null when nothing matches.
		SqlParameter param = new SqlParameter();
		param.put("P_AAA8001", patientIdentifier.getAssigningAuthority().getUniversalId());
		param.put("P_AAA8002", patientIdentifier.getId());
		param.put("AAA8001", assigningAuthority.getUniversalId());
		
		
		try {
			AAA001 ret = (AAA001)getPersistence().queryForObject(SystemConstants.SQL_AAA001_PIX_QUERY, param);
			if(ret == null) {
				return null;
			}
			// The identifier is rebuilt from the row's AAA8002 and AAA8001, with a null first
			// Identifier argument and SYSTEM_UNIVERSAL_TYPE as its type.
			return new PatientIdentifier(ret.getAAA8002(), new Identifier(null, ret.getAAA8001(), SystemConstants.SYSTEM_UNIVERSAL_TYPE));
		} catch (Exception e) {
			throw new DaoException(e);
		}
	}

	/**
	 * Returns the AAD001 rows exactly as the persistence layer lists them, with no filtering.
	 */
	public List<AAD001> getEncryptionConfiguration() throws DaoException {
		List<AAD001> list = null;
		try {
			list = getPersistence().queryForList(SystemConstants.SQL_AAD001_SELECT);
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		return list;
	}

	
	public List<Person> findPersonsByPdqQuery(PdqQuery query) throws DaoException {
		PersonName personName = query.getPersonName();
		String gender = query.getGender();
		Calendar birthDate = query.getBirthDate();

		// Unlike findPersonsByPatient, these filters are passed unencrypted as a GHP010 object to
		// SQL_GHP010_SELECT.
		GHP010 param = new GHP010();
		//设置查询条件
		if(personName != null) {
			// The name filter is set only when a name is present, using PersonName.toString().
			param.setABN8001(personName.toString());
		}
		param.setAIA0001(DateUtil.formatCalendar(birthDate, DateUtil.PATTERN_YYYYMMDD));
		param.setABS0001(gender);
				
		IPersistence p = getPersistence();
		List<Person> persons = new ArrayList<Person>();
		try {
			List<GHP010> list = p.queryForList(SystemConstants.SQL_GHP010_SELECT, param);
			for(GHP010 g : list) {
				Person person = new Person();
				// Setting the found GHP010 row first lets getPersonByBSA0008 skip reloading it.
				person.setGhp010(g);
				persons.add(getPersonByBSA0008(p, g.getBSA0008(), person));
			}
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		return persons;
	}

	/**
	 * 根据患者信息查询符合条件的注册患者。<br/>
	 * 查询根据本端ID或姓名、出生日期、性别或多个条件进行查询。
	 */
	public List<Person> findPersonsByPatient(Patient patient) throws DaoException {
		List<Person> persons = new ArrayList<Person>();
		List<PatientIdentifier> identifiers = patient.getPatientIds();
		// The identifier path takes precedence. Only the first identifier is used and every
		// demographic field is ignored, so the result holds zero or one Person.
		if(identifiers != null && identifiers.size() > 0) {
			PatientIdentifier identifier = identifiers.get(0);
			Person person = getPersonByPatientIdentifier(identifier);
			if(person != null) {
				persons.add(person);
			}
			return persons;
		}
		
		//根据姓名、出生日期、性别或多个条件进行查询
		PersonName patientName = patient.getPatientName();
		Calendar birthDateTime = patient.getBirthDateTime();
		String birthPlace = patient.getBirthPlace();
		String gender = patient.getGender();
		String maritalStatus = patient.getMaritalStatus();
		String deathIndicator = patient.getDeathIndicator();
		EthnicGroup ethnicGroup = patient.getEthnicGroup();
		
		GHP010 ghp010 = new GHP010();
		if(patientName != null) {
			ghp010.setABN8001(patientName.toString());
		}
		ghp010.setAIA0001(DateUtil.formatCalendar(birthDateTime, DateUtil.PATTERN_YYYYMMDD));
		ghp010.setAIA0004(birthPlace);
		ghp010.setABS0001(gender);
		ghp010.setABM0001(maritalStatus);
		ghp010.setARA4005(deathIndicator);
		
		//加密查询条件
		ghp010 = EncryptManager.getInstance().encrypt(ghp010);
		
		SqlParameter param = new SqlParameter();
		// These six keys are always put, even when their values are null.
		param.put(COLUMN_ABN8001, ghp010.getABN8001());
		param.put(COLUMN_AIA0001, ghp010.getAIA0001());
		param.put(COLUMN_AIA0004, ghp010.getAIA0004());
		param.put(COLUMN_ABS0001, ghp010.getABS0001());
		param.put(COLUMN_ABM0001, ghp010.getABM0001());
		param.put(COLUMN_ARA4005, ghp010.getARA4005());
		// AJT0003 is added only when both the group and its code are non-null.
		if(ethnicGroup != null) {
			if(ethnicGroup.getCode() != null) {
				param.put(COLUMN_AJT0003, ethnicGroup.getCode());
			}
		}
		
		IPersistence p = getPersistence();
		try {
			@SuppressWarnings("unchecked")
			List<GHP010> ghp010s = p.queryForList(SystemConstants.SQL_PDQUERY_SELECT, param);
			for(GHP010 g : ghp010s) {
				Person person = new Person();
				// As in findPersonsByPdqQuery, the row is preset so the helper does not query
				// GHP010 again.
				person.setGhp010(g);
				persons.add(getPersonByBSA0008(p, g.getBSA0008(), person));
			}
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		return persons;
	}

	/**
	 * 根据患者标识查询注册表中的患者信息
	 */
	public Person getPersonByPatientIdentifier(PatientIdentifier patientIdentifier) throws DaoException {
		// Only the first matching AAA001 row's BSA0008 is used. Null is returned when no row
		// matches.
		AAA001 param = new AAA001();
		param.setAAA8001(patientIdentifier.getAssigningAuthority().getUniversalId());
		param.setAAA8002(patientIdentifier.getId());
		
		IPersistence p = getPersistence();
		Person person = null;
		try {
			@SuppressWarnings("unchecked")
			List<AAA001> list = p.queryForList(SystemConstants.SQL_AAA001_SELECT, param);
			if(list.size() == 0) {
				return null;
			}
			// A fresh Person has no GHP010, so the helper loads it too.
			person = getPersonByBSA0008(p, list.get(0).getBSA0008(), new Person());
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		
		return person;
	}
	
	/**
	 * 根据EMPI_ID查询注册表中的患者信息
	 */
	public Person getPersonByPatientId(Integer patientId)  throws DaoException {
		// There is no existence check on patientId. An unknown id still yields a non-null Person
		// holding whatever the queries return.
		IPersistence p = getPersistence();
		Person person = null;
		try {
			person = getPersonByBSA0008(p, patientId, new Person());
		} catch (SQLException e) {
			throw new DaoException(e);
		}
		return person;
	}
	
	/**
	 * 根据EMPI_ID查询注册表中的患者信息
	 */
	private Person getPersonByBSA0008(IPersistence p, Integer bsa0008, Person person)
			throws SQLException {
		// Each table is queried with a filter object carrying only bsa0008, with the second
		// constructor argument null. Twelve list queries run in sequence on the same persistence
		// instance, and their lists are stored as returned.
		person.setAaa001(p.queryForList(SystemConstants.SQL_AAA001_SELECT, new AAA001(bsa0008, null)));
		person.setAbb001(p.queryForList(SystemConstants.SQL_ABB001_SELECT, new ABB001(bsa0008, null)));
		person.setAbe001(p.queryForList(SystemConstants.SQL_ABE001_SELECT, new ABE001(bsa0008, null)));
		person.setAbi001(p.queryForList(SystemConstants.SQL_ABI001_SELECT, new ABI001(bsa0008, null)));
		person.setAbn001(p.queryForList(SystemConstants.SQL_ABN001_SELECT, new ABN001(bsa0008, null)));
		person.setAbp001(p.queryForList(SystemConstants.SQL_ABP001_SELECT, new ABP001(bsa0008, null)));
		person.setAbr002(p.queryForList(SystemConstants.SQL_ABR002_SELECT, new ABR002(bsa0008, null)));
		person.setAca800(p.queryForList(SystemConstants.SQL_ACA800_SELECT, new ACA800(bsa0008, null)));
		person.setAda800(p.queryForList(SystemConstants.SQL_ADA800_SELECT, new ADA800(bsa0008, null)));
		person.setBbc001(p.queryForList(SystemConstants.SQL_BBC001_SELECT, new BBC001(bsa0008, null)));
		person.setBbd001(p.queryForList(SystemConstants.SQL_BBD001_SELECT, new BBD001(bsa0008, null)));
		person.setBbf001(p.queryForList(SystemConstants.SQL_BBF001_SELECT, new BBF001(bsa0008, null)));
		// GHP010 is queried only when the caller has not already set it. The search methods preset
		// it, which saves one query per found person.
		if(person.getGhp010() == null) {
			GHP010 ghp010 = (GHP010)p.queryForObject(SystemConstants.SQL_GHP010_SELECT, new GHP010(bsa0008));
			person.setGhp010(ghp010);
		}
		return person;
	}
}
