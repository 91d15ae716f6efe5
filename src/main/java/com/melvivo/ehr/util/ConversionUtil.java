/*
 * Converts patient records among three shapes: the service-layer Patient from the empi._2 package,
 * the model Patient, and a Person made of database row objects (a GHP010 row plus lists of ABN001,
 * AAA001, ACA800, ADA800, BBC001, BBD001, ABB001 and BBF001 rows). copyPatientToOld and
 * copyPatientToNew move data between the service and model Patient. They parse or format dates
 * with DateUtil.PATTERN_YYYYMMDD and turn Boolean indicators into the SystemConstants flag strings
 * and back, handing identifiers, addresses and phone numbers to per-list helpers.
 * copyNewPatientToPerson and copyPersonToNewPatient do the same between the service Patient and
 * Person, passing dates through as strings and using the row-list helpers. Every method is static
 * and shares no state, and several fields do not survive a round trip.
 */
package com.melvivo.ehr.util;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.model.CitizenShip;
import com.garvalor.ehr.empi.model.EthnicGroup;
import com.garvalor.ehr.empi.model.Language;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.model.PersonName;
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
import com.melvivo.ehr.services.empi._2.Address;
import com.melvivo.ehr.services.empi._2.Code;
import com.melvivo.ehr.services.empi._2.Designator;
import com.melvivo.ehr.services.empi._2.PatientIdentifier;
import com.melvivo.ehr.services.empi._2.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Maps between the service-layer patient types (empi._2) and the model Patient, and between the
 * service Patient and the Person record built from the database model rows. Absent or empty input
 * values produce absent output values, never exceptions, except where a method notes a
 * precondition.
 */
public class ConversionUtil {

	/**
	 * Builds a model Patient from a service Patient; newPatient must be non-null. Optional
	 * sub-objects (citizenship, ethnic group, language, race) are created only when the source has
	 * them, so an absent value stays unset on the output rather than becoming an empty object.
	 */
	public static Patient copyPatientToOld(
			com.melvivo.ehr.services.empi._2.Patient newPatient) {
		Patient oldPatient = new Patient();
		// The date strings are parsed with PATTERN_YYYYMMDD; what a null or malformed string
		// yields is decided by DateUtil.parseCalendar.
		oldPatient.setBirthDateTime(DateUtil.parseCalendar(
				newPatient.getBirthDateTime(), DateUtil.PATTERN_YYYYMMDD));
		// Birth order is copied only when present, so the model's own default is kept otherwise.
		if (newPatient.getBirthOrder() != null)
			oldPatient.setBirthOrder(newPatient.getBirthOrder());

		oldPatient.setBirthPlace(newPatient.getBirthPlace());
		if (newPatient.getCitizenShip() != null) {
			CitizenShip citizenShip = new CitizenShip();
			citizenShip.setCode(newPatient.getCitizenShip().getCode());
			citizenShip.setName(newPatient.getCitizenShip().getDisplayName());
			oldPatient.setCitizenShip(citizenShip);
		}
		oldPatient.setDeathDate(DateUtil.parseCalendar(
				newPatient.getDeathDate(), DateUtil.PATTERN_YYYYMMDD));
		// A null Boolean leaves the model flag unset; true maps to TRUE_FLAG and false to
		// FALSE_FLAG, which copyPatientToNew decodes back.
		if (newPatient.isDeathIndicator() != null) {
			if (!newPatient.isDeathIndicator())
				oldPatient.setDeathIndicator(SystemConstants.FALSE_FLAG);
			else
				oldPatient.setDeathIndicator(SystemConstants.TRUE_FLAG);
		}
		if (newPatient.isMultipleBirthIndicator() != null) {
			if (!newPatient.isMultipleBirthIndicator())
				oldPatient.setMultipleBirthIndicator(SystemConstants.FALSE_FLAG);
			else
				oldPatient
						.setMultipleBirthIndicator(SystemConstants.TRUE_FLAG);
		}

		// The Code's codeSystemName is stored in the model's description, and copyPatientToNew
		// maps description back into codeSystemName, so the pair round-trips.
		if (newPatient.getEthnicGroup() != null) {
			EthnicGroup ethnicGroup = new EthnicGroup();
			ethnicGroup.setCode(newPatient.getEthnicGroup().getCode());
			ethnicGroup.setCodeSystem(newPatient.getEthnicGroup()
					.getCodeSystem());
			ethnicGroup.setDescription(newPatient.getEthnicGroup()
					.getCodeSystemName());
			ethnicGroup.setName(newPatient.getEthnicGroup().getDisplayName());

			oldPatient.setEthnicGroup(ethnicGroup);
		}
		// Only the code of gender and marital status is kept; display name and code system are
		// dropped, and copyPatientToNew rebuilds a Code holding the code alone.
		oldPatient.setGender(newPatient.getGender() == null ? null
				: newPatient.getGender().getCode());

		oldPatient
				.setMaritalStatus(newPatient.getMaritalStatus() == null ? null
						: newPatient.getMaritalStatus().getCode());

		// The model holds a single name, so only the first list entry is copied. For example, a
		// list holding a legal name and an alias keeps only the legal name.
		if (newPatient.getPatientName() != null
				&& newPatient.getPatientName().size() > 0) {
			PersonName personName = new PersonName();
			personName.setDegree(newPatient.getPatientName().get(0).getDegree());
			personName.setFirstName(newPatient.getPatientName().get(0)
					.getFirstName());
			personName.setLastName(newPatient.getPatientName().get(0)
					.getLastName());
			personName.setNameTypeCode(newPatient.getPatientName().get(0)
					.getNameTypeCode());
			personName.setPrefix(newPatient.getPatientName().get(0).getPrefix());
			personName.setSecondName(newPatient.getPatientName().get(0)
					.getSecondName());
			personName.setSuffix(newPatient.getPatientName().get(0).getSuffix());

			oldPatient.setPatientName(personName);
		}

		if (newPatient.getPrimaryLanguage() != null) {
			Language language = new Language();
			language.setCode(newPatient.getPrimaryLanguage().getCode());
			language.setName(newPatient.getPrimaryLanguage().getDisplayName());
			// The language's code system is kept in the model field named primary;
			// copyPatientToNew reads getPrimary back into codeSystem.
			language.setPrimary(newPatient.getPrimaryLanguage().getCodeSystem());
			language.setDescription(newPatient.getPrimaryLanguage()
					.getCodeSystemName());

			oldPatient.setPrimaryLanguage(language);
		}
		if (newPatient.getRace() != null) {
			Race race = new Race();
			race.setCode(newPatient.getRace().getCode());
			race.setName(newPatient.getRace().getDisplayName());
			race.setCodeSystem(newPatient.getRace().getCodeSystem());
			race.setDescription(newPatient.getRace().getCodeSystemName());

			oldPatient.setRace(race);
		}

		// The three list helpers return an empty list for null or empty input, so these model
		// lists are never set to null here.
		oldPatient.setPatientIds(copyPatientIdentifierToOld(newPatient
				.getPatientIds()));

		oldPatient.setAddresses(copyAddressesToOld(newPatient.getAddresses()));

		oldPatient.setPhoneNumbers(copyPhoneNumbersToOld(newPatient
				.getPhoneNumbers()));
		return oldPatient;
	}

