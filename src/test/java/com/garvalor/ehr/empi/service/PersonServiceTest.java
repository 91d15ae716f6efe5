package com.garvalor.ehr.empi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvalor.ehr.empi.TestEnvironment;
import com.garvalor.ehr.empi.adapter.ConversionHelper;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.encrypt.EncryptManager;
import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.factory.DaoFactory;
import com.garvalor.ehr.empi.factory.ServiceFactory;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.matching.Matcher;
import com.garvalor.ehr.empi.model.Address;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.util.DateUtil;
import com.misyshealthcare.connect.net.Identifier;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The services as ServiceFactory and DaoFactory join them, on the real database.
 */
public class PersonServiceTest {

	static final Identifier HIS = new Identifier("HIS", "2.16.156.12345.1.1001", "ISO");
	static final Identifier LIS = new Identifier("LIS", "2.16.156.12345.1.1003", "ISO");
	static final Identifier IDCARD = new Identifier("IDCARD", "2.16.156.12345.1.9", "ISO");

	private final PersonManagerService manager = ServiceFactory.getInstance().createPersonManagerService();
	private final PersonQueryService query = ServiceFactory.getInstance().createPersonQueryService();

	@BeforeClass
	public static void start() throws Exception {
		TestEnvironment.start();
	}

	static Patient patient(String lastName, String birthDate, String gender, PatientIdentifier... ids) {
		Patient patient = new Patient();
		for (PatientIdentifier id : ids) {
			patient.getPatientIds().add(id);
		}
		PersonName name = new PersonName();
		name.setFirstName("Ming");
		name.setLastName(lastName);
		patient.setPatientName(name);
		patient.setBirthDateTime(DateUtil.parseCalendar(birthDate));
		patient.setGender(gender);
		return patient;
	}

	static PatientIdentifier id(String prefix, Identifier domain) {
		return new PatientIdentifier(TestEnvironment.unique(prefix), domain);
	}

	private static PatientIdentifier systemId(List<PatientIdentifier> ids) {
		for (PatientIdentifier id : ids) {
			if (SystemConstants.SYSTEM_UNIVERSAL_ID.equals(id.getAssigningAuthority().getUniversalId())) {
				return id;
			}
		}
		throw new AssertionError("no system identifier in " + ids);
	}

