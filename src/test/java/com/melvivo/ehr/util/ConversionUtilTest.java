/*
 * Round-trips a fully populated service Patient through ConversionUtil in two ways: to the model
 * Patient and back, then to a Person and back. It asserts which fields survive each direction,
 * including null display names, the death indicator, the assigning facility and the death date.
 */
package com.melvivo.ehr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvivo.ehr.services.empi._2.Address;
import com.melvivo.ehr.services.empi._2.Code;
import com.melvivo.ehr.services.empi._2.Designator;
import com.melvivo.ehr.services.empi._2.Patient;
import com.melvivo.ehr.services.empi._2.PatientIdentifier;
import com.melvivo.ehr.services.empi._2.PersonName;
import com.melvivo.ehr.services.empi._2.PhoneNumber;

import org.junit.Test;

public class ConversionUtilTest {

	private static Designator designator(String namespace, String universalId) {
		Designator designator = new Designator();
		designator.setNamespaceId(namespace);
		designator.setUniversalId(universalId);
		designator.setUniversalIdType("ISO");
		return designator;
	}

	private static Code code(String value, String displayName) {
		Code code = new Code();
		code.setCode(value);
		code.setDisplayName(displayName);
		return code;
	}

	@Test
	public void servicePatientSurvivesTheModelAndBack() {
		Patient patient = new Patient();
		PatientIdentifier id = new PatientIdentifier();
		id.setIdentifier("H001");
		id.setAssignedAuthority(designator("HIS", "2.16.156.12345.1.1001"));
		id.setAssignedFacility(designator("WARD", "2.16.156.12345.1.1002"));
		patient.getPatientIds().add(id);
		PersonName name = new PersonName();
		name.setFirstName("Ming");
		name.setLastName("Li");
		patient.getPatientName().add(name);
		patient.setBirthDateTime("19800102");
		// The gender code has a null display name, so conversion must cope with a partly filled
		// code.
		patient.setGender(code("1", null));
		patient.setDeathIndicator(false);
		patient.setRace(code("01", "Han"));
		Address address = new Address();
		address.setType(code("03", null));
		address.setCity("Beijing");
		patient.getAddresses().add(address);
		PhoneNumber phone = new PhoneNumber();
		phone.setNumber("010-12345678");
		phone.setType(code("HP", "home"));
		patient.getPhoneNumbers().add(phone);

		com.garvalor.ehr.empi.model.Patient model = ConversionUtil.copyPatientToOld(patient);
		// In the model, the name's toString joins the first and last names with no separator,
		// giving "MingLi".
		assertEquals("MingLi", model.getPatientName().toString());
		// The Boolean false is held as the string "0" in the model and comes back as Boolean.FALSE
		// below.
		assertEquals("0", model.getDeathIndicator());
		// The service's assigned facility maps to the model's assigning facility.
		assertEquals("2.16.156.12345.1.1002", model.getPatientIds().get(0).getAssigningFacility().getUniversalId());

		Patient back = ConversionUtil.copyPatientToNew(model);
		assertEquals("19800102", back.getBirthDateTime());
		assertEquals("1", back.getGender().getCode());
		assertEquals(Boolean.FALSE, back.isDeathIndicator());
		assertEquals("Han", back.getRace().getDisplayName());
		assertEquals("Li", back.getPatientName().get(0).getLastName());
		PatientIdentifier backId = back.getPatientIds().get(0);
		assertEquals("H001", backId.getIdentifier());
		assertEquals("2.16.156.12345.1.1001", backId.getAssignedAuthority().getUniversalId());
		assertEquals("WARD", backId.getAssignedFacility().getNamespaceId());
		assertEquals("Beijing", back.getAddresses().get(0).getCity());
		assertEquals("03", back.getAddresses().get(0).getType().getCode());
		assertEquals("HP", back.getPhoneNumbers().get(0).getType().getCode());
		assertTrue(back.getPhoneNumbers().get(0).getType().getDisplayName().equals("home"));

		// The death date is set only now, so that it is checked on the Person route.
		patient.setDeathDate("20200202");
		Patient read = ConversionUtil.copyPersonToNewPatient(ConversionUtil.copyNewPatientToPerson(patient));
		assertEquals("19800102", read.getBirthDateTime());
		assertEquals("20200202", read.getDeathDate());
		assertEquals("HP", read.getPhoneNumbers().get(0).getType().getCode());
		assertEquals("home", read.getPhoneNumbers().get(0).getType().getDisplayName());
	}
}