	/**
	 * Reverse of copyPatientToOld; oldPatient must be non-null. Names, identifiers, addresses and
	 * phone numbers are added to the lists returned by the new Patient's getters rather than set.
	 */
	public static com.melvivo.ehr.services.empi._2.Patient copyPatientToNew(
			Patient oldPatient) {
		com.melvivo.ehr.services.empi._2.Patient newPatient = new com.melvivo.ehr.services.empi._2.Patient();

		newPatient.setBirthDateTime(DateUtil.formatCalendar(
				oldPatient.getBirthDateTime(), DateUtil.PATTERN_YYYYMMDD));
		newPatient.setBirthOrder(oldPatient.getBirthOrder());
		newPatient.setBirthPlace(oldPatient.getBirthPlace());

		if (oldPatient.getCitizenship() != null) {
			Code citizenShip = new Code();
			citizenShip.setCode(oldPatient.getCitizenship().getCode());
			citizenShip.setDisplayName(oldPatient.getCitizenship().getName());
			newPatient.setCitizenShip(citizenShip);
		}

		newPatient.setDeathDate(DateUtil.formatCalendar(
				oldPatient.getDeathDate(), DateUtil.PATTERN_YYYYMMDD));

		// The flag string is compared with equals; a non-blank value matching neither flag leaves
		// the indicator unset, just as a blank one does.
		if (!StringUtils.isBlank(oldPatient.getDeathIndicator())) {
			if (oldPatient.getDeathIndicator().equals(SystemConstants.FALSE_FLAG)) {
				newPatient.setDeathIndicator(false);
			} else if (oldPatient.getDeathIndicator().equals(
					SystemConstants.TRUE_FLAG))
				newPatient.setDeathIndicator(true);
		}

		if (!StringUtils.isBlank(oldPatient.getMultipleBirthIndicator())) {
			if (oldPatient.getMultipleBirthIndicator().equals(
					SystemConstants.FALSE_FLAG))
				newPatient.setMultipleBirthIndicator(false);
			else if (oldPatient.getMultipleBirthIndicator().equals(
					SystemConstants.TRUE_FLAG))
				newPatient.setMultipleBirthIndicator(true);
		}
		if (oldPatient.getEthnicGroup() != null) {
			Code ethnicGroup = new Code();
			ethnicGroup.setCode(oldPatient.getEthnicGroup().getCode());
			ethnicGroup.setCodeSystem(oldPatient.getEthnicGroup()
					.getCodeSystem());
			ethnicGroup.setCodeSystemName(oldPatient.getEthnicGroup()
					.getDescription());
			ethnicGroup
					.setDisplayName(oldPatient.getEthnicGroup().getName());
			newPatient.setEthnicGroup(ethnicGroup);
		}

		// A blank gender or marital status yields no Code at all, so "" or " " comes back as an
		// absent value.
		if (!StringUtils.isBlank(oldPatient.getGender())) {
			Code gender = new Code();
			gender.setCode(oldPatient.getGender());
			newPatient.setGender(gender);
		}
		if (!StringUtils.isBlank(oldPatient.getMaritalStatus())) {
			Code maritalStatus = new Code();
			maritalStatus.setCode(oldPatient.getMaritalStatus());
			newPatient.setMaritalStatus(maritalStatus);
		}

		if (oldPatient.getPatientName() != null) {
			com.melvivo.ehr.services.empi._2.PersonName personName = new com.melvivo.ehr.services.empi._2.PersonName();
			personName.setDegree(oldPatient.getPatientName().getDegree());
			personName.setFirstName(oldPatient.getPatientName().getFirstName());
			personName.setLastName(oldPatient.getPatientName().getLastName());
			personName.setNameTypeCode(oldPatient.getPatientName()
					.getNameTypeCode());
			personName.setPrefix(oldPatient.getPatientName().getPrefix());
			personName
					.setSecondName(oldPatient.getPatientName().getSecondName());
			personName.setSuffix(oldPatient.getPatientName().getSuffix());

			// Exactly one name is added; since copyPatientToOld keeps only the first name, a round
			// trip through the model keeps a single name.
			newPatient.getPatientName().add(personName);
		}
		if (oldPatient.getPrimaryLanguage() != null) {
			Code language = new Code();
			language.setCode(oldPatient.getPrimaryLanguage().getCode());
			language.setDisplayName(oldPatient.getPrimaryLanguage().getName());
			language.setCodeSystem(oldPatient.getPrimaryLanguage().getPrimary());
			language.setCodeSystemName(oldPatient.getPrimaryLanguage()
					.getDescription());
			newPatient.setPrimaryLanguage(language);
		}

		if (oldPatient.getRace() != null) {
			Code race = new Code();
			race.setCode(oldPatient.getRace().getCode());
			race.setDisplayName(oldPatient.getRace().getName());
			race.setCodeSystem(oldPatient.getRace().getCodeSystem());
			race.setCodeSystemName(oldPatient.getRace().getDescription());

			newPatient.setRace(race);
		}
		// Each helper's result is appended to the list the getter returns.
		newPatient.getPatientIds().addAll(
				copyPatientIdentifierToNew(oldPatient.getPatientIds()));

		newPatient.getAddresses().addAll(
				copyAddressesToNew(oldPatient.getAddresses()));

		newPatient.getPhoneNumbers().addAll(
				copyPhoneNumbersToNew(oldPatient.getPhoneNumbers()));
		return newPatient;
	}

