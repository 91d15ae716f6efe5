package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.melvivo.ehr.services.empi._2 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _FindPatientResponse_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "findPatientResponse");
    private static final QName _GetPatientIdentifierResponse_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "getPatientIdentifierResponse");
    private static final QName _AddPatientResponse_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "addPatientResponse");
    private static final QName _GetPatientIdentifier_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "getPatientIdentifier");
    private static final QName _ProcessMessage_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "processMessage");
    /**
     * pixpdqException is declared the same way as the request and response elements and wraps
     * PixpdqExceptionType.
     */
    private static final QName _PixpdqException_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "pixpdqException");
    private static final QName _AddPatient_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "addPatient");
    private static final QName _GetPatientByIdentifierResponse_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "getPatientByIdentifierResponse");
    private static final QName _ProcessMessageResponse_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "processMessageResponse");
    private static final QName _GetPatientByIdentifier_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "getPatientByIdentifier");
    /**
     * Eleven global elements are declared here, one QName each. A new element needs both a
     * constant here and a matching annotated factory method.
     */
    private static final QName _FindPatient_QNAME = new QName("http://www.melvivo.com/ehr/services/empi/2.0", "findPatient");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.melvivo.ehr.services.empi._2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HL7Message }
     * 
     */
    public HL7Message createHL7Message() {
        // JAXB uses these no-parameter create methods to instantiate types when unmarshalling.
        // Each one returns a new, empty object, whose fields start null and whose lists are
        // created lazily.
        return new HL7Message();
    }

    /**
     * Create an instance of {@link ProcessMessageResponseType }
     * 
     */
    public ProcessMessageResponseType createProcessMessageResponseType() {
        return new ProcessMessageResponseType();
    }

    /**
     * Create an instance of {@link GetPatientIdentifierResponseType }
     * 
     */
    public GetPatientIdentifierResponseType createGetPatientIdentifierResponseType() {
        return new GetPatientIdentifierResponseType();
    }

    /**
     * Create an instance of {@link Code }
     * 
     */
    public Code createCode() {
        return new Code();
    }

    /**
     * Create an instance of {@link PersonName }
     * 
     */
    public PersonName createPersonName() {
        // This factory has no @XmlElementDecl for PersonName, Patient, Address or the other nested
        // types, so it cannot wrap them as standalone elements.
        return new PersonName();
    }

    /**
     * Create an instance of {@link Patient }
     * 
     */
    public Patient createPatient() {
        return new Patient();
    }

    /**
     * Create an instance of {@link PatientIdentifier }
     * 
     */
    public PatientIdentifier createPatientIdentifier() {
        return new PatientIdentifier();
    }

    /**
     * Create an instance of {@link FindPatientResponseType }
     * 
     */
    public FindPatientResponseType createFindPatientResponseType() {
        return new FindPatientResponseType();
    }

    /**
     * Create an instance of {@link Designator }
     * 
     */
    public Designator createDesignator() {
        return new Designator();
    }

    /**
     * Create an instance of {@link PixpdqExceptionType }
     * 
     */
    public PixpdqExceptionType createPixpdqExceptionType() {
        return new PixpdqExceptionType();
    }

    /**
     * Create an instance of {@link GetPatientIdentifierType }
     * 
     */
    public GetPatientIdentifierType createGetPatientIdentifierType() {
        return new GetPatientIdentifierType();
    }

    /**
     * Create an instance of {@link AddPatientResponseType }
     * 
     */
    public AddPatientResponseType createAddPatientResponseType() {
        return new AddPatientResponseType();
    }

    /**
     * Create an instance of {@link GetPatientByIdentifierResponseType }
     * 
     */
    public GetPatientByIdentifierResponseType createGetPatientByIdentifierResponseType() {
        return new GetPatientByIdentifierResponseType();
    }

    /**
     * Create an instance of {@link ProcessMessageType }
     * 
     */
    public ProcessMessageType createProcessMessageType() {
        return new ProcessMessageType();
    }

    /**
     * Create an instance of {@link AddPatientType }
     * 
     */
    public AddPatientType createAddPatientType() {
        return new AddPatientType();
    }

    /**
     * Create an instance of {@link PatientList }
     * 
     */
    public PatientList createPatientList() {
        return new PatientList();
    }

    /**
     * Create an instance of {@link Address }
     * 
     */
    public Address createAddress() {
        return new Address();
    }

    /**
     * Create an instance of {@link GetPatientByIdentifierType }
     * 
     */
    public GetPatientByIdentifierType createGetPatientByIdentifierType() {
        return new GetPatientByIdentifierType();
    }

    /**
     * Create an instance of {@link PatientIdentifierList }
     * 
     */
    public PatientIdentifierList createPatientIdentifierList() {
        return new PatientIdentifierList();
    }

    /**
     * Create an instance of {@link PhoneNumber }
     * 
     */
    public PhoneNumber createPhoneNumber() {
        return new PhoneNumber();
    }

    /**
     * Create an instance of {@link FindPatientType }
     * 
     */
    public FindPatientType createFindPatientType() {
        return new FindPatientType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindPatientResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "findPatientResponse")
    public JAXBElement<FindPatientResponseType> createFindPatientResponse(FindPatientResponseType value) {
        // The declared type is passed explicitly, so a value of exactly this class is written
        // under findPatientResponse with no xsi:type attribute. A null scope marks it as a global
        // element, usable as a document root.
        return new JAXBElement<FindPatientResponseType>(_FindPatientResponse_QNAME, FindPatientResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPatientIdentifierResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "getPatientIdentifierResponse")
    public JAXBElement<GetPatientIdentifierResponseType> createGetPatientIdentifierResponse(GetPatientIdentifierResponseType value) {
        // Passing null gives a JAXBElement whose isNil is true. The marshaller then writes it with
        // xsi:nil rather than omitting it.
        return new JAXBElement<GetPatientIdentifierResponseType>(_GetPatientIdentifierResponse_QNAME, GetPatientIdentifierResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddPatientResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "addPatientResponse")
    public JAXBElement<AddPatientResponseType> createAddPatientResponse(AddPatientResponseType value) {
        // Wrapping an empty AddPatientResponseType still writes the addPatientResponse element,
        // just with no child.
        return new JAXBElement<AddPatientResponseType>(_AddPatientResponse_QNAME, AddPatientResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPatientIdentifierType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "getPatientIdentifier")
    public JAXBElement<GetPatientIdentifierType> createGetPatientIdentifier(GetPatientIdentifierType value) {
        // Request and response elements come in separate pairs. getPatientIdentifier wraps the
        // request type and getPatientIdentifierResponse wraps the reply, so pick the factory that
        // matches the direction.
        return new JAXBElement<GetPatientIdentifierType>(_GetPatientIdentifier_QNAME, GetPatientIdentifierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcessMessageType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "processMessage")
    public JAXBElement<ProcessMessageType> createProcessMessage(ProcessMessageType value) {
        // The name, namespace and declared type here must stay in step with _ProcessMessage_QNAME
        // and the annotation above. A mismatch gives an element JAXB cannot read back to this
        // type.
        return new JAXBElement<ProcessMessageType>(_ProcessMessage_QNAME, ProcessMessageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PixpdqExceptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "pixpdqException")
    public JAXBElement<PixpdqExceptionType> createPixpdqException(PixpdqExceptionType value) {
        return new JAXBElement<PixpdqExceptionType>(_PixpdqException_QNAME, PixpdqExceptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddPatientType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "addPatient")
    public JAXBElement<AddPatientType> createAddPatient(AddPatientType value) {
        return new JAXBElement<AddPatientType>(_AddPatient_QNAME, AddPatientType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPatientByIdentifierResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "getPatientByIdentifierResponse")
    public JAXBElement<GetPatientByIdentifierResponseType> createGetPatientByIdentifierResponse(GetPatientByIdentifierResponseType value) {
        return new JAXBElement<GetPatientByIdentifierResponseType>(_GetPatientByIdentifierResponse_QNAME, GetPatientByIdentifierResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcessMessageResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "processMessageResponse")
    public JAXBElement<ProcessMessageResponseType> createProcessMessageResponse(ProcessMessageResponseType value) {
        return new JAXBElement<ProcessMessageResponseType>(_ProcessMessageResponse_QNAME, ProcessMessageResponseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPatientByIdentifierType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "getPatientByIdentifier")
    public JAXBElement<GetPatientByIdentifierType> createGetPatientByIdentifier(GetPatientByIdentifierType value) {
        // getPatientByIdentifier and getPatientIdentifier are distinct elements with different
        // types. The generic parameter stops one factory from accepting the other's argument type.
        return new JAXBElement<GetPatientByIdentifierType>(_GetPatientByIdentifier_QNAME, GetPatientByIdentifierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindPatientType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.melvivo.com/ehr/services/empi/2.0", name = "findPatient")
    public JAXBElement<FindPatientType> createFindPatient(FindPatientType value) {
        // findPatient is the request element; its response is built by createFindPatientResponse.
        return new JAXBElement<FindPatientType>(_FindPatient_QNAME, FindPatientType.class, null, value);
    }

}
