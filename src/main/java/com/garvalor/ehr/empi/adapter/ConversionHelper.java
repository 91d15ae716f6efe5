/*
 * Converts between the persistence-side Person aggregate and the Patient model used by the
 * adapters. A Person holds its data in lists of AAA001, ABB001, ABN001, ACA800, ADA800, BBC001,
 * BBD001 and BBF001 records plus one GHP010. getPatient reads one Person into a Patient, drawing
 * on getPersonName, getAddresses, getPhoneNumbers and getPatientIdentifiers, while getPerson goes
 * the other way and fills a new Person's lists. All methods are static and keep no state. Dates
 * travel as strings in DateUtil's yyyyMMdd pattern, except the death date, which uses the
 * PATTERN_YYYYMMDDHHMMSS pattern.
 */
package com.garvalor.ehr.empi.adapter;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.model.Address;
import com.garvalor.ehr.empi.model.CitizenShip;
import com.garvalor.ehr.empi.model.EthnicGroup;
import com.garvalor.ehr.empi.model.GenderType;
import com.garvalor.ehr.empi.model.Language;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.model.PhoneNumber;
import com.garvalor.ehr.empi.model.Race;
import com.garvalor.ehr.empi.model.database.AAA001;
import com.garvalor.ehr.empi.model.database.ABB001;
import com.garvalor.ehr.empi.model.database.ABN001;
import com.garvalor.ehr.empi.model.database.ACA800;
import com.garvalor.ehr.empi.model.database.ADA800;
import com.garvalor.ehr.empi.model.database.BBC001;
import com.garvalor.ehr.empi.model.database.BBD001;
import com.garvalor.ehr.empi.model.database.BBF001;
import com.garvalor.ehr.empi.model.database.GHP010;
import com.garvalor.ehr.empi.util.CheckUtil;
import com.garvalor.ehr.empi.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversionHelper {

	/**
	 * Requires a non-null GHP010 and at least one ABN001 entry on the person. For citizenship,
	 * language, race and ethnic group, only the first list entry is used and further entries are
	 * ignored, and an empty list leaves that field unset. Every address, phone and identifier
	 * record is converted.
	 */
	public static Patient getPatient(Person person) {
		Patient ret = new Patient();
		GHP010 ghp = person.getGhp010();
		ret.setBirthPlace(ghp.getAIA0004());
		// Birth order is copied only when CheckUtil.isNull reports a value, so otherwise the
		// Patient keeps its own default.
		if (!CheckUtil.isNull(ghp.getABZ4017()))
			ret.setBirthOrder(ghp.getABZ4017());
		ret.setReligion(ghp.getABZ4018());
		ret.setDeathIndicator(ghp.getARA4005());
		if (person.getBbc001().size() > 0) {
			BBC001 bbc = person.getBbc001().get(0);
			CitizenShip cs = new CitizenShip();
			cs.setCode(bbc.getBBC4001());
			cs.setName(bbc.getBBC4003());
			ret.setCitizenShip(cs);
		}
		if (person.getBbf001().size() > 0) {
			BBF001 bbf = person.getBbf001().get(0);
			Language l = new Language();
			l.setCode(bbf.getBBF4001());
			l.setName(bbf.getBBF4002());
			ret.setPrimaryLanguage(l);
		}
		ret.setPatientName(getPersonName(person));
		// A missing gender maps to GenderType.UNKNOWN rather than staying null.
		ret.setGender(ghp.getABS0001() == null ? GenderType.UNKNOWN : ghp.getABS0001());
		// Parsing is skipped when the birth date string is null; a present value is read with the
		// yyyyMMdd pattern, so "19800215" becomes 15 February 1980.
		if (!CheckUtil.isNull(ghp.getAIA0001()))
			ret.setBirthDateTime(DateUtil
					.parseCalendar(ghp.getAIA0001(), DateUtil.PATTERN_YYYYMMDD));
		if (person.getBbd001().size() > 0) {
			BBD001 bbd = person.getBbd001().get(0);
			Race race = new Race();
			race.setCode(bbd.getBBD0001());
			race.setName(bbd.getBBD0002());
			ret.setRace(race);
		}

		ret.setMaritalStatus(ghp.getABM0001());

		if (person.getAbb001().size() > 0) {
			ABB001 abb = person.getAbb001().get(0);
			EthnicGroup eg = new EthnicGroup();
			eg.setCode(abb.getAJT0003());
			eg.setName(abb.getBBB4003());
			ret.setEthnicGroup(eg);
		}

		ret.setAddresses(getAddresses(person));
		ret.setPhoneNumbers(getPhoneNumbers(person));
		ret.setPatientIds(getPatientIdentifiers(person));
		return ret;
	}

	/**
	 * Builds a fresh Person from a Patient: one AAA001 per identifier, one ABN001 for the name,
	 * one ACA800 per address and one ADA800 per phone. It adds at most one ABB001, BBC001, BBD001
	 * and BBF001, each only when the matching Patient field is non-null. The patient name and each
	 * identifier's assigning authority must be non-null, since their getters are called without a
	 * check.
	 */
	public static Person getPerson(Patient patient) {
		Person ret = new Person();
		for (PatientIdentifier pi : patient.getPatientIds()) {
			AAA001 aa = new AAA001();
			aa.setAAA8001(pi.getAssigningAuthority().getUniversalId());
			aa.setAAA8002(pi.getId());
			aa.setAAA8003(DateUtil.formatCalendar(pi.getEffectiveDate(),
					DateUtil.PATTERN_YYYYMMDD));
			aa.setAAA8004(DateUtil.formatCalendar(pi.getExpirationDate(),
					DateUtil.PATTERN_YYYYMMDD));
			// The assigning facility is optional, and AAA8006 stays unset when it is absent.
			if (pi.getAssigningFacility() != null)
				aa.setAAA8006(pi.getAssigningFacility().getUniversalId());
			ret.getAaa001().add(aa);
		}
		EthnicGroup eg = patient.getEthnicGroup();
		if (eg != null) {
			ABB001 abb = new ABB001();
			abb.setAJT0003(eg.getCode());
			abb.setBBB4003(eg.getName());
			ret.getAbb001().add(abb);
		}
		PersonName pn = patient.getPatientName();
		ABN001 n = new ABN001();
		n.setABN8001(pn.getNameRepresentationCode());
		n.setABN8002(pn.getNameTypeCode());
		// AJT4008 is stamped with the current date at conversion time, not with any date taken
		// from the patient.
		n.setAJT4008(DateUtil.formatDate(DateUtil.getNow(), DateUtil.PATTERN_YYYYMMDD));
		n.setABN4001(pn.getFirstName());
		n.setABN4002(pn.getLastName());
		n.setBBN4001(pn.getSecondName());
		n.setBBN4002(pn.getPrefix());
		n.setBBN4003(pn.getSuffix());
		ret.getAbn001().add(n);
		List<Address> addresses = patient.getAddresses();
		for (Address address : addresses) {
			ACA800 aca = new ACA800();
			aca.setACA8001(address.getProvince());
			aca.setACA8002(address.getCity());
			aca.setACA8003(address.getDistrict());
			aca.setACA8004(address.getTown());
			aca.setACA8005(address.getStreet());
			aca.setACA8006(address.getTablet());
			aca.setACA0003(address.getTypeCode());
			aca.setACA8000(address.getAddress());
			aca.setACA0004(address.getPostCode());
			aca.setACA0005(address.getParishCode());
			aca.setACA0001("1");
			aca.setBBC4001(address.getCountryCode());
			aca.setBBC4003(address.getCountry());
			ret.getAca800().add(aca);
		}
		List<PhoneNumber> pns = patient.getPhoneNumbers();
		for (PhoneNumber phoneNumber : pns) {
			ADA800 ad = new ADA800();
			ad.setADA8001(phoneNumber.getType());
			ad.setADA8002(phoneNumber.getTypeCode());
			ad.setADA8003(phoneNumber.getNumber());
			ret.getAda800().add(ad);
		}
		CitizenShip cs = patient.getCitizenship();
		if (cs != null) {
			BBC001 bbc = new BBC001();
			bbc.setBBC4001(cs.getCode());
			bbc.setBBC4003(cs.getName());
			ret.getBbc001().add(bbc);
		}
		Race race = patient.getRace();
		if (race != null) {
			BBD001 bbd = new BBD001();
			bbd.setBBD0001(race.getCode());
			bbd.setBBD0002(race.getName());
			bbd.setBZA4002(race.getCodeSystem());
			ret.getBbd001().add(bbd);
		}
		Language l = patient.getPrimaryLanguage();
		if (l != null) {
			BBF001 bbf = new BBF001();
			bbf.setBBF4001(l.getCode());
			bbf.setBBF4002(l.getName());
			// The single language written is flagged with
			// SystemConstants.FLAG_MAIN_LANGUAGE_ENABLE, because it comes from the patient's
			// primary language.
			bbf.setBBF4003(SystemConstants.FLAG_MAIN_LANGUAGE_ENABLE);
			ret.getBbf001().add(bbf);
		}
		GHP010 ghp = new GHP010();
		// GHP010's ABN8001 takes the whole name as rendered by PersonName.toString, while the
		// separate name parts go to the ABN001 record built above.
		ghp.setABN8001(patient.getPatientName().toString());
		ghp.setAIA0001(DateUtil.formatCalendar(patient.getBirthDateTime(),
				DateUtil.PATTERN_YYYYMMDD));
		ghp.setABS0001(patient.getGender());
		ghp.setABM0001(patient.getMaritalStatus());
		ghp.setAIA0004(patient.getBirthPlace());
		ghp.setARA4005(patient.getDeathIndicator());
		// The death date uses the date-and-time pattern, unlike the birth and identifier dates,
		// which keep only the day.
		ghp.setARA0002(DateUtil.formatCalendar(patient.getDeathDate(),
				DateUtil.PATTERN_YYYYMMDDHHMMSS));
		ghp.setABZ4016(patient.getMultipleBirthIndicator());
		ghp.setABZ4017(patient.getBirthOrder());
		ghp.setABZ4018(patient.getReligion());
		ghp.setAAA0001("12345678901234567890123");
		ret.setGhp010(ghp);
		return ret;
	}

	/**
	 * Maps every ACA800 record to an Address field by field, keeping list order; an empty list
	 * gives an empty result.
	 */
	private static List<Address> getAddresses(Person person) {
		List<Address> ret = new ArrayList<Address>();
		for (ACA800 aca : person.getAca800()) {
			Address address = new Address();
			address.setTypeCode(aca.getACA0003());
			address.setProvince(aca.getACA8001());
			address.setCity(aca.getACA8002());
			address.setDistrict(aca.getACA8003());
			address.setTown(aca.getACA8004());
			address.setStreet(aca.getACA8005());
			address.setTablet(aca.getACA8006());
			address.setPostCode(aca.getACA0004());
			address.setCountry(aca.getBBC4003());
			address.setAddress(aca.getACA8000());
			address.setCountryCode(aca.getBBC4001());
			address.setParishCode(aca.getACA0005());
			ret.add(address);
		}
		return ret;
	}

	/**
	 * Converts each ADA800 in order through getPhoneNumber; no records gives an empty list.
	 */
	private static List<PhoneNumber> getPhoneNumbers(Person person) {
		List<PhoneNumber> ret = new ArrayList<PhoneNumber>();
		for (ADA800 ada : person.getAda800()) {
			ret.add(getPhoneNumber(ada));
		}
		return ret;
	}

	private static PhoneNumber getPhoneNumber(ADA800 ada) {
		PhoneNumber ret = new PhoneNumber();
		ret.setType(ada.getADA8001());
		ret.setTypeCode(ada.getADA8002());
		ret.setNumber(ada.getADA8003());
		return ret;
	}

	/**
	 * Builds one PatientIdentifier per AAA001 in list order; an empty list yields an empty list.
	 */
	public static List<PatientIdentifier> getPatientIdentifiers(Person person) {
		List<PatientIdentifier> ret = new ArrayList<PatientIdentifier>();
		for (AAA001 aaa : person.getAaa001()) {
			ret.add(getPatientIdentifier(aaa));
		}
		return ret;
	}

	/**
	 * Reverses the AAA001 layout written by getPerson. AAA8001 becomes the assigning authority's
	 * universal id, tagged with SystemConstants.UNIVERSALID_TYPE, and AAA8002 becomes the
	 * identifier value. AAA8003 and AAA8004 become the effective and expiration dates, parsed as
	 * yyyyMMdd.
	 */
	public static PatientIdentifier getPatientIdentifier(AAA001 aaa) {
		Identifier authority = new Identifier(null, aaa.getAAA8001(), SystemConstants.UNIVERSALID_TYPE);
		PatientIdentifier pid = new PatientIdentifier(aaa.getAAA8002(), authority);
		pid.setEffectiveDate(DateUtil.parseCalendar(aaa.getAAA8003(), DateUtil.PATTERN_YYYYMMDD));
		pid.setExpirationDate(DateUtil.parseCalendar(aaa.getAAA8004(), DateUtil.PATTERN_YYYYMMDD));
		String oid = aaa.getAAA8006();
		// A null or empty AAA8006 means there is no assigning facility, so the identifier is
		// returned without one.
		if (CheckUtil.isNullOrEmpty(oid))
			return pid;
		pid.setAssigningFacility(new Identifier(null, aaa.getAAA8006(), null));
		return pid;
	}

	/**
	 * Reads only the first ABN001 entry, so a person with an empty name list makes get(0) throw.
	 */
	public static PersonName getPersonName(Person person) {
		PersonName ret = new PersonName();
		ABN001 n = person.getAbn001().get(0);
		ret.setFirstName(n.getABN4001());
		ret.setLastName(n.getABN4002());
		ret.setPrefix(n.getBBN4002());
		ret.setSecondName(n.getBBN4001());
		ret.setSuffix(n.getBBN4003());
		ret.setNameRepresentationCode(n.getABN8001());
		ret.setNameTypeCode(n.getABN8002());
		return ret;
	}

}