	/**
	 * Maps each service identifier to a model identifier in order; a null or empty list gives a
	 * new empty list. Elements must be non-null, since getOldPatientIdentifier dereferences each
	 * one.
	 */
	public static List<com.garvalor.ehr.empi.model.PatientIdentifier> copyPatientIdentifierToOld(
			List<PatientIdentifier> news) {
		List<com.garvalor.ehr.empi.model.PatientIdentifier> olds = new ArrayList<com.garvalor.ehr.empi.model.PatientIdentifier>();

		if ((news == null) || (news.size() <= 0))
			return olds;

		for (PatientIdentifier newP : news) {
			olds.add(getOldPatientIdentifier(newP));
		}
		return olds;
	}

	/**
	 * Copies the id, parses both dates and copies the authority and facility Designators field by
	 * field into Identifier objects; a missing Designator leaves the matching model field unset.
	 * newP must be non-null.
	 */
	public static com.garvalor.ehr.empi.model.PatientIdentifier getOldPatientIdentifier(
			PatientIdentifier newP) {
		com.garvalor.ehr.empi.model.PatientIdentifier old = new com.garvalor.ehr.empi.model.PatientIdentifier();

		old.setId(newP.getIdentifier());
		old.setEffectiveDate(DateUtil.parseCalendar(newP.getEffectiveDate(),
				DateUtil.PATTERN_YYYYMMDD));
		old.setExpirationDate(DateUtil.parseCalendar(
				newP.getExpirationDate(), DateUtil.PATTERN_YYYYMMDD));

		if (newP.getAssignedAuthority() != null) {
			Identifier assigningAuthority = new Identifier();
			assigningAuthority.setNamespaceId(newP.getAssignedAuthority()
					.getNamespaceId());
			assigningAuthority.setUniversalId(newP.getAssignedAuthority()
					.getUniversalId());
			assigningAuthority.setUniversalIdType(newP.getAssignedAuthority()
					.getUniversalIdType());

			old.setAssigningAuthority(assigningAuthority);
		}

		if (newP.getAssignedFacility() != null) {
			Identifier assignedFacility = new Identifier();

			assignedFacility
					.setNamespaceId(newP.getAssignedFacility().getNamespaceId());
			assignedFacility
					.setUniversalId(newP.getAssignedFacility().getUniversalId());
			assignedFacility.setUniversalIdType(newP.getAssignedFacility()
					.getUniversalIdType());
			old.setAssigningFacility(assignedFacility);
		}
		return old;
	}

	/**
	 * Applies the same field mapping as the authority block in getOldPatientIdentifier to a single
	 * Designator; authority must be non-null.
	 */
	public static Identifier getOldAssigningAuthority(Designator authority) {
		Identifier assigningAuthority = new Identifier();

		assigningAuthority.setNamespaceId(authority.getNamespaceId());
		assigningAuthority.setUniversalId(authority.getUniversalId());
		assigningAuthority.setUniversalIdType(authority.getUniversalIdType());

		return assigningAuthority;
	}

