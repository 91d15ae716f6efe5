package com.garvalor.ehr.empi.service;

import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;

/**
 * 处理Demographics信息（增加,更新）相关服务,
 * 
 * 
 */
public interface PersonManagerService extends BaseService
{
	/**
	 * 新增一个Patient信息
	 * 
	 * @param patient
	 * @return 新增或合并后的Patient
	 * 
	 * @throws ApplicationException
	 */
	Patient addPatient(Patient patient) throws ApplicationException;
	
	/**
	 * 合并两个Person信息
	 * 
	 * @param survivingIdentifier
	 *            将合并为新的person id
	 * @param retiredIdentifier
	 *            将被合并
	 * 
	 * @throws ApplicationException
	 */
	void mergePerson(PatientIdentifier survivingIdentifier, PatientIdentifier retiredIdentifier) throws ApplicationException;
}
