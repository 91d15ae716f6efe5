package com.garvalor.ehr.empi.ihe;

import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;

import java.util.List;

/**
 * Every operation receives the MessageHeader of the triggering message. Per the method docs,
 * PixManagerException signals only that the PIX service is not working normally, not a rejected
 * patient. createPatient returns a flat identifier list, while updatePatient and mergePatients
 * return nested lists, so callers must walk each inner list separately.
 */
public interface IPixManagerAdapter extends IPixPdqAdapter {

	/**
	 * 验证是否合法的患者标识
	 * 
	 * @param patientId
	 *            患者标识
	 * @return true,合法患者标识,false,非法患者标识
	 * @throws PixManagerException
	 *             PIX服务正常服务时,不会抛出此异常
	 */
	boolean isValidPatient(final PatientIdentifier patientId, final MessageHeader messageHeader) throws PixManagerException;

	/**
	 * Return all possible Identifiers for the patient requested including all
	 * alternates that match the domains and identifiers
	 * 
	 * @param patientId
	 *            患者标识
	 * @return 患者标识集合
	 * @throws PixManagerException
	 *             PIX服务正常服务时,不会抛出此异常
	 */
	List<PatientIdentifier> findPatientIds(final PatientIdentifier patientId, final MessageHeader messageHeader) throws PixManagerException;

	/**
	 * A new patient was created in the application Notification sends us the
	 * list of identifiers.
	 * 
	 * @param patient
	 *            患者信息
	 * @return 全局患者标识
	 * @throws PixManagerException
	 *             PIX服务正常服务时,不会抛出此异常
	 */
	List<PatientIdentifier> createPatient(final Patient patient, final MessageHeader messageHeader) throws PixManagerException;

	/**
	 * The patient changed in a non id affecting way
	 * 
	 * @param patient
	 *            患者信息
	 * @throws PixManagerException
	 *             PIX服务正常服务时,不会抛出此异常
	 */
	List<List<PatientIdentifier>> updatePatient(final Patient patient, final MessageHeader messageHeader) throws PixManagerException;

	/**
	 * 为系统中不同数据源的两份患者数据建立交叉引用
	 * 
	 * @param activePatient
	 *            拟保留的患者数据
	 * @param oldPatient
	 *            拟废弃的患者数据
	 * @throws PixManagerException
	 *             PIX服务正常服务时,不会抛出此异常
	 */
	List<List<PatientIdentifier>> mergePatients(Patient activePatient, Patient oldPatient, final MessageHeader messageHeader) throws PixManagerException;
}
