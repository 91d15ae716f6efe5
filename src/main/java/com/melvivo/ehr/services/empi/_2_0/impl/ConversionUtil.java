/*
 * Converts patient records between three shapes: the service Patient in the _2 package, the model
 * Patient (the "old" side in the method names) and the table-backed Person, which is a GHP010 row
 * plus lists of child records. copyPatientToOld and copyPatientToNew convert between the two
 * Patient types, parsing and formatting dates with DateUtil.PATTERN_YYYYMMDD.
 * copyPersonToNewPatient and copyNewPatientToPerson convert between Person and the service
 * Patient, copying date strings unchanged. Each top-level method fills scalar fields itself and
 * hands identifiers, addresses, phone numbers and names to per-item helpers that build one target
 * object per source element. No state is shared between calls.
 */
package com.melvivo.ehr.services.empi._2_0.impl;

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
 * Holds no fields; every method is static and builds new target objects for the converted records.
 */
public class ConversionUtil {
	/**
	 * Builds a model Patient from a service Patient. Codes become small model objects, true/false
	 * indicators become flag strings, only the first name is kept, and the identifier, address and
	 * phone lists go through the list helpers below. The argument must be non-null because its
	 * getters are called straight away.
	 */
	public static Patient copyPatientToOld(com.melvivo.ehr.services.empi._2.Patient newPatient){
		Patient oldPatient = new Patient();
		// The birth date string is parsed with the same pattern that copyPatientToNew formats
		// with, so both directions agree on the text layout.
		oldPatient.setBirthDateTime(DateUtil.parseCalendar(newPatient.getBirthDateTime(), DateUtil.PATTERN_YYYYMMDD));
		// A missing birth order leaves the model's birth order at whatever the new Patient holds
		// by default, instead of setting it to null.
		if (newPatient.getBirthOrder() != null)
			oldPatient.setBirthOrder(newPatient.getBirthOrder());
		oldPatient.setBirthPlace(newPatient.getBirthPlace());
		if (newPatient.getCitizenShip()!=null){
			CitizenShip citizenShip = new CitizenShip();
			citizenShip.setCode(newPatient.getCitizenShip().getCode());
			citizenShip.setName(newPatient.getCitizenShip().getDisplayName());
			oldPatient.setCitizenShip(citizenShip);
		}
		
		oldPatient.setDeathDate(DateUtil.parseCalendar(newPatient.getDeathDate(), DateUtil.PATTERN_YYYYMMDD));
		// The Boolean is tri-state: null leaves the flag unset, false stores FALSE_FLAG and true
		// stores TRUE_FLAG. The null check must come first because the negation unboxes the value.
		if ( newPatient.isDeathIndicator() != null){
			if (! newPatient.isDeathIndicator()){
				oldPatient.setDeathIndicator(SystemConstants.FALSE_FLAG);
			} else {
				oldPatient.setDeathIndicator(SystemConstants.TRUE_FLAG);
			}
		}
		if (newPatient.isMultipleBirthIndicator()!=null){
			if (!newPatient.isMultipleBirthIndicator()){
				oldPatient.setMultipleBirthIndicator(SystemConstants.FALSE_FLAG);
			} else{
				oldPatient.setMultipleBirthIndicator(SystemConstants.TRUE_FLAG);
			}
		}
		// The code system name is stored as the model's description, and copyPatientToNew maps
		// description back to code system name, so this pairing round-trips.
		if (newPatient.getEthnicGroup()!=null){
			EthnicGroup ethnicGroup = new EthnicGroup();
			ethnicGroup.setCode(newPatient.getEthnicGroup().getCode());
			ethnicGroup.setCodeSystem(newPatient.getEthnicGroup().getCodeSystem());
			ethnicGroup.setDescription(newPatient.getEthnicGroup().getCodeSystemName());
			ethnicGroup.setName(newPatient.getEthnicGroup().getDisplayName());
			oldPatient.setEthnicGroup(ethnicGroup);
		}
		// Only the code is kept for gender and marital status; a display name or code system on
		// those Codes is dropped.
		oldPatient.setGender(newPatient.getGender() == null? null : newPatient.getGender().getCode());
		oldPatient.setMaritalStatus(newPatient.getMaritalStatus() == null? null: newPatient.getMaritalStatus().getCode());
		// Only the first name in the list is copied, because the model Patient holds a single
		// PersonName; any further names are dropped.
		if (newPatient.getPatientName()!=null && newPatient.getPatientName().size()>0){
			PersonName personName = new PersonName();
			personName.setDegree(newPatient.getPatientName().get(0).getDegree());
			personName.setFirstName(newPatient.getPatientName().get(0).getFirstName());
			personName.setLastName(newPatient.getPatientName().get(0).getLastName());
			personName.setNameTypeCode(newPatient.getPatientName().get(0).getNameTypeCode());
			personName.setPrefix(newPatient.getPatientName().get(0).getPrefix());
			personName.setSecondName(newPatient.getPatientName().get(0).getSecondName());
			personName.setSuffix(newPatient.getPatientName().get(0).getSuffix());
			oldPatient.setPatientName(personName);
		}
		if (newPatient.getPrimaryLanguage()!=null){
			Language language = new Language();
			language.setCode(newPatient.getPrimaryLanguage().getCode());
			language.setName(newPatient.getPrimaryLanguage().getDisplayName());
			// The language's code system goes into the model's "primary" field and its code system
			// name into description. copyPatientToNew reads getPrimary back into the code system,
			// so both survive a round trip.
			language.setPrimary(newPatient.getPrimaryLanguage().getCodeSystem());
			language.setDescription(newPatient.getPrimaryLanguage().getCodeSystemName());
			oldPatient.setPrimaryLanguage(language);
		}
		if (newPatient.getRace()!=null){
			Race race = new Race();
			race.setCode(newPatient.getRace().getCode());
			race.setName(newPatient.getRace().getDisplayName());
			race.setCodeSystem(newPatient.getRace().getCodeSystem());
			race.setDescription(newPatient.getRace().getCodeSystemName());
			oldPatient.setRace(race);
		}
		// Each list helper returns an empty list for null or empty input, so these setters always
		// receive a non-null list.
		oldPatient.setPatientIds(copyPatientIdentifierToOld(newPatient.getPatientIds()));
		oldPatient.setAddresses(copyAddressesToOld(newPatient.getAddresses()));
		oldPatient.setPhoneNumbers(copyPhoneNumbersToOld(newPatient.getPhoneNumbers()));
		
		return oldPatient;
	}
	/**
	 * Builds a service Patient from a model Patient, the reverse of copyPatientToOld. Codes are
	 * created only when their source is present or non-blank, and list fields are filled by adding
	 * to the lists the service Patient's getters return.
	 */
	public static com.melvivo.ehr.services.empi._2.Patient copyPatientToNew(Patient oldPatient){
		com.melvivo.ehr.services.empi._2.Patient newPatient = new com.melvivo.ehr.services.empi._2.Patient();
		newPatient.setBirthDateTime(DateUtil.formatCalendar(oldPatient.getBirthDateTime(), DateUtil.PATTERN_YYYYMMDD));
		newPatient.setBirthOrder(oldPatient.getBirthOrder());
		newPatient.setBirthPlace(oldPatient.getBirthPlace());
		if (oldPatient.getCitizenship()!=null){
			Code citizenShip = new Code();
			citizenShip.setCode(oldPatient.getCitizenship().getCode());
			citizenShip.setDisplayName(oldPatient.getCitizenship().getName());
			newPatient.setCitizenShip(citizenShip);
		}
		newPatient.setDeathDate(DateUtil.formatCalendar(oldPatient.getDeathDate(), DateUtil.PATTERN_YYYYMMDD));
		// A non-blank indicator equal to neither FALSE_FLAG nor TRUE_FLAG matches no branch and
		// leaves the Boolean unset (null), the same as a blank one.
		if (!StringUtils.isBlank(oldPatient.getDeathIndicator())){
			if (oldPatient.getDeathIndicator().equals(SystemConstants.FALSE_FLAG)){
				newPatient.setDeathIndicator(false);
			}else if (oldPatient.getDeathIndicator().equals(SystemConstants.TRUE_FLAG)){
				newPatient.setDeathIndicator(true);
			}
		}
		if (! StringUtils.isBlank(oldPatient.getMultipleBirthIndicator())){
			if (oldPatient.getMultipleBirthIndicator().equals(SystemConstants.FALSE_FLAG)){
				newPatient.setMultipleBirthIndicator(false);
			}else if (oldPatient.getMultipleBirthIndicator().equals(SystemConstants.TRUE_FLAG)){
				newPatient.setMultipleBirthIndicator(true);
			}
		}
		if (oldPatient.getEthnicGroup()!=null){
			Code ethnicGroup = new Code();
			ethnicGroup.setCode(oldPatient.getEthnicGroup().getCode());
			ethnicGroup.setCodeSystem(oldPatient.getEthnicGroup().getCodeSystem());
			ethnicGroup.setCodeSystemName(oldPatient.getEthnicGroup().getDescription());
			ethnicGroup.setDisplayName(oldPatient.getEthnicGroup().getName());
			newPatient.setEthnicGroup(ethnicGroup);
		}
		// Blank or null gender and marital status give no Code at all, so the service Patient
		// never carries a Code with an empty code here.
		if (! StringUtils.isBlank(oldPatient.getGender())){
			Code gender = new Code();
			gender.setCode(oldPatient.getGender());
			newPatient.setGender(gender);
		}
		if (!StringUtils.isBlank(oldPatient.getMaritalStatus())){
			Code maritalStatus = new Code();
			maritalStatus.setCode(oldPatient.getMaritalStatus());
			newPatient.setMaritalStatus(maritalStatus);
		}
		// The single model name becomes a one-element list on the service side.
		if (oldPatient.getPatientName()!=null){
			com.melvivo.ehr.services.empi._2.PersonName personName = new com.melvivo.ehr.services.empi._2.PersonName();
			personName.setDegree(oldPatient.getPatientName().getDegree());
			personName.setFirstName(oldPatient.getPatientName().getFirstName());
			personName.setLastName(oldPatient.getPatientName().getLastName());
			personName.setNameTypeCode(oldPatient.getPatientName().getNameTypeCode());
			personName.setPrefix(oldPatient.getPatientName().getPrefix());
			personName.setSecondName(oldPatient.getPatientName().getSecondName());
			personName.setSuffix(oldPatient.getPatientName().getSuffix());
			
			newPatient.getPatientName().add(personName);
		}
		
		if (oldPatient.getPrimaryLanguage()!=null){
			Code language = new Code();
			language.setCode(oldPatient.getPrimaryLanguage().getCode());
			language.setDisplayName(oldPatient.getPrimaryLanguage().getName());
			language.setCodeSystem(oldPatient.getPrimaryLanguage().getPrimary());
			language.setCodeSystemName(oldPatient.getPrimaryLanguage().getDescription());
			newPatient.setPrimaryLanguage(language);
		}
		
		if (oldPatient.getRace()!=null){
			Code race = new Code();
			race.setCode(oldPatient.getRace().getCode());
			race.setDisplayName(oldPatient.getRace().getName());
			race.setCodeSystem(oldPatient.getRace().getCodeSystem());
			race.setCodeSystemName(oldPatient.getRace().getDescription());
			
			newPatient.setRace(race);
		}
		
		
		// The helpers return empty lists for null input, so addAll then adds nothing rather than
		// failing.
		newPatient.getPatientIds().addAll(copyPatientIdentifierToNew(oldPatient.getPatientIds()));
		newPatient.getAddresses().addAll(copyAddressesToNew(oldPatient.getAddresses()));
		newPatient.getPhoneNumbers().addAll(copyPhoneNumbersToNew(oldPatient.getPhoneNumbers()));
		return newPatient;
	}
	