	/**
	 * Mirror of copyPatientIdentifierToOld: null or empty input gives an empty list, and each
	 * element must be non-null.
	 */
	public static List<PatientIdentifier> copyPatientIdentifierToNew(
			List<com.garvalor.ehr.empi.model.PatientIdentifier> olds) {
		List<PatientIdentifier> news = new ArrayList<PatientIdentifier>();

		if ((olds == null) || (olds.size() <= 0)) {
			return news;
		}
		for (com.garvalor.ehr.empi.model.PatientIdentifier old : olds) {
			news.add(getNewPatientIdentifier(old));
		}

		return news;
	}

	/**
	 * Formats both dates to strings with PATTERN_YYYYMMDD and turns each present Identifier into a
	 * Designator; a missing one leaves the service field unset.
	 */
	public static PatientIdentifier getNewPatientIdentifier(
			com.garvalor.ehr.empi.model.PatientIdentifier old) {
		PatientIdentifier newP = new PatientIdentifier();

		newP.setIdentifier(old.getId());
		newP.setEffectiveDate(DateUtil.formatCalendar(old.getEffectiveDate(),
				DateUtil.PATTERN_YYYYMMDD));
		newP.setExpirationDate(DateUtil.formatCalendar(
				old.getExpirationDate(), DateUtil.PATTERN_YYYYMMDD));

		if (old.getAssigningAuthority() != null) {
			Designator assignedAuthority = new Designator();
			assignedAuthority.setNamespaceId(old.getAssigningAuthority()
					.getNamespaceId());
			assignedAuthority.setUniversalId(old.getAssigningAuthority()
					.getUniversalId());
			assignedAuthority.setUniversalIdType(old.getAssigningAuthority()
					.getUniversalIdType());

			newP.setAssignedAuthority(assignedAuthority);
		}

		if (old.getAssigningFacility() != null) {
			Designator assigningFacility = new Designator();

			assigningFacility.setNamespaceId(old.getAssigningFacility()
					.getNamespaceId());
			assigningFacility.setUniversalId(old.getAssigningFacility()
					.getUniversalId());
			assigningFacility.setUniversalIdType(old.getAssigningFacility()
					.getUniversalIdType());

			newP.setAssignedFacility(assigningFacility);
		}

		return newP;
	}

	/**
	 * County is stored as district, community as town and anyText as address; of the type Code
	 * only the code is kept.
	 */
	private static List<com.garvalor.ehr.empi.model.Address> copyAddressesToOld(
			List<Address> addresses) {
		List<com.garvalor.ehr.empi.model.Address> oldAddresses = new ArrayList<com.garvalor.ehr.empi.model.Address>();

		if ((addresses != null) && (addresses.size() > 0)) {
			for (Address address : addresses) {
				com.garvalor.ehr.empi.model.Address oldAddress = new com.garvalor.ehr.empi.model.Address();

				oldAddress.setTypeCode(address.getType() == null ? null
						: address.getType().getCode());
				oldAddress.setPostCode(address.getPostCode());
				oldAddress.setAddress(address.getAnyText());
				oldAddress.setCountry(address.getCountry());
				oldAddress.setProvince(address.getProvince());
				oldAddress.setCity(address.getCity());
				oldAddress.setDistrict(address.getCounty());
				oldAddress.setTown(address.getCommunity());
				oldAddress.setStreet(address.getStreet());
				// These three fields have no service counterpart and are set to empty strings on
				// every entry, so copyAddressesToNew does not carry them back.
				oldAddress.setCountryCode("");
				oldAddress.setParishCode("");
				oldAddress.setTablet("");

				oldAddresses.add(oldAddress);
			}
			// Both return paths give the same list, which is empty when the input is null or
			// empty.
			return oldAddresses;
		}
		return oldAddresses;
	}

	private static List<Address> copyAddressesToNew(
			List<com.garvalor.ehr.empi.model.Address> olds) {
		List<Address> addresses = new ArrayList<Address>();

		if ((olds != null) && (olds.size() > 0)) {
			for (com.garvalor.ehr.empi.model.Address old : olds) {
				Address address = new Address();
				// A type Code is built only for a non-blank type code, so a stored "" comes back
				// as no type.
				if (!StringUtils.isBlank(old.getTypeCode())) {
					Code type = new Code();
					type.setCode(old.getTypeCode());
					address.setType(type);
				}
				address.setPostCode(old.getPostCode());
				address.setAnyText(old.getAddress());
				address.setCountry(old.getCountry());
				address.setProvince(old.getProvince());
				address.setCity(old.getCity());
				address.setCounty(old.getDistrict());
				address.setCommunity(old.getTown());
				address.setStreet(old.getStreet());

				addresses.add(address);
			}
			return addresses;
		}
		return addresses;
	}

