/*
 * Holds a coded ethnic group as a JAXB field-bound bean of four independent strings.
 */
package com.garvalor.ehr.empi.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: EthnicGroup</p>
 * <p>Description: 民族</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EthnicGroup")
public class EthnicGroup {

	private String code;

	/**
	 * The only field PixPDQServiceImpl shows in its patient summary; when it is null, no
	 * ethnicGroup item is emitted.
	 */
	private String name;

	/**
	 * Kept separately from code, and nothing here checks either of them.
	 */
	private String codeSystem;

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

	public String getCodeSystem() {
		return codeSystem;
	}

	public void setCodeSystem(String codeSystem) {
		this.codeSystem = codeSystem;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
