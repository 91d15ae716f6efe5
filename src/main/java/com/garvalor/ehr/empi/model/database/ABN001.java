/*
 * Holds one name row for a resident: the ids BSA0008 and BSA0001 plus nine string columns for full
 * name, gender, nationality, ethnicity, alias, former name, title, surname and given name. Full
 * name and the surname and given-name split are stored independently, so nothing in this class
 * keeps them consistent. Constructors preset no id, one id or both, and accessors pass values
 * through unchanged.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: ABN001</p>
 * 
 * <p>Description: 居民姓名信息</p>
 *
 */
public class ABN001 {

	/** 主述 */
	private Integer BSA0008;
	
	/** 居民ID */
	private Integer BSA0001;
	
	/** 姓名 */
	private String ABN8001;
	
	/** 性别 */
	private String ABN8002;
	
	/** 国籍 */
	private String AJT4009;
	
	/** 民族 */
	private String AJT4008;
	
	/** 别名 */
	private String ABN4001;
	
	/** 曾用名 */
	private String ABN4002;
	
	/** 称谓 */
	private String BBN4001;
	
	/** 姓 */
	private String BBN4002;
	
	/** 名 */
	private String BBN4003;

	public ABN001() {
		super();
	}
	
	/**
	 * Presets only the resident id, leaving BSA0008 and all nine name columns null.
	 */
	public ABN001(Integer BSA0001) {
		super();
		this.BSA0001 = BSA0001;
	}
	
	public ABN001(Integer BSA0008, Integer BSA0001) {
		super();
		this.BSA0008 = BSA0008;
		this.BSA0001 = BSA0001;
	}

	public Integer getBSA0008() {
		return BSA0008;
	}

	public void setBSA0008(Integer bSA0008) {
		BSA0008 = bSA0008;
	}

	public Integer getBSA0001() {
		return BSA0001;
	}

	public void setBSA0001(Integer bSA0001) {
		BSA0001 = bSA0001;
	}

	public String getABN8001() {
		return ABN8001;
	}

	public void setABN8001(String aBN8001) {
		ABN8001 = aBN8001;
	}

	/**
	 * ABN8002 holds gender as a plain string; nothing in this class limits it to the GenderType
	 * codes "1" male, "2" female, "9" other or "0" unknown.
	 */
	public String getABN8002() {
		return ABN8002;
	}

	public void setABN8002(String aBN8002) {
		ABN8002 = aBN8002;
	}

	public String getAJT4009() {
		return AJT4009;
	}

	public void setAJT4009(String aJT4009) {
		AJT4009 = aJT4009;
	}

	public String getAJT4008() {
		return AJT4008;
	}

	public void setAJT4008(String aJT4008) {
		AJT4008 = aJT4008;
	}

	public String getABN4001() {
		return ABN4001;
	}

	public void setABN4001(String aBN4001) {
		ABN4001 = aBN4001;
	}

	public String getABN4002() {
		return ABN4002;
	}

	public void setABN4002(String aBN4002) {
		ABN4002 = aBN4002;
	}

	public String getBBN4001() {
		return BBN4001;
	}

	public void setBBN4001(String bBN4001) {
		BBN4001 = bBN4001;
	}

	public String getBBN4002() {
		return BBN4002;
	}

	public void setBBN4002(String bBN4002) {
		BBN4002 = bBN4002;
	}

	public String getBBN4003() {
		return BBN4003;
	}

	public void setBBN4003(String bBN4003) {
		BBN4003 = bBN4003;
	}
	
	/**
	 * Lists all eleven fields in declaration order under their column names, with nulls shown in
	 * ToStringBuilder's default style.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("BSA0008", this.BSA0008)
				.append("BSA0001", this.BSA0001)
				.append("ABN8001", this.ABN8001)
				.append("ABN8002", this.ABN8002)
				.append("AJT4009", this.AJT4009)
				.append("AJT4008", this.AJT4008)
				.append("ABN4001", this.ABN4001)
				.append("ABN4002", this.ABN4002)
				.append("BBN4001", this.BBN4001)
				.append("BBN4002", this.BBN4002)
				.append("BBN4003", this.BBN4003)
				.toString();
	}
}
