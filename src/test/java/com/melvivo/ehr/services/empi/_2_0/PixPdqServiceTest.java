/*
 * Checks a running PIX/PDQ SOAP service end to end, mostly through one client port built once from
 * the WSDL the service publishes. The static builders make designators, identifiers and patients,
 * and each test stores patients whose names and identifiers come from TestEnvironment.unique and
 * then reads them back by name, identifier, cross-reference, base64 HL7 message or raw SOAP XML.
 * The tests depend on state the service keeps between calls: what addPatient stores is what
 * findPatient, getPatientByIdentifier and getPatientIdentifier return.
 */
package com.melvivo.ehr.services.empi._2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvalor.ehr.empi.TestEnvironment;
import com.garvalor.ehr.empi.ihe.impl_v2.HL7ServerTest;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.melvivo.ehr.services.empi._2.Code;
import com.melvivo.ehr.services.empi._2.Designator;
import com.melvivo.ehr.services.empi._2.HL7Message;
import com.melvivo.ehr.services.empi._2.Patient;
import com.melvivo.ehr.services.empi._2.PatientIdentifier;
import com.melvivo.ehr.services.empi._2.PatientIdentifierList;
import com.melvivo.ehr.services.empi._2.PatientList;
import com.melvivo.ehr.services.empi._2.PersonName;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.ws.BindingProvider;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The 2.0 service published from WEB-INF/cxf-servlet.xml, called through the PixPdqService client.
 */
public class PixPdqServiceTest {

	/**
	 * Shared by every test that uses the generated client; it is set once in publish before any
	 * test runs.
	 */
	private static PixPdqServicePortType port;

	@BeforeClass
	public static void publish() throws Exception {
		// The WSDL is fetched from the live service, so the service must already be running; the
		// endpoint address also comes from that WSDL.
		port = new PixPdqService(new URL(TestEnvironment.services() + "/PixPdqService?wsdl"))
				.getPixPdqServiceHttpSoap11Endpoint();
	}

	static Designator domain(String namespace, String universalId) {
		Designator designator = new Designator();
		designator.setNamespaceId(namespace);
		designator.setUniversalId(universalId);
		designator.setUniversalIdType("ISO");
		return designator;
	}

	static PatientIdentifier id(String value, Designator domain) {
		PatientIdentifier identifier = new PatientIdentifier();
		identifier.setIdentifier(value);
		identifier.setAssignedAuthority(domain);
		return identifier;
	}

	/**
	 * Every built patient has the first name Hua, birth date 19851231 and gender code "2", so a
	 * query built as patient(family) with no ids carries those same values plus the family name.
	 */
	static Patient patient(String lastName, PatientIdentifier... ids) {
		Patient patient = new Patient();
		for (PatientIdentifier id : ids) {
			patient.getPatientIds().add(id);
		}
		PersonName name = new PersonName();
		name.setFirstName("Hua");
		name.setLastName(lastName);
		patient.getPatientName().add(name);
		patient.setBirthDateTime("19851231");
		Code gender = new Code();
		gender.setCode("2");
		patient.setGender(gender);
		return patient;
	}

	/**
	 * HIS and LIS are two assigning authorities with different namespaces and universal ids, so
	 * identifiers in them belong to different domains.
	 */
	private static final Designator HIS = domain("HIS", "2.16.156.12345.1.1001");
	private static final Designator LIS = domain("LIS", "2.16.156.12345.1.1003");

	@Test
	public void patientsAreAddedAndFound() throws Exception {
		String family = TestEnvironment.unique("Feng");
		PatientIdentifier his = id(TestEnvironment.unique("H"), HIS);
		PatientIdentifier lis = id(TestEnvironment.unique("L"), LIS);
		// addPatient returns the identifier the service assigns, which is checked below to carry
		// SYSTEM_UNIVERSAL_ID and to differ between two added patients.
		PatientIdentifier first = port.addPatient(patient(family, his, lis));
		PatientIdentifier second = port.addPatient(patient(TestEnvironment.unique("Chen"), id(TestEnvironment.unique("H"), HIS)));
		assertEquals(SystemConstants.SYSTEM_UNIVERSAL_ID, first.getAssignedAuthority().getUniversalId());
		assertTrue(!first.getIdentifier().equals(second.getIdentifier()));

		Patient byName = patient(family);
		PatientList found = port.findPatient(byName);
		assertEquals(1, found.getPatient().size());
		assertEquals("19851231", found.getPatient().get(0).getBirthDateTime());
		// The three ids are the HIS and LIS ids that were sent, plus the one the service assigned.
		assertEquals(3, found.getPatient().get(0).getPatientIds().size());

		Patient byId = new Patient();
		// A query that holds only the LIS identifier and no name must find the same record.
		byId.getPatientIds().add(lis);
		assertEquals(family, port.findPatient(byId).getPatient().get(0).getPatientName().get(0).getLastName());

		PatientList byIdentifier = port.getPatientByIdentifier(his);
		assertEquals(family, byIdentifier.getPatient().get(0).getPatientName().get(0).getLastName());
	}