	/**
	 * Converts each service identifier with getOldPatientIdentifier and returns a new list, empty
	 * when the input is null or empty. Elements must be non-null, since getters are called on each
	 * one.
	 */
	public static List<com.garvalor.ehr.empi.model.PatientIdentifier> copyPatientIdentifierToOld(List<PatientIdentifier> news){
		List<com.garvalor.ehr.empi.model.PatientIdentifier> olds = new ArrayList<com.garvalor.ehr.empi.model.PatientIdentifier>();
		if (news != null && news.size()>0){
			for (PatientIdentifier newP:news){
				olds.add(getOldPatientIdentifier(newP));
			}
			return olds;
		}
		return olds;
	}
	
	/**
	 * Copies the identifier value and parses both dates with PATTERN_YYYYMMDD. The assigned
	 * authority and facility Designators become Identifier objects only when present, so a missing
	 * one leaves that field unset instead of holding an empty Identifier.
	 */
	public static com.garvalor.ehr.empi.model.PatientIdentifier getOldPatientIdentifier(PatientIdentifier newP){
		com.garvalor.ehr.empi.model.PatientIdentifier old = new com.garvalor.ehr.empi.model.PatientIdentifier();
		old.setId(newP.getIdentifier());
		old.setEffectiveDate(DateUtil.parseCalendar(newP.getEffectiveDate(), DateUtil.PATTERN_YYYYMMDD));
		old.setExpirationDate(DateUtil.parseCalendar(newP.getExpirationDate(), DateUtil.PATTERN_YYYYMMDD));
		
		if (newP.getAssignedAuthority()!=null){
			Identifier assigningAuthority = new Identifier();
			assigningAuthority.setNamespaceId(newP.getAssignedAuthority().getNamespaceId());
			assigningAuthority.setUniversalId(newP.getAssignedAuthority().getUniversalId());
			assigningAuthority.setUniversalIdType(newP.getAssignedAuthority().getUniversalIdType());
			
			old.setAssigningAuthority(assigningAuthority);
		}
		
		if(newP.getAssignedFacility() != null){
			Identifier assignedFacility = new Identifier();
			assignedFacility.setNamespaceId(newP.getAssignedFacility().getNamespaceId());
			assignedFacility.setUniversalId(newP.getAssignedFacility().getUniversalId());
			assignedFacility.setUniversalIdType(newP.getAssignedFacility().getUniversalIdType());
			
			old.setAssigningFacility(assignedFacility);
		}
		
		return old;
	}
	
