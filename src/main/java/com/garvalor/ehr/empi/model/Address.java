/*
 * Carries one postal address as a JAXB bean. With field access, JAXB binds the private fields
 * themselves, so renaming a field changes the XML element name, and the getters and setters play
 * no part in binding.
 */
package com.garvalor.ehr.empi.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: Address</p>
 * <p>Description: 地址</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Address")
public class Address {

	/**
	 * Every field starts null and stays null until set; there are no defaults or validation.
	 */
	private String typeCode;

	/**
	 * Nothing ties address to the component fields below. Each is set and read on its own, so a
	 * caller may fill either or both.
	 */
	private String address;

	private String country;

	/**
	 * Stored beside country with no check that the two agree.
	 */
	private String countryCode;

	private String province;

	private String city;

	private String district;

	private String town;

	private String street;

	private String tablet;

	private String postCode;

	/**
	 * Set and read like the others. No address field appears in PixPDQServiceImpl's patient
	 * summary.
	 */
	private String parishCode;

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getTablet() {
		return tablet;
	}

	public void setTablet(String tablet) {
		this.tablet = tablet;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getParishCode() {
		return parishCode;
	}

	public void setParishCode(String parishCode) {
		this.parishCode = parishCode;
	}
}