	/**
	 * The phone type's display name goes to type and its code to typeCode; a null type leaves both
	 * unset.
	 */
	private static List<com.garvalor.ehr.empi.model.PhoneNumber> copyPhoneNumbersToOld(
			List<PhoneNumber> news) {
		List<com.garvalor.ehr.empi.model.PhoneNumber> olds = new ArrayList<com.garvalor.ehr.empi.model.PhoneNumber>();

		if ((news != null) && (news.size() > 0)) {
			for (PhoneNumber newNumber : news) {
				com.garvalor.ehr.empi.model.PhoneNumber old = new com.garvalor.ehr.empi.model.PhoneNumber();
				old.setAreaCode(newNumber.getAreaCode());
				old.setCountryCode(newNumber.getCountryCode());
				old.setExtension(newNumber.getExtension());
				old.setNumber(newNumber.getNumber());
				if (newNumber.getType() != null) {
					old.setType(newNumber.getType().getDisplayName());
					old.setTypeCode(newNumber.getType().getCode());
				}

				olds.add(old);
			}
			return olds;
		}
		return olds;
	}

	private static List<PhoneNumber> copyPhoneNumbersToNew(
			List<com.garvalor.ehr.empi.model.PhoneNumber> olds) {
		List<PhoneNumber> news = new ArrayList<PhoneNumber>();

		if ((olds != null) && (olds.size() > 0)) {
			for (com.garvalor.ehr.empi.model.PhoneNumber old : olds) {
				PhoneNumber newP = new PhoneNumber();

				newP.setAreaCode(old.getAreaCode());
				newP.setCountryCode(old.getCountryCode());
				newP.setExtension(old.getExtension());
				newP.setNumber(old.getNumber());

				// The type is rebuilt only when the display name (getType) is non-blank, whatever
				// typeCode holds. For example, type "" with typeCode "H" produces no Code, so "H"
				// is lost.
				if (!StringUtils.isBlank(old.getType())) {
					Code type = new Code();
					type.setCode(old.getTypeCode());
					type.setDisplayName(old.getType());
					newP.setType(type);
				}

				news.add(newP);
			}
			return news;
		}
		return news;
	}

	/**
	 * Builds a service Patient from a Person; person and its GHP010 must be non-null. Dates are
	 * passed as strings straight from the GHP010 columns, unlike the model path, which parses and
	 * formats them.
	 */
	public static com.melvivo.ehr.services.empi._2.Patient copyPersonToNewPatient(
			Person person) {
		com.melvivo.ehr.services.empi._2.Patient patient = new com.melvivo.ehr.services.empi._2.Patient();

		GHP010 ghp010 = person.getGhp010();
		patient.setBirthDateTime(ghp010.getAIA0001());
		patient.setBirthPlace(ghp010.getAIA0004());

		// Birth order is set only when CheckUtil.isNull reports a value.
		if (!CheckUtil.isNull(ghp010.getABZ4017())) {
			patient.setBirthOrder(ghp010.getABZ4017());
		}

		// Uses the same flag decoding as copyPatientToNew: blank, or a value matching neither
		// flag, leaves the indicator unset.
		if (!StringUtils.isBlank(ghp010.getARA4005())) {
			if (ghp010.getARA4005().equals(SystemConstants.FALSE_FLAG))
				patient.setDeathIndicator(false);
			else if (ghp010.getARA4005().equals(SystemConstants.TRUE_FLAG)) {
				patient.setDeathIndicator(true);
			}
		}

		patient.setDeathDate(ghp010.getARA0002());

		if (!StringUtils.isBlank(ghp010.getABZ4016())) {
			if (ghp010.getABZ4016().equals(SystemConstants.FALSE_FLAG))
				patient.setMultipleBirthIndicator(false);
			else if (ghp010.getABZ4016().equals(SystemConstants.TRUE_FLAG)) {
				patient.setMultipleBirthIndicator(true);
			}
		}

		if (!StringUtils.isBlank(ghp010.getABS0001())) {
			Code gender = new Code();
			gender.setCode(ghp010.getABS0001());
			patient.setGender(gender);
		}
		if (!StringUtils.isBlank(ghp010.getABM0001())) {
			Code maritalStatus = new Code();
			maritalStatus.setCode(ghp010.getABM0001());
			patient.setMaritalStatus(maritalStatus);
		}

		// Only the first row of this list and of the race, ethnic group and language lists is
		// used; further rows are ignored. Race and ethnic group get no codeSystemName from these
		// rows.
		if ((person.getBbc001() != null) && (person.getBbc001().size() > 0)) {
			BBC001 bbc001 = person.getBbc001().get(0);
			Code citizenShip = new Code();
			citizenShip.setCode(bbc001.getBBC4001());
			citizenShip.setDisplayName(bbc001.getBBC4003());
			patient.setCitizenShip(citizenShip);
		}

		if ((person.getBbd001() != null) && (person.getBbd001().size() > 0)) {
			BBD001 bbd001 = person.getBbd001().get(0);
			Code race = new Code();
			race.setCode(bbd001.getBBD0001());
			race.setDisplayName(bbd001.getBBD0002());
			race.setCodeSystem(bbd001.getBZA4002());
			patient.setRace(race);
		}

		if ((person.getAbb001() != null) && (person.getAbb001().size() > 0)) {
			ABB001 abb001 = person.getAbb001().get(0);
			Code ethnicGroup = new Code();
			ethnicGroup.setCode(abb001.getAJT0003());
			ethnicGroup.setDisplayName(abb001.getBBB4003());
			ethnicGroup.setCodeSystem(abb001.getBZA4002());
			patient.setEthnicGroup(ethnicGroup);
		}

		// One name is built per ABN001 row; see getPatientName.
		patient.getPatientName().addAll(getPatientName(person));

		if ((person.getBbf001() != null) && (person.getBbf001().size() > 0)) {
			BBF001 bbf001 = person.getBbf001().get(0);
			Code language = new Code();
			language.setCode(bbf001.getBBF4001());
			language.setDisplayName(bbf001.getBBF4002());
			patient.setPrimaryLanguage(language);
		}

		// Identifiers come from every AAA001 row, not only the one matching SYSTEM_UNIVERSAL_ID.
		patient.getPatientIds().addAll(getPatientIdentifiers(person));

		patient.getAddresses().addAll(getAddresses(person));

		patient.getPhoneNumbers().addAll(getPhoneNumbers(person));

		return patient;
	}