	/**
	 * Performs the same namespace, universal id and universal id type copy as the authority block
	 * in getOldPatientIdentifier, but without a null check, so the argument must be non-null.
	 */
	public static Identifier getOldAssigningAuthority(Designator authority){
		Identifier assigningAuthority = new Identifier();
		assigningAuthority.setNamespaceId(authority.getNamespaceId());
		assigningAuthority.setUniversalId(authority.getUniversalId());
		assigningAuthority.setUniversalIdType(authority.getUniversalIdType());
		
		return assigningAuthority;
	}
	
	/**
	 * Reverse of copyPatientIdentifierToOld: one service identifier per model identifier, with an
	 * empty list for null or empty input.
	 */
	public static List<PatientIdentifier> copyPatientIdentifierToNew(List<com.garvalor.ehr.empi.model.PatientIdentifier> olds){
		List<PatientIdentifier> news = new ArrayList<PatientIdentifier>();
		if (olds != null && olds.size()>0){
			for (com.garvalor.ehr.empi.model.PatientIdentifier old:olds){
				news.add(getNewPatientIdentifier(old));
			}
			return news;
		}
		
		
		return news;
	}
	
	/**
	 * Formats both dates back to PATTERN_YYYYMMDD text and turns each present Identifier into a
	 * Designator with the same three fields. A missing authority or facility stays unset.
	 */
	public static PatientIdentifier getNewPatientIdentifier(com.garvalor.ehr.empi.model.PatientIdentifier old){
		PatientIdentifier newP = new PatientIdentifier();
		newP.setIdentifier(old.getId());
		newP.setEffectiveDate(DateUtil.formatCalendar(old.getEffectiveDate(), DateUtil.PATTERN_YYYYMMDD));
		newP.setExpirationDate(DateUtil.formatCalendar(old.getExpirationDate(), DateUtil.PATTERN_YYYYMMDD));
		
		if(old.getAssigningAuthority() !=null){
			Designator assignedAuthority = new Designator();
			assignedAuthority.setNamespaceId(old.getAssigningAuthority().getNamespaceId());
			assignedAuthority.setUniversalId(old.getAssigningAuthority().getUniversalId());
			assignedAuthority.setUniversalIdType(old.getAssigningAuthority().getUniversalIdType());
			
			newP.setAssignedAuthority(assignedAuthority);
		}
		
		if (old.getAssigningFacility()!=null){
			Designator assigningFacility = new Designator();
			assigningFacility.setNamespaceId(old.getAssigningFacility().getNamespaceId());
			assigningFacility.setUniversalId(old.getAssigningFacility().getUniversalId());
			assigningFacility.setUniversalIdType(old.getAssigningFacility().getUniversalIdType());
			
			newP.setAssignedFacility(assigningFacility);
		}
		
		
		return newP;
	}
	
