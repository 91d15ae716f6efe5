package com.garvalor.ehr.empi.web.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvalor.ehr.empi.TestEnvironment;
import com.garvalor.ehr.empi.ihe.impl_v2.HL7ServerTest;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.web.service.IPixPDQService;
import com.garvalor.ehr.viewer.EHRMap;
import com.garvalor.ehr.viewer.Item;
import com.melvivo.ehr.services.empi._2.HL7Message;
import com.misyshealthcare.connect.net.Identifier;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * IPixPDQService published from WEB-INF/cxf-servlet.xml, called through a JAX-WS client.
 */
public class PixPDQServiceImplTest {

	private static final Identifier HIS = new Identifier("HIS", "2.16.156.12345.1.1001", "ISO");
	private static final Identifier LIS = new Identifier("LIS", "2.16.156.12345.1.1003", "ISO");

	private static IPixPDQService service;

	@BeforeClass
	public static void publish() throws Exception {
		service = Service.create(new URL(TestEnvironment.services() + "/PixPDQService?wsdl"),
				new QName("http://service.web.empi.ehr.garvalor.com/", "IPixPDQServiceService")).getPort(IPixPDQService.class);
	}

	@Test
	public void addedPatientIsCrossReferencedAndDescribed() throws Exception {
		String family = TestEnvironment.unique("He");
		PatientIdentifier his = new PatientIdentifier(TestEnvironment.unique("H"), HIS);
		PatientIdentifier lis = new PatientIdentifier(TestEnvironment.unique("L"), LIS);
		Patient patient = new Patient();
		patient.getPatientIds().add(his);
		patient.getPatientIds().add(lis);
		PersonName name = new PersonName();
		name.setFirstName("Lei");
		name.setLastName(family);
		patient.setPatientName(name);
		patient.setGender("1");
		assertEquals(3, service.addPatient(patient).getPatientIds().size());

		assertEquals(3, service.getPatientIdentifiers(lis).size());
		assertEquals(his.getId(), service.getPatientIdentifier(lis, HIS).getId());

		Map<String, String> items = new HashMap<String, String>();
		for (Item item : service.getPatientByIdentifier(his).getItem()) {
			items.put(item.getKey(), item.getValue());
		}
		assertEquals("Lei" + family, items.get("patientName"));
		assertEquals("1", items.get("gender"));

		Patient byId = new Patient();
		byId.getPatientIds().add(his);
		List<Person> persons = service.findPersonsByPatient(byId);
		assertEquals(1, persons.size());
		assertEquals("Lei" + family, persons.get(0).getGhp010().getABN8001());
	}

	@Test
	public void unknownIdentifierGivesAnEmptyMap() throws Exception {
		EHRMap map = service.getPatientByIdentifier(new PatientIdentifier(TestEnvironment.unique("H"), HIS));
		assertTrue(map.getItem().isEmpty());
	}

	@Test
	public void domainsAreThoseOfThePixManager() throws Exception {
		List<Identifier> domains = service.getDomainIdentifiers();
		assertEquals(4, domains.size());
		assertTrue(domains.contains(HIS));
	}

	@Test
	public void processMessageAnswersBase64HL7() throws Exception {
		String a01 = HL7ServerTest.a01("A01", TestEnvironment.unique("H") + "^^^HIS", "Wang^Fang");
		HL7Message message = new HL7Message();
		message.setMessage(Base64.encodeBase64String(a01.getBytes(StandardCharsets.UTF_8)));
		String ack = new String(Base64.decodeBase64(service.processMessage(message).getMessage()), StandardCharsets.UTF_8);
		assertEquals("AA", HL7ServerTest.field(ack, "MSA", 1));
	}
}
