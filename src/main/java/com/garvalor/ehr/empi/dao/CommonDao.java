package com.garvalor.ehr.empi.dao;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.database.AAD001;

import java.util.List;

/**
 * 特殊查询
 * 
 * 
 */
public interface CommonDao extends BaseDao {
	
	/**
	 * 判断PatientIdentifier对象是否合法
	 * 
	 * @param model 实体对象
	 * @return 判断结果
	 * @throws DaoException 数据库异常
	 */
	boolean isValidPatientIdentifier(PatientIdentifier model) throws DaoException;

	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据PatientIdentifier查询历史数据
	 * ---------------------------------------------------------------------
	 * @param model 模型对象
	 * @return 实体模型的集合
	 * @throws DaoException 数据库异常
	 */
	List<PatientIdentifier> findPatientIdentifiers(PatientIdentifier model) throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据PatientIdentifier查询AAA001中相应的PID
	 * ---------------------------------------------------------------------
	 * @param model 模型对象
	 * @param identifier 
	 * @return 实体模型
	 * @throws DaoException 数据库异常
	 */
	PatientIdentifier getPatientIdentifier(PatientIdentifier model, Identifier identifier) throws DaoException;
	

	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据Pdquery信息查找Person信息
	 * ---------------------------------------------------------------------
	 * @param query pdquery信息
	 * @return Person模型对象
	 * @throws DaoException 
	 */
	List<Person> findPersonsByPdqQuery(PdqQuery query) throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据Patient信息查找Person信息
	 * ---------------------------------------------------------------------
	 * @param patient 实体对象
	 * @return list<Person>
	 * @throws DaoException
	 */
	List<Person> findPersonsByPatient(Patient patient) throws DaoException;
	
	/**
	 * 查询加密配置表信息
	 * 
	 * @return List<AAD001>
	 * @throws DaoException
	 */
	List<AAD001> getEncryptionConfiguration() throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据PatientIdentifier信息查找Person信息
	 * ---------------------------------------------------------------------
	 * @param patientIdentifier 实体对象
	 * @return Person
	 * @throws DaoException 
	 */
	Person getPersonByPatientIdentifier(PatientIdentifier patientIdentifier) throws DaoException;
	
	/**
	 * ---------------------------------------------------------------------
	 * 说明：根据PatientId信息查找Person信息
	 * ---------------------------------------------------------------------
	 * @param patientId
	 * @return  Person
	 * @throws DaoException
	 */
	Person getPersonByPatientId(Integer patientId) throws DaoException;
	

}