	/**
	 * Builds a Person from a service Patient, filling GHP010 first and then the row lists; patient
	 * must be non-null.
	 */
	public static Person copyNewPatientToPerson(
			com.melvivo.ehr.services.empi._2.Patient patient) {
		Person person = new Person();

		GHP010 ghp010 = new GHP010();
		if ((patient.getPatientName() != null)
				&& (patient.getPatientName().size() > 0)) {
			com.melvivo.ehr.services.empi._2.PersonName patientName = patient
					.getPatientName().get(0);
			if (!StringUtils.isBlank(patientName.getLastName())) {
				// ABN8001 is the first name followed by the last name with no separator, and
				// defaultString turns a null first name into "". For example, "Ann" and "Lee" give
				// "AnnLee", and null with "Lee" gives "Lee". With a blank last name the first name
				// is stored as is, possibly null.
				ghp010.setABN8001(new StringBuilder().append(StringUtils.defaultString(patientName.getFirstName()))
						.append(patientName.getLastName()).toString());
			} else {
				ghp010.setABN8001(patientName.getFirstName());
			}

		}

		ghp010.setAIA0001(patient.getBirthDateTime());
		ghp010.setAIA0004(patient.getBirthPlace());

		// Unlike the death indicator below, an absent multiple-birth value is stored as "" rather
		// than left unset; copyPersonToNewPatient reads a blank value back as unset.
		if (patient.isMultipleBirthIndicator() != null) {
			if (!patient.isMultipleBirthIndicator()) {
				ghp010.setABZ4016(SystemConstants.FALSE_FLAG);
			} else {
				ghp010.setABZ4016(SystemConstants.TRUE_FLAG);
			}
		} else {
			ghp010.setABZ4016("");
		}

		ghp010.setABZ4017(patient.getBirthOrder());
		// A missing gender or marital status is stored as "", which copyPersonToNewPatient treats
		// as absent.
		ghp010.setABS0001(patient.getGender() == null ? ""
				: patient.getGender().getCode());

		ghp010.setABM0001(patient.getMaritalStatus() == null ? ""
				: patient.getMaritalStatus().getCode());

		ghp010.setARA0002(patient.getDeathDate());

		// A null death indicator leaves ARA4005 unset.
		if (patient.isDeathIndicator() != null) {
			if (!patient.isDeathIndicator()) {
				ghp010.setARA4005(SystemConstants.FALSE_FLAG);
			} else {
				ghp010.setARA4005(SystemConstants.TRUE_FLAG);
			}
		}

		if ((patient.getPatientName() != null)
				&& (patient.getPatientName().size() > 0)) {
			// Only the first name's degree is stored, in GHP010; getPatientName later applies it
			// to every name read back.
			ghp010.setABE0001(patient.getPatientName().get(0).getDegree());
		}

		person.setGhp010(ghp010);
		// Each single citizenship, race, ethnic group or language becomes one appended row;
		// copyPersonToNewPatient reads back only the first row of each list.
		if (patient.getCitizenShip() != null) {
			BBC001 bbc001 = new BBC001();
			bbc001.setBBC4001(patient.getCitizenShip().getCode());
			bbc001.setBBC4003(patient.getCitizenShip().getDisplayName());

			person.getBbc001().add(bbc001);
		}

		if (patient.getRace() != null) {
			BBD001 bbd001 = new BBD001();
			bbd001.setBBD0001(patient.getRace().getCode());
			bbd001.setBBD0002(patient.getRace().getDisplayName());
			bbd001.setBZA4002(patient.getRace().getCodeSystem());

			person.getBbd001().add(bbd001);
		}

		if (patient.getEthnicGroup() != null) {
			ABB001 abb001 = new ABB001();
			abb001.setAJT0003(patient.getEthnicGroup().getCode());
			abb001.setBBB4003(patient.getEthnicGroup().getDisplayName());
			abb001.setBZA4002(patient.getEthnicGroup().getCodeSystem());

			person.getAbb001().add(abb001);
		}

		// Abn001 is given a new list only when names exist; otherwise the Person keeps whatever
		// its own default is.
		if ((patient.getPatientName() != null)
				&& (patient.getPatientName().size() > 0)) {
			person.setAbn001(getABN001List(patient));
		}

		if (patient.getPrimaryLanguage() != null) {
			BBF001 bbf001 = new BBF001();
			bbf001.setBBF4001(patient.getPrimaryLanguage().getCode());
			bbf001.setBBF4002(patient.getPrimaryLanguage().getDisplayName());
			person.getBbf001().add(bbf001);
		}

		// Addresses, phone numbers and identifiers are appended to the lists the Person's getters
		// return.
		person.getAca800().addAll(getACA800List(patient));

		person.getAda800().addAll(getADA800List(patient));

		person.getAaa001().addAll(getAAA001List(patient));

		return person;
	}

