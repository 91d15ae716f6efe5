/*
 * Handles ADT patient feeds. process reads the PID segment into a Patient with getPatient, then,
 * by trigger event, asks the adapter to merge, update or create it and answers with an
 * acknowledgement. A PixManagerException, including a rejected identifier domain, or an
 * UnsupportedOperationException from the adapter becomes an AE with a reason. HL7 errors and a
 * non-numeric birth order propagate out of process. Race, language, ethnic group and citizenship
 * are set only when their code component is present.
 */
package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.util.Terser;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.ihe.IPixManagerAdapter;
import com.garvalor.ehr.empi.ihe.PixManagerException;
import com.garvalor.ehr.empi.model.Address;
import com.garvalor.ehr.empi.model.CitizenShip;
import com.garvalor.ehr.empi.model.EthnicGroup;
import com.garvalor.ehr.empi.model.Language;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.model.PhoneNumber;
import com.garvalor.ehr.empi.model.PhoneType;
import com.garvalor.ehr.empi.model.Race;
import com.garvalor.ehr.empi.util.DateUtil;

import org.apache.log4j.Logger;

/**
 * PIX身份源(ITI-8, HL7 v2.3.1 ADT): A01/A04/A05 register a patient, A08 updates one, A40 merges
 * two.
 */
public class PixFeedApplication extends BaseHL7Application {
	private static final Logger LOGGER = Logger.getLogger(PixFeedApplication.class);

	public static final String[] EVENTS = { "A01", "A04", "A05", "A08", "A40" };

	private final IPixManagerAdapter adapter;

	public PixFeedApplication(IConnectionDescription connection, IPixManagerAdapter adapter) {
		super(connection, adapter);
		this.adapter = adapter;
	}

	@Override
	protected Message process(Message in, Terser terser, MessageHeader header) throws HL7Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixFeedApplication.process() begin");
		String event = header.getTriggerEvent();
		String error = null;
		try {
			// The PID is read before the event is checked, so a rejected PID-3 domain fails every
			// event, A40 included.
			Patient patient = getPatient(terser.getSegment("/.PID"));
			// For A40, the PID patient and a Patient holding only the first MRG-1 identifier,
			// checked against the connection's domains like PID-3, are passed to mergePatients.
			if ("A40".equals(event)) {
				Patient retired = new Patient();
				PatientIdentifier retiredId = getPatientIdentifier(terser.getSegment("/.MRG"), 1, 0);
				if (retiredId == null) {
					throw new PixManagerException("The domain of MRG-1 is not accepted");
				}
				retired.getPatientIds().add(retiredId);
				adapter.mergePatients(patient, retired, header);
			} else if ("A08".equals(event)) {
				adapter.updatePatient(patient, header);
			} else {
				adapter.createPatient(patient, header);
			}
		} catch (PixManagerException e) {
			error = getError(e);
		} catch (UnsupportedOperationException e) {
			error = "Patient update (" + event + ") is not supported";
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixFeedApplication.process() end");
		// error stays null on success, which gives AA.
		return makeAck(in, error);
	}