	/**
	 * Maps each service Address field by field: county becomes district, community becomes town
	 * and the free-text anyText becomes the model's address line. Returns an empty list for null
	 * or empty input.
	 */
	private static List<com.garvalor.ehr.empi.model.Address> copyAddressesToOld(List<Address> addresses){
		List<com.garvalor.ehr.empi.model.Address> oldAddresses = new ArrayList<com.garvalor.ehr.empi.model.Address>();
		if (addresses != null && addresses.size()>0){
			for (Address address:addresses){
				com.garvalor.ehr.empi.model.Address oldAddress = new com.garvalor.ehr.empi.model.Address();
				// An address without a type gives no type code.
				oldAddress.setTypeCode(address.getType() == null ? null : address.getType().getCode());
				oldAddress.setPostCode(address.getPostCode());
				oldAddress.setAddress(address.getAnyText());
				oldAddress.setCountry(address.getCountry());
				oldAddress.setProvince(address.getProvince());
				oldAddress.setCity(address.getCity());
				oldAddress.setDistrict(address.getCounty());
				oldAddress.setTown(address.getCommunity());
				oldAddress.setStreet(address.getStreet());
				
				// Fields without a counterpart in the new address are left empty
				oldAddress.setCountryCode("");
				oldAddress.setParishCode("");
				oldAddress.setTablet("");
				
				oldAddresses.add(oldAddress);
			}
			return oldAddresses;
		}
		return oldAddresses;
	}
	
