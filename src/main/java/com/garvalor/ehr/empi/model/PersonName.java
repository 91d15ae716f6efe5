/*
 * Holds a person's name as a JAXB field-bound bean of separate parts and codes; toString reduces
 * it to first and last name.
 */
package com.garvalor.ehr.empi.model;

import com.garvalor.ehr.empi.util.CommonUtil;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: PersonName</p>
 * <p>Description: 姓名</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonName")
public class PersonName {

	/**
	 * Every part may be null; how a null part is joined is left to CommonUtil.combine.
	 */
	private String firstName;

	/**
	 * secondName, prefix, suffix, degree and both codes play no part in toString, so names that
	 * differ only in these produce the same string.
	 */
	private String secondName;

	private String lastName;

	private String prefix;

	private String suffix;

	private String degree;

	/**
	 * Stored as raw codes that nothing here validates.
	 */
	private String nameTypeCode;

	private String nameRepresentationCode;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getNameTypeCode() {
		return nameTypeCode;
	}

	public void setNameTypeCode(String nameTypeCode) {
		this.nameTypeCode = nameTypeCode;
	}

	public String getNameRepresentationCode() {
		return nameRepresentationCode;
	}

	public void setNameRepresentationCode(String nameRepresentationCode) {
		this.nameRepresentationCode = nameRepresentationCode;
	}

	/**
	 * The name as GHP010.ABN8001 stores it and the name searches compare it: first name, then
	 * last name, with no separator.
	 */
	@Override
	public String toString() {
		// PixPDQServiceImpl's patientName summary item is this string, since its put uses toString
		// for values that are not dates.
		return CommonUtil.combine(firstName, lastName);
	}
}
