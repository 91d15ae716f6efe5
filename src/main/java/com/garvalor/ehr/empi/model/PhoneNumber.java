/*
 * Holds one phone number, split into its parts, as a JAXB field-bound bean.
 */
package com.garvalor.ehr.empi.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: PhoneNumber</p>
 * <p>Description: 电话</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhoneNumber")
public class PhoneNumber {

	/**
	 * type and typeCode are stored independently, and nothing keeps them in step.
	 */
	private String type;

	private String typeCode;

	/**
	 * The number is kept apart from area code, country code and extension, and no method joins
	 * them into one dialable string.
	 */
	private String number;

	private String areaCode;

	/**
	 * Phone numbers are not part of PixPDQServiceImpl's patient summary.
	 */
	private String countryCode;

	private String extension;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