	/**
	 * One service name per ABN001 row, in order. Every name takes its degree from GHP010's
	 * ABE0001, so GHP010 must be set; for example, two rows with ABE0001 "MD" give two names that
	 * both carry "MD".
	 */
	private static List<com.melvivo.ehr.services.empi._2.PersonName> getPatientName(
			Person person) {
		List<com.melvivo.ehr.services.empi._2.PersonName> personNames = new ArrayList<com.melvivo.ehr.services.empi._2.PersonName>();

		for (ABN001 abn001 : person.getAbn001()) {
			com.melvivo.ehr.services.empi._2.PersonName personName = new com.melvivo.ehr.services.empi._2.PersonName();
			personName.setDegree(person.getGhp010().getABE0001());
			personName.setFirstName(abn001.getABN4001());
			personName.setLastName(abn001.getABN4002());
			personName.setNameTypeCode(abn001.getABN8002());
			personName.setPrefix(abn001.getBBN4002());
			personName.setSecondName(abn001.getBBN4001());
			personName.setSuffix(abn001.getBBN4003());
			personNames.add(personName);
		}

		return personNames;
	}

	/**
	 * Reads ACA800 columns in the layout getACA800List writes, where BBC4003 holds the country and
	 * ACA8000 the free text.
	 */
	private static List<Address> getAddresses(Person person) {
		List<Address> list = new ArrayList<Address>();

		for (ACA800 aca800 : person.getAca800()) {
			Address address = new Address();

			// getACA800List writes "" for an address without a type, so this blank check restores
			// the absent type.
			if (!StringUtils.isBlank(aca800.getACA0003())) {
				Code type = new Code();
				type.setCode(aca800.getACA0003());
				address.setType(type);
			}

			address.setCountry(aca800.getBBC4003());
			address.setProvince(aca800.getACA8001());
			address.setCity(aca800.getACA8002());
			address.setCounty(aca800.getACA8003());
			address.setCommunity(aca800.getACA8004());
			address.setStreet(aca800.getACA8005());
			address.setAnyText(aca800.getACA8000());
			address.setPostCode(aca800.getACA0004());

			list.add(address);
		}

		return list;
	}

	/**
	 * One PhoneNumber per ADA800 row. Only type and number are carried, since area code, country
	 * code and extension are not stored in ADA800 and are not set here.
	 */
	private static List<PhoneNumber> getPhoneNumbers(Person person) {
		List<PhoneNumber> list = new ArrayList<PhoneNumber>();

		for (ADA800 ada800 : person.getAda800()) {
			list.add(getPhoneNumber(ada800));
		}
		return list;
	}

	private static PhoneNumber getPhoneNumber(ADA800 ada800) {
		PhoneNumber phoneNumber = new PhoneNumber();

		// As getADA800List stores them, ADA8002 holds the type's code and ADA8001 its display
		// name. The type Code is built only when ADA8002 is non-blank.
		if (!StringUtils.isBlank(ada800.getADA8002())) {
			Code type = new Code();
			type.setCode(ada800.getADA8002());
			type.setDisplayName(ada800.getADA8001());
			phoneNumber.setType(type);
		}
		phoneNumber.setNumber(ada800.getADA8003());

		return phoneNumber;
	}

	/**
	 * One identifier per AAA001 row, in row order.
	 */
	public static List<PatientIdentifier> getPatientIdentifiers(Person person) {
		List<PatientIdentifier> identifiers = new ArrayList<PatientIdentifier>();
		for (AAA001 aaa001 : person.getAaa001()) {
			identifiers.add(getPatientIdentifier(aaa001));
		}
		return identifiers;
	}

	/**
	 * Returns the identifier for the first row whose AAA8001 equals SYSTEM_UNIVERSAL_ID, or null
	 * if none matches. equals is called on AAA8001, so each row examined must have it non-null;
	 * getAAA001 stores null there when the authority's universal id is null.
	 */
	public static PatientIdentifier getPatientIdentifier(Person person) {
		for (AAA001 aaa001 : person.getAaa001()) {
			if (aaa001.getAAA8001().equals(SystemConstants.SYSTEM_UNIVERSAL_ID)) {
				return getPatientIdentifier(aaa001);
			}
		}

		return null;
	}

