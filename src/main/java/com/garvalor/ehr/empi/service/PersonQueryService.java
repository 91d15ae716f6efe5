package com.garvalor.ehr.empi.service;

import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;

import java.util.List;

import javax.jws.WebParam;

/**
 * 跟Demographics相关服务Service,
 * 此服务仅提供一些基本简单的查询服务
 * 
 *
 */
public interface PersonQueryService extends BaseService {
	/**
	 * 按PDQ查询条件查询患者基本信息,查询结果可以为0
	 * 
	 * @param pdqQuery
	 * @return
	 */
	List<Person> findPersonsByPdqQuery(PdqQuery pdqQuery)
			throws ApplicationException;

	/**
	 * 根据某一指定患者id(PatientIdentifer 形式:ID^^^authorityDomain或者ID^^^authorityDomain^type)查询相关患者的所有有交叉赋码的id列表
	 * 
	 * @param pid
	 * @return 返回查询到的交叉赋码的id列表
	 */
	List<PatientIdentifier> findPatientIds(@WebParam(name = "pid") PatientIdentifier pid)
			throws ApplicationException;

	/**
	 * 验证一个patientId是否存在
	 * 
	 * @param pid
	 * @return
	 * @throws ApplicationException
	 */
	boolean isValidPatientIdentifier(PatientIdentifier pid)
			throws ApplicationException;
}
