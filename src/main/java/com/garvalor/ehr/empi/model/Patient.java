/*
 * Holds a patient's demographics as a JAXB field-bound bean: identifiers, name, birth and death
 * details, coded attributes and contact lists. PixPDQServiceImpl reads it after converting a
 * stored person and turns a subset of its fields into display items.
 */
package com.garvalor.ehr.empi.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: Patient</p>
 * <p>Description: 患者信息</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Patient")
public class Patient {

	/**
	 * Starts as an empty list, and the getter returns that list itself, so callers can add to it
	 * directly. The setter replaces it and may leave it null.
	 */
	private List<PatientIdentifier> patientIds = new ArrayList<PatientIdentifier>();

	private PersonName patientName;

	/**
	 * PixPDQServiceImpl formats this with DateUtil's PATTERN_YYYYMMDD pattern for display.
	 */
	private Calendar birthDateTime;

	private String gender;

	private String maritalStatus;

	/**
	 * Language, citizenship, ethnic group and race are objects. The summary shows only their name
	 * fields and skips the item when the object or its name is null.
	 */
	private Language primaryLanguage;

	private CitizenShip citizenShip;

	private EthnicGroup ethnicGroup;

	private Race race;

	private String religion;

	private String birthPlace;

	/**
	 * Like patientIds, the address and phone lists start empty and are returned live; neither list
	 * appears in the summary.
	 */
	private List<Address> addresses = new ArrayList<Address>();

	private List<PhoneNumber> phoneNumbers = new ArrayList<PhoneNumber>();

	private String multipleBirthIndicator;

	/**
	 * Integer rather than int, so an unknown order is null and the summary omits it; a value of 2
	 * shows as "2".
	 */
	private Integer birthOrder;

	private String deathIndicator;

	/**
	 * Not among the items PixPDQServiceImpl emits, and neither is multipleBirthIndicator.
	 */
	private Calendar deathDate;

	public List<PatientIdentifier> getPatientIds() {
		return patientIds;
	}

	public void setPatientIds(List<PatientIdentifier> patientIds) {
		this.patientIds = patientIds;
	}

	public PersonName getPatientName() {
		return patientName;
	}

	public void setPatientName(PersonName patientName) {
		this.patientName = patientName;
	}

	public Calendar getBirthDateTime() {
		return birthDateTime;
	}

	public void setBirthDateTime(Calendar birthDateTime) {
		this.birthDateTime = birthDateTime;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public Language getPrimaryLanguage() {
		return primaryLanguage;
	}

	public void setPrimaryLanguage(Language primaryLanguage) {
		this.primaryLanguage = primaryLanguage;
	}

	public CitizenShip getCitizenship() {
		return citizenShip;
	}

	public void setCitizenShip(CitizenShip citizenShip) {
		this.citizenShip = citizenShip;
	}

	public EthnicGroup getEthnicGroup() {
		return ethnicGroup;
	}

	public void setEthnicGroup(EthnicGroup ethnicGroup) {
		this.ethnicGroup = ethnicGroup;
	}

	public Race getRace() {
		return race;
	}

	public void setRace(Race race) {
		this.race = race;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public String getBirthPlace() {
		return birthPlace;
	}

	public void setBirthPlace(String birthPlace) {
		this.birthPlace = birthPlace;
	}

	public List<Address> getAddresses() {
		return addresses;
	}

	public void setAddresses(List<Address> addresses) {
		this.addresses = addresses;
	}

	public List<PhoneNumber> getPhoneNumbers() {
		return phoneNumbers;
	}

	public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	public String getMultipleBirthIndicator() {
		return multipleBirthIndicator;
	}

	public void setMultipleBirthIndicator(String multipleBirthIndicator) {
		this.multipleBirthIndicator = multipleBirthIndicator;
	}

	public Integer getBirthOrder() {
		return birthOrder;
	}

	public void setBirthOrder(Integer birthOrder) {
		this.birthOrder = birthOrder;
	}

	public String getDeathIndicator() {
		return deathIndicator;
	}

	public void setDeathIndicator(String deathIndicator) {
		this.deathIndicator = deathIndicator;
	}

	public Calendar getDeathDate() {
		return deathDate;
	}

	public void setDeathDate(Calendar deathDate) {
		this.deathDate = deathDate;
	}
}