	/**
	 * The patient in a v2.3.1 PID segment. An identifier in a domain the connection does not
	 * accept is rejected.
	 */
	private Patient getPatient(Segment pid) throws HL7Exception, PixManagerException {
		Patient patient = new Patient();
		// Every PID-3 repetition must be in an accepted domain; a single rejected identifier
		// rejects the whole message instead of being skipped.
		for (int rep = 0; rep < pid.getField(3).length; rep++) {
			PatientIdentifier identifier = getPatientIdentifier(pid, 3, rep);
			if (identifier == null) {
				throw new PixManagerException("The domain of PID-3 identifier '" + Terser.get(pid, 3, rep, 1, 1)
						+ "' is not accepted");
			}
			patient.getPatientIds().add(identifier);
		}
		// A PID-3 with no repetitions leaves the list empty, and that is rejected as well.
		if (patient.getPatientIds().isEmpty()) {
			throw new PixManagerException("PID-3 holds no patient identifier");
		}

		// Only the first PID-5 repetition is read, components 1 to 8.
		PersonName name = new PersonName();
		name.setLastName(Terser.get(pid, 5, 0, 1, 1));
		name.setFirstName(Terser.get(pid, 5, 0, 2, 1));
		name.setSecondName(Terser.get(pid, 5, 0, 3, 1));
		name.setSuffix(Terser.get(pid, 5, 0, 4, 1));
		name.setPrefix(Terser.get(pid, 5, 0, 5, 1));
		name.setDegree(Terser.get(pid, 5, 0, 6, 1));
		name.setNameTypeCode(Terser.get(pid, 5, 0, 7, 1));
		name.setNameRepresentationCode(Terser.get(pid, 5, 0, 8, 1));
		patient.setPatientName(name);

		patient.setBirthDateTime(DateUtil.parseCalendar(Terser.get(pid, 7, 0, 1, 1)));
		patient.setGender(Terser.get(pid, 8, 0, 1, 1));
		if (Terser.get(pid, 10, 0, 1, 1) != null) {
			Race race = new Race();
			race.setCode(Terser.get(pid, 10, 0, 1, 1));
			race.setName(Terser.get(pid, 10, 0, 2, 1));
			race.setCodeSystem(Terser.get(pid, 10, 0, 3, 1));
			patient.setRace(race);
		}
		// Every PID-11 repetition becomes an Address, with components 1 to 9 copied.
		for (int rep = 0; rep < pid.getField(11).length; rep++) {
			Address address = new Address();
			address.setStreet(Terser.get(pid, 11, rep, 1, 1));
			address.setTablet(Terser.get(pid, 11, rep, 2, 1));
			address.setCity(Terser.get(pid, 11, rep, 3, 1));
			address.setProvince(Terser.get(pid, 11, rep, 4, 1));
			address.setPostCode(Terser.get(pid, 11, rep, 5, 1));
			address.setCountry(Terser.get(pid, 11, rep, 6, 1));
			address.setTypeCode(Terser.get(pid, 11, rep, 7, 1));
			address.setDistrict(Terser.get(pid, 11, rep, 8, 1));
			address.setParishCode(Terser.get(pid, 11, rep, 9, 1));
			patient.getAddresses().add(address);
		}
		// PID-13 numbers are tagged HOME and PID-14 numbers WORK.
		addPhoneNumbers(patient, pid, 13, PhoneType.HOME);
		addPhoneNumbers(patient, pid, 14, PhoneType.WORK);
		if (Terser.get(pid, 15, 0, 1, 1) != null) {
			Language language = new Language();
			language.setCode(Terser.get(pid, 15, 0, 1, 1));
			language.setName(Terser.get(pid, 15, 0, 2, 1));
			patient.setPrimaryLanguage(language);
		}
		patient.setMaritalStatus(Terser.get(pid, 16, 0, 1, 1));
		patient.setReligion(Terser.get(pid, 17, 0, 1, 1));
		if (Terser.get(pid, 22, 0, 1, 1) != null) {
			EthnicGroup ethnicGroup = new EthnicGroup();
			ethnicGroup.setCode(Terser.get(pid, 22, 0, 1, 1));
			ethnicGroup.setName(Terser.get(pid, 22, 0, 2, 1));
			ethnicGroup.setCodeSystem(Terser.get(pid, 22, 0, 3, 1));
			patient.setEthnicGroup(ethnicGroup);
		}
		patient.setBirthPlace(Terser.get(pid, 23, 0, 1, 1));
		patient.setMultipleBirthIndicator(getFlag(Terser.get(pid, 24, 0, 1, 1)));
		// "2" gives 2, while a non-numeric value such as "2a" makes Integer.valueOf throw
		// NumberFormatException, which process does not catch.
		String birthOrder = Terser.get(pid, 25, 0, 1, 1);
		if (birthOrder != null) {
			patient.setBirthOrder(Integer.valueOf(birthOrder));
		}
		if (Terser.get(pid, 26, 0, 1, 1) != null) {
			CitizenShip citizenShip = new CitizenShip();
			citizenShip.setCode(Terser.get(pid, 26, 0, 1, 1));
			citizenShip.setName(Terser.get(pid, 26, 0, 2, 1));
			patient.setCitizenShip(citizenShip);
		}
		patient.setDeathDate(DateUtil.parseCalendar(Terser.get(pid, 29, 0, 1, 1)));
		patient.setDeathIndicator(getFlag(Terser.get(pid, 30, 0, 1, 1)));
		return patient;
	}

	/**
	 * Adds one PhoneNumber per repetition of the field, in order, tagged with typeCode and copying
	 * components 1, 3, 5, 6 and 8; an empty field adds none.
	 */
	private void addPhoneNumbers(Patient patient, Segment pid, int field, String typeCode) throws HL7Exception {
		for (int rep = 0; rep < pid.getField(field).length; rep++) {
			PhoneNumber phoneNumber = new PhoneNumber();
			phoneNumber.setTypeCode(typeCode);
			phoneNumber.setType(Terser.get(pid, field, rep, 3, 1));
			phoneNumber.setNumber(Terser.get(pid, field, rep, 1, 1));
			phoneNumber.setCountryCode(Terser.get(pid, field, rep, 5, 1));
			phoneNumber.setAreaCode(Terser.get(pid, field, rep, 6, 1));
			phoneNumber.setExtension(Terser.get(pid, field, rep, 8, 1));
			patient.getPhoneNumbers().add(phoneNumber);
		}
	}

	/**
	 * HL7 Y/N as the model's flags
	 */
	private static String getFlag(String yesNo) {
		// Null stays null; "Y" or "y" becomes TRUE_FLAG, and anything else, "N" included, becomes
		// FALSE_FLAG.
		if (yesNo == null) {
			return null;
		}
		return "Y".equalsIgnoreCase(yesNo) ? SystemConstants.TRUE_FLAG : SystemConstants.FALSE_FLAG;
	}
}
