/*
 * Holds a patient's language as a JAXB field-bound bean.
 */
package com.garvalor.ehr.empi.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: Language</p>
 * <p>Description: 语言</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Language")
public class Language {

	private String code;

	/**
	 * Shown as the primaryLanguage item of PixPDQServiceImpl's summary; a null value here means no
	 * item.
	 */
	private String name;

	/**
	 * A String, not a boolean, so any flag value passes through unchanged.
	 */
	private String primary;

	private String description;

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

	public String getPrimary() {
		return primary;
	}

	public void setPrimary(String primary) {
		this.primary = primary;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
