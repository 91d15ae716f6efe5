/*
 * Pairs a citizenship code with its name for JAXB field binding; PixPDQServiceImpl's patient
 * summary shows only the name.
 */
package com.garvalor.ehr.empi.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: CitizenShip</p>
 * <p>Description: 国籍</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CitizenShip")
public class CitizenShip {

	/**
	 * Nullable, with no check against name.
	 */
	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
