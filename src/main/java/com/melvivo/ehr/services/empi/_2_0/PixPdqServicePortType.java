/*
 * Declares the SOAP operations of the patient identity service as a JAX-WS endpoint interface,
 * which the proxy from PixPdqService implements. Each operation uses the wrapped style. Its
 * arguments travel as child elements of a request wrapper bean, and its result as one child of a
 * response wrapper bean; the annotations name both beans. The operations take a Patient, a
 * PatientIdentifier (alone or with an assigning authority), or an HL7Message, and return lists or
 * single values. Every operation reports service errors as PixpdqException.
 */
package com.melvivo.ehr.services.empi._2_0;

import com.melvivo.ehr.services.empi._2.Designator;
import com.melvivo.ehr.services.empi._2.HL7Message;
import com.melvivo.ehr.services.empi._2.ObjectFactory;
import com.melvivo.ehr.services.empi._2.Patient;
import com.melvivo.ehr.services.empi._2.PatientIdentifier;
import com.melvivo.ehr.services.empi._2.PatientIdentifierList;
import com.melvivo.ehr.services.empi._2.PatientList;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace matches the namespace in package-info, so the wrapper beans marshal into
 * the same namespace as the operations. XmlSeeAlso makes JAXB load ObjectFactory and the types it
 * refers to.
 */
@WebService(targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "PixPdqServicePortType")
@XmlSeeAlso({ObjectFactory.class})
public interface PixPdqServicePortType {

    // The wrapper className strings name the JAXB request and response classes, and they are found
    // by name. Renaming or moving those classes needs these strings updated too. The wrapper
    // element is PatientList.
    @ResponseWrapper(localName = "findPatientResponse", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.FindPatientResponseType")
    @WebMethod
    @WebResult(name = "PatientList", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
    @RequestWrapper(localName = "findPatient", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.FindPatientType")
    public PatientList findPatient(
        @WebParam(name = "patient", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        Patient patient
    ) throws PixpdqException;

    // ProcessMessageType carries the argument in its field message. ProcessMessageResponseType
    // carries the result in field _return, which maps to element return because return is a Java
    // keyword. The WebParam and WebResult names here must keep matching those element names.
    @ResponseWrapper(localName = "processMessageResponse", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.ProcessMessageResponseType")
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
    @RequestWrapper(localName = "processMessage", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.ProcessMessageType")
    public HL7Message processMessage(
        @WebParam(name = "message", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        HL7Message message
    ) throws PixpdqException;

    // Returns one PatientIdentifier for the given Patient as the patientIdentifier element of the
    // response wrapper. On error the fault detail is available from getFaultInfo on the thrown
    // exception.
    @ResponseWrapper(localName = "addPatientResponse", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.AddPatientResponseType")
    @WebMethod
    @WebResult(name = "patientIdentifier", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
    @RequestWrapper(localName = "addPatient", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.AddPatientType")
    public PatientIdentifier addPatient(
        @WebParam(name = "patient", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        Patient patient
    ) throws PixpdqException;

    // Uses the same PatientList result element as findPatient. The two differ only in the request:
    // a single identifier here, a whole Patient there.
    @ResponseWrapper(localName = "getPatientByIdentifierResponse", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.GetPatientByIdentifierResponseType")
    @WebMethod
    @WebResult(name = "PatientList", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
    @RequestWrapper(localName = "getPatientByIdentifier", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.GetPatientByIdentifierType")
    public PatientList getPatientByIdentifier(
        @WebParam(name = "patientIdentifier", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        PatientIdentifier patientIdentifier
    ) throws PixpdqException;

    // The only operation with two arguments; both become child elements of the
    // getPatientIdentifier request wrapper. On the returned PatientIdentifierList,
    // getPatientIdentifier creates an empty list when no identifiers were unmarshalled, so callers
    // can iterate it without a null check.
    @ResponseWrapper(localName = "getPatientIdentifierResponse", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.GetPatientIdentifierResponseType")
    @WebMethod
    @WebResult(name = "PatientIdentifierList", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
    @RequestWrapper(localName = "getPatientIdentifier", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0", className = "com.melvivo.ehr.services.empi._2.GetPatientIdentifierType")
    public PatientIdentifierList getPatientIdentifier(
        @WebParam(name = "patientIdentifier", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        PatientIdentifier patientIdentifier,
        @WebParam(name = "assigningAuthority", targetNamespace = "http://www.melvivo.com/ehr/services/empi/2.0")
        Designator assigningAuthority
    ) throws PixpdqException;
}