	@Test
	public void identifiersAreCrossReferenced() throws Exception {
		PatientIdentifier his = id(TestEnvironment.unique("H"), HIS);
		PatientIdentifier lis = id(TestEnvironment.unique("L"), LIS);
		PatientIdentifier system = port.addPatient(patient(TestEnvironment.unique("Jiang"), his, lis));

		// Asks which HIS identifier belongs to the patient known by the LIS id; the answer is the
		// HIS id given at add time.
		PatientIdentifierList inHis = port.getPatientIdentifier(lis, HIS);
		assertEquals(1, inHis.getPatientIdentifier().size());
		assertEquals(his.getIdentifier(), inHis.getPatientIdentifier().get(0).getIdentifier());

		// With a null domain, all three identifiers come back: HIS, LIS and the system-assigned
		// one.
		PatientIdentifierList all = port.getPatientIdentifier(system, null);
		assertEquals(3, all.getPatientIdentifier().size());
	}

	@Test
	public void processMessageAnswersBase64HL7() throws Exception {
		String a01 = HL7ServerTest.a01("A01", TestEnvironment.unique("H") + "^^^HIS", "Wang^Fang");
		HL7Message message = new HL7Message();
		// The HL7 text travels base64-encoded in both directions; "AA" in MSA-1 is HL7's
		// application-accept code.
		message.setMessage(Base64.encodeBase64String(a01.getBytes(StandardCharsets.UTF_8)));
		String ack = new String(Base64.decodeBase64(port.processMessage(message).getMessage()), StandardCharsets.UTF_8);
		assertEquals("AA", HL7ServerTest.field(ack, "MSA", 1));

		// Text that is not HL7 must produce a PixpdqException fault rather than an
		// acknowledgement.
		message.setMessage("this is not an HL7 message");
		try {
			port.processMessage(message);
			fail("a message that is not HL7 was answered");
		} catch (PixpdqException expected) {
		}
	}

	/**
	 * Posts a SOAP 1.1 envelope around body to the service and returns the answer.
	 */
	private static String post(String body) throws Exception {
		// Bypasses the generated client so that the element names on the wire are tested;
		// setDoOutput makes HttpURLConnection send a POST, and getInputStream throws on an HTTP
		// error status such as a fault's 500, which fails the test.
		HttpURLConnection connection = (HttpURLConnection) new URL(TestEnvironment.services() + "/PixPdqService").openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:p=\"http://www.melvivo.com/ehr/services/empi/2.0\"><s:Body>"
					+ body + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void documentsWithTheSchemaElementNamesAreReadAndWritten() throws Exception {
		String family = TestEnvironment.unique("Xu");
		// The authority has only a universal id and a type, with no namespace id.
		String his = "<p:patientIdentifier><p:identifier>" + TestEnvironment.unique("H") + "</p:identifier><p:assignedAuthority>"
				+ "<p:universalId>2.16.156.12345.1.1001</p:universalId><p:universalIdType>ISO</p:universalIdType></p:assignedAuthority></p:patientIdentifier>";
		post("<p:addPatient><p:patient>" + his + "<p:personName><p:firstName>Hua</p:firstName><p:lastName>" + family
				+ "</p:lastName></p:personName></p:patient></p:addPatient>");
		String found = post("<p:getPatientByIdentifier>" + his + "</p:getPatientByIdentifier>");
		// Checks by substring because the namespace prefixes in the answer are not fixed; the
		// response is the assertion message so that a failure shows it.
		assertTrue(found, found.contains("PatientList>") && found.contains("patientIdentifier>") && found.contains(family + "</"));
	}

	@Test
	public void getPatientByIdentifierWithoutIdentifierAnswersNothing() throws Exception {
		// A missing identifier gives a null list, not a fault.
		assertNull(port.getPatientByIdentifier(null));
	}

	@Test
	public void shippedContractServesTheEndpoint() throws Exception {
		// Loads the contract file from the basedir system property (default "."), then points the
		// client at the running service, because the file's own address is not used.
		PixPdqServicePortType shipped = new PixPdqService(
				new File(System.getProperty("basedir", "."), "pixpdqservice.wsdl").toURI().toURL())
				.getPixPdqServiceHttpSoap11Endpoint();
		((BindingProvider) shipped).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
				TestEnvironment.services() + "/PixPdqService");
		PatientIdentifier his = id(TestEnvironment.unique("H"), HIS);
		shipped.addPatient(patient(TestEnvironment.unique("Yang"), his));
		// Two identifiers: the HIS one sent and the one the service assigned.
		assertEquals(2, shipped.getPatientIdentifier(his, null).getPatientIdentifier().size());
	}
}
