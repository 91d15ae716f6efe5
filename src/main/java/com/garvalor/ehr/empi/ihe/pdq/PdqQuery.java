/*
 * Holds the search criteria of a demographic query as plain nullable properties, with no checks
 * between them.
 */
package com.garvalor.ehr.empi.ihe.pdq;

import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.PersonName;

import java.util.Calendar;

/**
 * PDQ查询条件(QPD-3): an identifier, or name, birth date and sex. Absent criteria stay null.
 */
public class PdqQuery {

	private PatientIdentifier patientIdentifier;

	private PersonName personName;

	/**
	 * A Calendar, so a birth date may carry a time part; nothing here truncates it.
	 */
	private Calendar birthDate;

	/**
	 * Kept as the raw code string; no value set is enforced.
	 */
	private String gender;

	public PatientIdentifier getPatientIdentifier() {
		return patientIdentifier;
	}

	public void setPatientIdentifier(PatientIdentifier patientIdentifier) {
		this.patientIdentifier = patientIdentifier;
	}

	public PersonName getPersonName() {
		return personName;
	}

	public void setPersonName(PersonName personName) {
		this.personName = personName;
	}

	public Calendar getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Calendar birthDate) {
		this.birthDate = birthDate;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