	private static int count(String sql, Object... params) throws SQLException {
		try (Connection connection = DriverManager.getConnection("jdbc:h2:./data/empi", "sa", "");
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			ResultSet rs = statement.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void addedPatientIsCrossReferencedFromEachIdentifier() throws Exception {
		PatientIdentifier his = id("H", HIS);
		PatientIdentifier lis = id("L", LIS);
		Patient patient = patient("Li", "19800102", "1", his, lis);
		Address address = new Address();
		address.setAddress("No. 1 Chang'an Street");
		address.setCountryCode("CHN");
		address.setParishCode("110101");
		patient.getAddresses().add(address);
		Patient stored = manager.addPatient(patient);

		PatientIdentifier system = systemId(stored.getPatientIds());
		assertEquals(3, stored.getPatientIds().size());
		List<PatientIdentifier> ids = query.findPatientIds(lis);
		assertEquals(3, ids.size());
		assertTrue(ids.contains(his) && ids.contains(system));
		assertTrue(query.isValidPatientIdentifier(his));
		assertFalse(query.isValidPatientIdentifier(id("H", HIS)));
		assertEquals(his.getId(), DaoFactory.createCommonDao().getPatientIdentifier(system, HIS).getId());
		assertEquals(null, DaoFactory.createCommonDao().getPatientIdentifier(his, IDCARD));

		Address read = ConversionHelper.getPatient(DaoFactory.createCommonDao().getPersonByPatientIdentifier(his)).getAddresses().get(0);
		assertEquals("No. 1 Chang'an Street", read.getAddress());
		assertEquals("CHN", read.getCountryCode());
		assertEquals("110101", read.getParishCode());
	}

	@Test
	public void pdqFindsByDemographicsOrIdentifier() throws Exception {
		String family = TestEnvironment.unique("Zhao");
		PatientIdentifier his = id("H", HIS);
		manager.addPatient(patient(family, "19700304", "2", his));

		PdqQuery byDemographics = new PdqQuery();
		PersonName name = new PersonName();
		name.setLastName(family);
		byDemographics.setPersonName(name);
		byDemographics.setBirthDate(DateUtil.parseCalendar("19700304"));
		byDemographics.setGender("2");
		List<Person> found = query.findPersonsByPdqQuery(byDemographics);
		assertEquals(1, found.size());
		assertEquals(his.getId(), found.get(0).getAaa001().get(0).getAAA8002());

		PdqQuery byId = new PdqQuery();
		byId.setPatientIdentifier(his);
		assertEquals(family, query.findPersonsByPdqQuery(byId).get(0).getAbn001().get(0).getABN4002());

		byDemographics.setGender("1");
		assertTrue(query.findPersonsByPdqQuery(byDemographics).isEmpty());
		byId.setPatientIdentifier(id("H", HIS));
		assertTrue(query.findPersonsByPdqQuery(byId).isEmpty());
	}

	@Test
	public void mergeLeavesOnePersonAndKeepsTheRetiredRows() throws Exception {
		PatientIdentifier survivor = id("H", HIS);
		PatientIdentifier retired = id("L", LIS);
		manager.addPatient(patient("Qian", "19600101", "1", survivor));
		PatientIdentifier retiredSystem = systemId(manager.addPatient(patient("Qian", "19600101", "1", retired)).getPatientIds());
		Integer retiredPerson = Integer.valueOf(retiredSystem.getId());

		manager.mergePerson(survivor, retired);

		List<PatientIdentifier> ids = query.findPatientIds(retired);
		assertEquals(3, ids.size());
		assertTrue(ids.contains(survivor) && !ids.contains(retiredSystem));
		assertFalse(query.isValidPatientIdentifier(retiredSystem));
		assertEquals(1, count("SELECT COUNT(*) FROM AAA002 WHERE AAA8002 = ?", retiredSystem.getId()));
		assertEquals(1, count("SELECT COUNT(*) FROM GHP011 WHERE BSA0008 = ?", retiredPerson));
		assertEquals(0, count("SELECT COUNT(*) FROM GHP010 WHERE BSA0008 = ?", retiredPerson));
		assertEquals(12, count("SELECT COUNT(*) FROM AAD002 WHERE BSA0106 = ?", retiredPerson));

		try {
			manager.mergePerson(survivor, id("L", LIS));
			fail("merged an identifier that is not stored");
		} catch (ApplicationException expected) {
		}
	}

	@Test
	public void autoMergeJoinsOnlyAMatchingRecord() throws Exception {
		SystemConstants.AUTOMERGE = true;
		try {
			Matcher.getInstance().loadConfiguration();
			PatientIdentifier card = id("C", IDCARD);
			PatientIdentifier first = id("H", HIS);
			PatientIdentifier joining = id("L", LIS);
			PatientIdentifier other = id("L", LIS);
			manager.addPatient(patient("Sun", "19900909", "1", first, card));

			Patient joined = manager.addPatient(patient("Sun", "19900909", "1", joining, card));
			assertTrue(joined.getPatientIds().contains(first));
			assertTrue(query.findPatientIds(joining).contains(first));

			manager.addPatient(patient("Sun", "19900909", "2", other, card));
			assertFalse(query.findPatientIds(other).contains(first));
		} finally {
			SystemConstants.AUTOMERGE = false;
		}
	}

	@Test
	public void encryptedColumnIsStoredEncryptedAndReadPlain() throws Exception {
		try (Connection connection = DriverManager.getConnection("jdbc:h2:./data/empi", "sa", "")) {
			connection.createStatement().execute("INSERT INTO AAD001 (BSA0101, BSA0102) VALUES ('GHP010', 'ABN8001')");
		}
		SystemConstants.ENCRYPT = true;
		try {
			EncryptManager.getInstance().loadConfiguration();
			String family = TestEnvironment.unique("Wu");
			PatientIdentifier his = id("H", HIS);
			Patient stored = manager.addPatient(patient(family, "19500505", "2", his));
			Integer person = Integer.valueOf(systemId(stored.getPatientIds()).getId());

			assertEquals(0, count("SELECT COUNT(*) FROM GHP010 WHERE BSA0008 = ? AND ABN8001 = ?", person, "Ming" + family));
			assertEquals(1, count("SELECT COUNT(*) FROM GHP010 WHERE BSA0008 = ? AND ABN8001 IS NOT NULL", person));
			PdqQuery byName = new PdqQuery();
			byName.setPersonName(stored.getPatientName());
			List<Person> found = query.findPersonsByPdqQuery(byName);
			assertEquals(1, found.size());
			assertEquals("Ming" + family, found.get(0).getGhp010().getABN8001());
		} finally {
			SystemConstants.ENCRYPT = false;
			try (Connection connection = DriverManager.getConnection("jdbc:h2:./data/empi", "sa", "")) {
				connection.createStatement().execute("DELETE FROM AAD001");
			}
			EncryptManager.getInstance().loadConfiguration();
		}
	}
}
