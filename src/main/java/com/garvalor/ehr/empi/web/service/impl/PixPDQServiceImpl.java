/*
 * Serves the EMPI web service by delegating each call. Raw HL7 messages go to the 2.0 port
 * implementation, patient additions go to the person manager service, and identifier and person
 * lookups go to the common DAO. Every method swallows its checked exception after logging, so a
 * caller cannot tell a failure from an empty answer.
 */
package com.garvalor.ehr.empi.web.service.impl;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.adapter.ConversionHelper;
import com.garvalor.ehr.empi.adapter.PixManagerAdapter;
import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.factory.ServiceFactory;
import com.garvalor.ehr.empi.ihe.configuration.ConfigurationLoader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.impl.BaseServiceImpl;
import com.garvalor.ehr.empi.util.DateUtil;
import com.garvalor.ehr.empi.web.service.IPixPDQService;
import com.garvalor.ehr.viewer.EHRMap;
import com.garvalor.ehr.viewer.Item;
import com.melvivo.ehr.services.empi._2.HL7Message;
import com.melvivo.ehr.services.empi._2_0.PixpdqException;
import com.melvivo.ehr.services.empi._2_0.impl.PixPdqServicePortTypeImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * IPixPDQService的实现. Failures are logged; the caller then gets null or an empty result.
 */
public class PixPDQServiceImpl extends BaseServiceImpl implements IPixPDQService {

	private static final Logger LOGGER = Logger.getLogger(PixPDQServiceImpl.class);

	/**
	 * 处理HL7消息 as the 2.0 service does it: Base64 in, the Base64 answer of HL7WebServer out.
	 */
	@Override
	public HL7Message processMessage(HL7Message message) {
		try {
			// A new port implementation is built for each message, and a PixpdqException yields
			// null rather than an error reply.
			return new PixPdqServicePortTypeImpl().processMessage(message);
		} catch (PixpdqException e) {
			LOGGER.error(e);
			return null;
		}
	}

	/**
	 * The identifier domains of the PIX manager's connection in the loaded actor file.
	 */
	@Override
	public List<Identifier> getDomainIdentifiers() {
		IConnectionDescription connection = ConfigurationLoader.getInstance().getPixManagerConnection();
		// When the loaded configuration has no PIX manager connection, an empty, modifiable list
		// is returned.
		if (connection == null) {
			return new ArrayList<Identifier>();
		}
		// A fresh adapter is created for every call.
		return new PixManagerAdapter().getDomainIdentifiers(connection);
	}

	@Override
	public Patient addPatient(Patient patient) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("PixPDQServiceImpl.addPatient begin.");
		}
		try {
			// The patient returned is whatever the person manager service gives back; null signals
			// an ApplicationException.
			return ServiceFactory.getInstance().createPersonManagerService().addPatient(patient);
		} catch (ApplicationException e) {
			LOGGER.error(e);
			return null;
		}
	}

	@Override
	public List<PatientIdentifier> getPatientIdentifiers(PatientIdentifier identifier) {
		try {
			return getCommonDao().findPatientIdentifiers(identifier);
		} catch (ApplicationException e) {
			LOGGER.error(e);
			// On failure this returns a new empty list, the same shape as finding no identifiers.
			return new ArrayList<PatientIdentifier>();
		}
	}

	@Override
	public PatientIdentifier getPatientIdentifier(PatientIdentifier patientIdentifier, Identifier domain) {
		try {
			// Null on failure, so a caller must treat null as possibly an error.
			return getCommonDao().getPatientIdentifier(patientIdentifier, domain);
		} catch (ApplicationException e) {
			LOGGER.error(e);
			return null;
		}
	}

	/**
	 * One item for each demographic field of the stored patient: the Patient property's name and
	 * its text. Empty when no patient holds the identifier.
	 */
	@Override
	public EHRMap getPatientByIdentifier(PatientIdentifier patientIdentifier) {
		// Every call that can raise ApplicationException comes before the first put, so a caught
		// failure returns the map empty, just like a missing person.
		EHRMap map = new EHRMap();
		try {
			Person person = getCommonDao().getPersonByPatientIdentifier(patientIdentifier);
			if (person == null) {
				return map;
			}
			Patient patient = ConversionHelper.getPatient(person);
			// The value is PersonName.toString, which combines first and last name.
			put(map, "patientName", patient.getPatientName());
			// Dates go through DateUtil with PATTERN_YYYYMMDD rather than toString.
			put(map, "birthDateTime", patient.getBirthDateTime());
			put(map, "gender", patient.getGender());
			put(map, "maritalStatus", patient.getMaritalStatus());
			put(map, "birthPlace", patient.getBirthPlace());
			put(map, "religion", patient.getReligion());
			// A birthOrder of 2 becomes "2"; a null order adds no item.
			put(map, "birthOrder", patient.getBirthOrder());
			put(map, "deathIndicator", patient.getDeathIndicator());
			// For the coded objects only the name is shown; a null object or a null name adds no
			// item.
			put(map, "primaryLanguage", patient.getPrimaryLanguage() == null ? null : patient.getPrimaryLanguage().getName());
			put(map, "citizenShip", patient.getCitizenship() == null ? null : patient.getCitizenship().getName());
			put(map, "ethnicGroup", patient.getEthnicGroup() == null ? null : patient.getEthnicGroup().getName());
			put(map, "race", patient.getRace() == null ? null : patient.getRace().getName());
		} catch (ApplicationException e) {
			LOGGER.error(e);
		}
		return map;
	}

	/**
	 * Null values are skipped, so keys keep their call order but appear only when set. Calendar is
	 * tested before toString because Calendar.toString gives a field dump, not a date.
	 */
	private static void put(EHRMap map, String key, Object value) {
		if (value != null) {
			Item item = new Item();
			item.setKey(key);
			item.setValue(value instanceof Calendar ? DateUtil.formatCalendar((Calendar) value, DateUtil.PATTERN_YYYYMMDD)
					: value.toString());
			map.getItem().add(item);
		}
	}

	@Override
	public List<Person> findPersonsByPatient(Patient patient) {
		try {
			// An empty list on failure; the criteria in patient reach the DAO as given.
			return getCommonDao().findPersonsByPatient(patient);
		} catch (ApplicationException e) {
			LOGGER.error(e);
			return new ArrayList<Person>();
		}
	}
}