	/**
	 * Reverse of copyAddressesToOld. District maps back to county and town to community. The
	 * model's country code, parish code and tablet have no service counterpart and are not read. A
	 * blank type code gives no type Code, so the empty type that getACA800List writes comes back
	 * as no type.
	 */
	private static List<Address> copyAddressesToNew(List<com.garvalor.ehr.empi.model.Address> olds){
		List<Address> addresses = new ArrayList<Address>();
		if (olds!=null && olds.size() >0){
			for (com.garvalor.ehr.empi.model.Address old:olds){
				Address address = new Address();
				
				if (!StringUtils.isBlank(old.getTypeCode())){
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
	 * Copies area code, country code, extension and number one to one for each service
	 * PhoneNumber. Returns an empty list for null or empty input.
	 */
	private static List<com.garvalor.ehr.empi.model.PhoneNumber> copyPhoneNumbersToOld(List<PhoneNumber> news){
		List<com.garvalor.ehr.empi.model.PhoneNumber> olds = new ArrayList<com.garvalor.ehr.empi.model.PhoneNumber>();
		if (news!=null&&news.size()>0){
			for (PhoneNumber newNumber:news){
				com.garvalor.ehr.empi.model.PhoneNumber old = new com.garvalor.ehr.empi.model.PhoneNumber();
				old.setAreaCode(newNumber.getAreaCode());
				old.setCountryCode(newNumber.getCountryCode());
				old.setExtension(newNumber.getExtension());
				old.setNumber(newNumber.getNumber());
				// A type's display name goes to the old type and its code to the old type code.
				if (newNumber.getType() != null){
					old.setType(newNumber.getType().getDisplayName());
					old.setTypeCode(newNumber.getType().getCode());
				}
				
				olds.add(old);
			}
			return olds;
		}
		return olds;
	}
	/**
	 * Reverse of copyPhoneNumbersToOld, producing one service PhoneNumber per model entry. Returns
	 * an empty list for null or empty input.
	 */
	private static List<PhoneNumber> copyPhoneNumbersToNew(List<com.garvalor.ehr.empi.model.PhoneNumber> olds){
		List<PhoneNumber> news = new ArrayList<PhoneNumber>();
		if (olds != null && olds.size()>0){
			for (com.garvalor.ehr.empi.model.PhoneNumber old:olds){
				PhoneNumber newP = new PhoneNumber();
				
				newP.setAreaCode(old.getAreaCode());
				newP.setCountryCode(old.getCountryCode());
				newP.setExtension(old.getExtension());
				newP.setNumber(old.getNumber());
				// A Code is created only when the old type text is non-blank. The old type text
				// becomes the display name and the type code becomes the code.
				if (!StringUtils.isBlank(old.getType())){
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
	 * Builds a service Patient from a Person: scalar fields come from the GHP010 row, coded fields
	 * from the first entry of each child list, and names, identifiers, addresses and phone numbers
	 * from all entries of their lists. person.getGhp010() must be non-null, since its getters are
	 * called directly.
	 */
	public static com.melvivo.ehr.services.empi._2.Patient copyPersonToNewPatient(Person person){
		com.melvivo.ehr.services.empi._2.Patient patient = new com.melvivo.ehr.services.empi._2.Patient();
		GHP010 ghp010 = person.getGhp010();
		// The birth and death date strings are copied as stored, with no DateUtil parsing; the
		// same text goes back unchanged in copyNewPatientToPerson.
		patient.setBirthDateTime(ghp010.getAIA0001());
		patient.setBirthPlace(ghp010.getAIA0004());
		// Birth order is set only when CheckUtil.isNull reports a value, leaving the service field
		// unset otherwise.
		if (!CheckUtil.isNull(ghp010.getABZ4017())){
			patient.setBirthOrder(ghp010.getABZ4017());
		}
		// ARA4005 holds the death flag and ABZ4016 the multiple-birth flag. Each maps to false or
		// true only on an exact match with FALSE_FLAG or TRUE_FLAG; blank or other text leaves the
		// Boolean null.
		if (!StringUtils.isBlank(ghp010.getARA4005())){
			if (ghp010.getARA4005().equals(SystemConstants.FALSE_FLAG)){
				patient.setDeathIndicator(false);
			} else if(ghp010.getARA4005().equals(SystemConstants.TRUE_FLAG)){
				patient.setDeathIndicator(true);
			}
		}
		patient.setDeathDate(ghp010.getARA0002());
		if (!StringUtils.isBlank(ghp010.getABZ4016())){
			if (ghp010.getABZ4016().equals(SystemConstants.FALSE_FLAG)){
				patient.setMultipleBirthIndicator(false);
			}else if (ghp010.getABZ4016().equals(SystemConstants.TRUE_FLAG)) {
				patient.setMultipleBirthIndicator(true);
			}
		}
		if (!StringUtils.isBlank(ghp010.getABS0001())){
			Code gender = new Code();
			gender.setCode(ghp010.getABS0001());
			patient.setGender(gender);
		}
		if (!StringUtils.isBlank(ghp010.getABM0001())){
			Code maritalStatus = new Code();
			maritalStatus.setCode(ghp010.getABM0001());
			patient.setMaritalStatus(maritalStatus);
		}
		// Only the first citizenship record is used: BBC4001 is the code and BBC4003 the display
		// name.
		if (person.getBbc001()!=null&&person.getBbc001().size()>0){
			BBC001 bbc001 = person.getBbc001().get(0);
			Code citizenShip = new Code();
			citizenShip.setCode(bbc001.getBBC4001());
			citizenShip.setDisplayName(bbc001.getBBC4003());
			patient.setCitizenShip(citizenShip);
		}
		// Only the first race record is used; BBZ0001 is the code, BBD0002 the display name and
		// BZA4002 the code system, the same columns copyNewPatientToPerson writes.
		if (person.getBbc001()!=null && person.getBbd001().size()>0){
			BBD001 bbd001 = person.getBbd001().get(0);
			Code race = new Code();
			race.setCode(bbd001.getBBD0001());
			race.setDisplayName(bbd001.getBBD0002());
			race.setCodeSystem(bbd001.getBZA4002());
			
			patient.setRace(race);
		}
		if (person.getBbc001()!=null && person.getAbb001().size()>0){
			// Ethnic group comes from the first ABB001, with AJT0003 as the code, BBB4003 as the
			// display name and BZA4002 as the code system.
			ABB001 abb001 = person.getAbb001().get(0);
			Code ethnicGroup = new Code();
			ethnicGroup.setCode(abb001.getAJT0003());
			ethnicGroup.setDisplayName(abb001.getBBB4003());
			ethnicGroup.setCodeSystem(abb001.getBZA4002());
			patient.setEthnicGroup(ethnicGroup);
		}
		
		// Unlike the coded fields, every ABN001 record becomes a name, so a Person with three name
		// rows yields three PersonNames.
		patient.getPatientName().addAll(getPatientName(person));
		
		if (person.getBbc001()!=null && person.getBbf001().size()>0){
			// Language comes from the first BBF001: BBF4001 is the code and BBF4002 the display
			// name.
			BBF001 bbf001 = person.getBbf001().get(0);
			Code language = new Code();
			language.setCode(bbf001.getBBF4001());
			language.setDisplayName(bbf001.getBBF4002());
			patient.setPrimaryLanguage(language);
		}
		
		patient.getPatientIds().addAll(getPatientIdentifiers(person));
		patient.getAddresses().addAll(getAddresses(person));
		patient.getPhoneNumbers().addAll(getPhoneNumbers(person));
		
		return patient;	
	}
	/**
	 * Builds a Person from a service Patient. Scalar fields go into a new GHP010, each coded field
	 * becomes a single child record, and all names, addresses, phone numbers and identifiers
	 * become child lists through the get...List helpers.
	 */
	public static Person copyNewPatientToPerson(com.melvivo.ehr.services.empi._2.Patient patient){
		Person person = new Person();
		GHP010 ghp010 = new GHP010();
		if (patient.getPatientName()!=null&&patient.getPatientName().size()>0){
			com.melvivo.ehr.services.empi._2.PersonName patientName = patient.getPatientName().get(0);
			// ABN8001 joins the first and last name with no separator, and a null first name
			// becomes "". For example, first "Ann" and last "Lee" give "AnnLee", and a null first
			// name with last "Lee" gives "Lee". A blank last name stores the first name alone,
			// which may be null.
			if (!StringUtils.isBlank(patientName.getLastName())){
				ghp010.setABN8001(new StringBuilder(StringUtils.defaultString(patientName.getFirstName())).append(patientName.getLastName()).toString());
			}else {
				ghp010.setABN8001(patientName.getFirstName());
			}
		}
		
		ghp010.setAIA0001(patient.getBirthDateTime());
		ghp010.setAIA0004(patient.getBirthPlace());
		// A null multiple-birth indicator is stored as "", whereas a null death indicator below
		// leaves ARA4005 unset. copyPersonToNewPatient reads both blank cases back as null.
		if (patient.isMultipleBirthIndicator()!=null){
			if (!patient.isMultipleBirthIndicator()){
				ghp010.setABZ4016(SystemConstants.FALSE_FLAG);
			} else {
				ghp010.setABZ4016(SystemConstants.TRUE_FLAG);
			}
		}else {
			ghp010.setABZ4016("");
		}
		
		ghp010.setABZ4017(patient.getBirthOrder());
		// A missing gender or marital status Code is stored as "" rather than null.
		ghp010.setABS0001(patient.getGender()==null?"":patient.getGender().getCode());
		ghp010.setABM0001(patient.getMaritalStatus()==null?"":patient.getMaritalStatus().getCode());
		ghp010.setARA0002(patient.getDeathDate());
		if (patient.isDeathIndicator()!=null){
			if (!patient.isDeathIndicator()){
				ghp010.setARA4005(SystemConstants.FALSE_FLAG);
			} else {
				ghp010.setARA4005(SystemConstants.TRUE_FLAG);
			}
		}
		
		// The degree is taken only from the first name and stored on GHP010, because ABN001 rows
		// carry no degree. getPatientName then gives every name read back this same degree.
		if (patient.getPatientName()!=null && patient.getPatientName().size()>0){
			ghp010.setABE0001(patient.getPatientName().get(0).getDegree());
		}
		
		// GHP010 is attached before any child records are added; the child lists are filled
		// through the Person's own getters.
		person.setGhp010(ghp010);
		
		if (patient.getCitizenShip()!=null){
			BBC001 bbc001 = new BBC001();
			bbc001.setBBC4001(patient.getCitizenShip().getCode());
			bbc001.setBBC4003(patient.getCitizenShip().getDisplayName());
			person.getBbc001().add(bbc001);
		}
		
		if (patient.getRace()!=null){
			BBD001 bbd001 = new BBD001();
			bbd001.setBBD0001(patient.getRace().getCode());
			bbd001.setBBD0002(patient.getRace().getDisplayName());
			bbd001.setBZA4002(patient.getRace().getCodeSystem());
			person.getBbd001().add(bbd001);
		}
		
		if (patient.getEthnicGroup()!=null){
			ABB001 abb001 = new ABB001();
			abb001.setAJT0003(patient.getEthnicGroup().getCode());
			abb001.setBBB4003(patient.getEthnicGroup().getDisplayName());
			abb001.setBZA4002(patient.getEthnicGroup().getCodeSystem());
			person.getAbb001().add(abb001);
		}
		
		// setAbn001 replaces the Person's name list with one ABN001 per name. Empty or null name
		// lists skip this call entirely.
		if (patient.getPatientName()!=null&&patient.getPatientName().size()>0){
			person.setAbn001(getABN001List(patient));
		}
		
		if (patient.getPrimaryLanguage()!=null){
			BBF001 bbf001 = new BBF001();
			bbf001.setBBF4001(patient.getPrimaryLanguage().getCode());
			bbf001.setBBF4002(patient.getPrimaryLanguage().getDisplayName());
			person.getBbf001().add(bbf001);
		}
		// Each helper iterates the Patient's list directly, so those getters must return non-null
		// lists.
		person.getAca800().addAll(getACA800List(patient));
		person.getAda800().addAll(getADA800List(patient));
		person.getAaa001().addAll(getAAA001List(patient));
		
		return person;
	}
	
	
	/**
	 * Turns every ABN001 row into a service PersonName. BBN4001 maps to the second name and
	 * BBN4002 to the prefix, matching getABN001List. The degree comes from the shared GHP010
	 * column ABE0001, so getGhp010() must be non-null.
	 */
	private static List<com.melvivo.ehr.services.empi._2.PersonName> getPatientName(Person person){
		List<com.melvivo.ehr.services.empi._2.PersonName> personNames = new ArrayList<com.melvivo.ehr.services.empi._2.PersonName>();
		for (ABN001 abn001:person.getAbn001()){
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
	 * Reverse of getACA800List: BBC4003 is the country, ACA8001 to ACA8005 run province, city,
	 * county, community and street, ACA8000 is the free text and ACA0004 the post code. The ""
	 * type that getACA800List stores for an untyped address is blank, so no type Code is created.
	 */
	private static List<Address> getAddresses(Person person){
		List<Address> list = new ArrayList<Address>();
		for (ACA800 aca800:person.getAca800()){
			Address address = new Address();
			if (!StringUtils.isBlank(aca800.getACA0003())){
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
	 * Returns one PhoneNumber per ADA800 row, built by getPhoneNumber, with an empty list when the
	 * Person has no rows.
	 */
	private static List<PhoneNumber> getPhoneNumbers(Person person){
		List<PhoneNumber> list = new ArrayList<PhoneNumber>();
		for (ADA800 ada800:person.getAda800()){
			list.add(getPhoneNumber(ada800));
		}
		
		return list;
	}
	/**
	 * ADA800 holds only the type display name, type code and number, so area code, country code
	 * and extension stay unset here, and getADA800List does not store them either.
	 */
	private static PhoneNumber getPhoneNumber(ADA800 ada800){
		PhoneNumber phoneNumber = new PhoneNumber();
		
		// A phone type is created only for a non-blank code in ADA8002, with ADA8001 as its display
		// name, as getADA800List stores them. The number is copied either way.
		if (!StringUtils.isBlank(ada800.getADA8002())){
			Code type = new Code();
			type.setCode(ada800.getADA8002());
			type.setDisplayName(ada800.getADA8001());
			
			phoneNumber.setType(type);
		}
		phoneNumber.setNumber(ada800.getADA8003());
		
		return phoneNumber;
	}
	/**
	 * Converts every AAA001 row with getPatientIdentifier(AAA001), keeping the rows' order.
	 */
	public static List<PatientIdentifier> getPatientIdentifiers(Person person){
		List<PatientIdentifier> list = new ArrayList<PatientIdentifier>();
		for (AAA001 aaa001:person.getAaa001()){
			list.add(getPatientIdentifier(aaa001));
		}
		return list;
	}
	
	/**
	 * Returns the first identifier whose authority universal id equals
	 * SystemConstants.SYSTEM_UNIVERSAL_ID, or null when no row matches or the list is empty.
	 */
	public static PatientIdentifier getPatientIdentifier(Person person){
		for (AAA001 aaa001:person.getAaa001()){
			// equals is called on AAA8001, so every row checked before a match must have it set.
			if (aaa001.getAAA8001().equals(SystemConstants.SYSTEM_UNIVERSAL_ID)){
				return getPatientIdentifier(aaa001);
			}
		}
		return null;
	}
	
	
	/**
	 * AAA8001 becomes the authority's universal id and AAA8006 and AAA8005 the facility's
	 * universal id and namespace. AAA8002 is the identifier and AAA8003 and AAA8004 the effective
	 * and expiration dates, copied as text.
	 */
	public static PatientIdentifier getPatientIdentifier(AAA001 aaa001){
		PatientIdentifier patientIdentifier = new PatientIdentifier();
		Designator assignedAuthority = new Designator();
		assignedAuthority.setUniversalId(aaa001.getAAA8001());
		// The universal id type is not stored in AAA001, so both Designators always get
		// SystemConstants.UNIVERSALID_TYPE on the way back, whatever type was sent in.
		assignedAuthority.setUniversalIdType(SystemConstants.UNIVERSALID_TYPE);
		
		patientIdentifier.setAssignedAuthority(assignedAuthority);
		
		// Both Designators are created even when their columns are empty, so the result never has
		// a null authority or facility.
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
	
	public static List<AAA001> getAAA001List(com.melvivo.ehr.services.empi._2.Patient patient){
		List<AAA001> list = new ArrayList<AAA001>();
		for (PatientIdentifier identifier:patient.getPatientIds()){
			list.add(getAAA001(identifier));
		}
		return list;
	}
	/**
	 * Stores the authority's universal id in AAA8001 and the facility's namespace and universal id
	 * in AAA8005 and AAA8006. The authority's namespace and both universal id types are not
	 * stored.
	 */
	public static AAA001 getAAA001(PatientIdentifier identifier){
		AAA001 aaa001 = new AAA001();
		// A missing authority or facility is stored as "", so getPatientIdentifier later builds
		// Designators holding empty strings instead of leaving them out.
		aaa001.setAAA8001(identifier.getAssignedAuthority()==null? "" : identifier.getAssignedAuthority().getUniversalId());
		aaa001.setAAA8002(identifier.getIdentifier());
		aaa001.setAAA8003(identifier.getEffectiveDate());
		aaa001.setAAA8004(identifier.getExpirationDate());
		aaa001.setAAA8005(identifier.getAssignedFacility()==null? "":identifier.getAssignedFacility().getNamespaceId());
		aaa001.setAAA8006(identifier.getAssignedFacility()==null? "":identifier.getAssignedFacility().getUniversalId());
		
		return aaa001;
	}
	
	/**
	 * Stores the type display name in ADA8001, the type code in ADA8002 and the number in ADA8003.
	 * A missing type leaves both type columns null, so getPhoneNumber creates no type on the way
	 * back.
	 */
	public static List<ADA800> getADA800List(com.melvivo.ehr.services.empi._2.Patient patient){
		List<ADA800> list = new ArrayList<ADA800>();
		for (PhoneNumber phoneNumber:patient.getPhoneNumbers()){
			ADA800 ada800 = new ADA800();
			ada800.setADA8001(phoneNumber.getType()==null?null:phoneNumber.getType().getDisplayName());
			ada800.setADA8002(phoneNumber.getType()==null?null:phoneNumber.getType().getCode());
			ada800.setADA8003(phoneNumber.getNumber());
			list.add(ada800);
		}
		return list;
	}
	
	/**
	 * One ABN001 per service name, in list order; the degree is not stored here because
	 * copyNewPatientToPerson puts the first name's degree on GHP010.
	 */
	public static List<ABN001> getABN001List(com.melvivo.ehr.services.empi._2.Patient patient){
		List<ABN001> list = new ArrayList<ABN001>();
		for (com.melvivo.ehr.services.empi._2.PersonName personName:patient.getPatientName()){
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
	 * One ACA800 per address, using the column layout that getAddresses reads. A missing type is
	 * stored as "" in ACA0003, which reads back as no type.
	 */
	public static List<ACA800> getACA800List(com.melvivo.ehr.services.empi._2.Patient patient){
		List<ACA800> list = new ArrayList<ACA800>();
		for (Address address:patient.getAddresses()){
			ACA800 aca800 = new ACA800();
			aca800.setACA0003(address.getType()==null?"":address.getType().getCode());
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