	/**
	 * Both Designators are always created, even from empty columns. For example, a row written by
	 * getAAA001 for an identifier without an authority holds "" in AAA8001 and reads back as an
	 * authority with universal id "" and type UNIVERSALID_TYPE, not null. The authority's
	 * namespace is never set.
	 */
	public static PatientIdentifier getPatientIdentifier(AAA001 aaa001) {
		PatientIdentifier patientIdentifier = new PatientIdentifier();

		Designator assignedAuthority = new Designator();
		assignedAuthority.setUniversalId(aaa001.getAAA8001());
		assignedAuthority.setUniversalIdType(SystemConstants.UNIVERSALID_TYPE);

		patientIdentifier.setAssignedAuthority(assignedAuthority);

		Designator assignedFacility = new Designator();
		assignedFacility.setUniversalId(aaa001.getAAA8006());
		assignedFacility.setUniversalIdType(SystemConstants.UNIVERSALID_TYPE);
		assignedFacility.setNamespaceId(aaa001.getAAA8005());
		patientIdentifier.setAssignedFacility(assignedFacility);

		patientIdentifier.setIdentifier(aaa001.getAAA8002());
		patientIdentifier.setEffectiveDate(aaa001.getAAA8003());
		patientIdentifier.setExpirationDate(aaa001.getAAA8004());

		return patientIdentifier;
	}

	/**
	 * One AAA001 row per service identifier, in order.
	 */
	public static List<AAA001> getAAA001List(
			com.melvivo.ehr.services.empi._2.Patient patient) {
		List<AAA001> list = new ArrayList<AAA001>();

		for (PatientIdentifier identifier : patient.getPatientIds()) {
			list.add(getAAA001(identifier));
		}
		return list;
	}

	/**
	 * Only the authority's universal id is stored; its namespace and type are not kept, and
	 * getPatientIdentifier(AAA001) refills the type with UNIVERSALID_TYPE. A missing authority or
	 * facility is stored as "".
	 */
	public static AAA001 getAAA001(PatientIdentifier identifier) {
		AAA001 aaa001 = new AAA001();

		aaa001.setAAA8001(identifier.getAssignedAuthority() == null ? ""
				: identifier.getAssignedAuthority().getUniversalId());
		aaa001.setAAA8002(identifier.getIdentifier());
		aaa001.setAAA8003(identifier.getEffectiveDate());
		aaa001.setAAA8004(identifier.getExpirationDate());
		aaa001.setAAA8005(identifier.getAssignedFacility() == null ? ""
				: identifier.getAssignedFacility().getNamespaceId());
		aaa001.setAAA8006(identifier.getAssignedFacility() == null ? ""
				: identifier.getAssignedFacility().getUniversalId());

		return aaa001;
	}

	/**
	 * One ADA800 row per phone number, in order. A null type writes null to both type columns, so
	 * getPhoneNumber builds no type. Area code, country code and extension are not stored.
	 */
	public static List<ADA800> getADA800List(
			com.melvivo.ehr.services.empi._2.Patient patient) {
		List<ADA800> list = new ArrayList<ADA800>();

		for (PhoneNumber phoneNumber : patient.getPhoneNumbers()) {
			ADA800 ada800 = new ADA800();
			ada800.setADA8001(phoneNumber.getType() == null ? null
					: phoneNumber.getType().getDisplayName());
			ada800.setADA8002(phoneNumber.getType() == null ? null
					: phoneNumber.getType().getCode());
			ada800.setADA8003(phoneNumber.getNumber());

			list.add(ada800);
		}
		return list;
	}

	/**
	 * One ABN001 row per name, in order. The degree is not written here; copyNewPatientToPerson
	 * stores the first name's degree in GHP010's ABE0001.
	 */
	public static List<ABN001> getABN001List(
			com.melvivo.ehr.services.empi._2.Patient patient) {
		List<ABN001> list = new ArrayList<ABN001>();

		for (com.melvivo.ehr.services.empi._2.PersonName personName : patient
				.getPatientName()) {
			ABN001 abn001 = new ABN001();
			abn001.setABN4001(personName.getFirstName());
			abn001.setABN4002(personName.getLastName());
			abn001.setABN8002(personName.getNameTypeCode());
			abn001.setBBN4002(personName.getPrefix());
			abn001.setBBN4001(personName.getSecondName());
			abn001.setBBN4003(personName.getSuffix());

			list.add(abn001);
		}

		return list;
	}

	/**
	 * One ACA800 row per address, in order; a missing type is stored as "" rather than null,
	 * matching the blank check in getAddresses.
	 */
	public static List<ACA800> getACA800List(
			com.melvivo.ehr.services.empi._2.Patient patient) {
		List<ACA800> list = new ArrayList<ACA800>();

		for (Address address : patient.getAddresses()) {
			ACA800 aca800 = new ACA800();
			aca800.setACA0003(address.getType() == null ? ""
					: address.getType().getCode());

			aca800.setBBC4003(address.getCountry());
			aca800.setACA8001(address.getProvince());
			aca800.setACA8002(address.getCity());
			aca800.setACA8003(address.getCounty());
			aca800.setACA8004(address.getCommunity());
			aca800.setACA8005(address.getStreet());
			aca800.setACA8000(address.getAnyText());
			aca800.setACA0004(address.getPostCode());

			list.add(aca800);
		}

		return list;
	}
}
