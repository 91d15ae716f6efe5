/*
 * Declares a SOAP web service contract in document/literal style for patient identity management.
 * One operation takes and returns an HL7 message. The others add a patient, list the configured
 * identifier domains, and look up patient identifiers, patients and persons. Each method is
 * published under its given operationName, with its parameters sent as message parts named by
 * @WebParam, and the interface also inherits the members of BaseService.
 */
package com.garvalor.ehr.empi.web.service;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.BaseService;
import com.garvalor.ehr.viewer.EHRMap;
import com.melvivo.ehr.services.empi._2.HL7Message;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
public interface IPixPDQService extends BaseService {
    /**
     * 处理HL7消息
     *
     * @param message HL7消息
     */
    @WebMethod(operationName = "processMessage")
    HL7Message processMessage(@WebParam(name = "message") HL7Message message);

    /**
     * 获取所有配置了的域信息
     */
    @WebMethod(operationName = "getDomainIdentifiers")
    List<Identifier> getDomainIdentifiers();

    /**
     * add patient into the empi
     *
     * @param patient patient entry
     */
    @WebMethod(operationName = "addPatient")
    Patient addPatient(@WebParam(name="patient") Patient patient);

    /**
     * 根据条件查找PatientIdentifier
     *
     * @param identifier PatientIdentifier实体
     */
    @WebMethod(operationName = "getPatientIdentifiers")
    List<PatientIdentifier> getPatientIdentifiers(@WebParam(name="patientIdentifier") final PatientIdentifier identifier);

    /**
     * 获取域下patient
     *
     * @param patientIdentifier PatientIdentifier entry
     * @param domain            要查找的域
     */
    @WebMethod(operationName = "getPatientIdentifier")
    PatientIdentifier getPatientIdentifier(@WebParam(name = "patientIdentifier") PatientIdentifier patientIdentifier,
                                           @WebParam(name = "assigningAuthority") Identifier domain);

    /**
     * 根据idenitfier查找患者
     *
     * @param patientIdentifier patientIdentifier实体
     */
    @WebMethod(operationName = "getPatientByIdentifier")
    EHRMap getPatientByIdentifier(@WebParam(name = "patientIdentifier") PatientIdentifier patientIdentifier);

    /**
     * 根据条件查找
     *
     * @param patient Patient实体
     */
    @WebMethod(operationName = "findPersonsByPatient")
    List<Person> findPersonsByPatient(@WebParam(name = "patient") Patient patient);
}
