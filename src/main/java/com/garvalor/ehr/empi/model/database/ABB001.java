/*
 * Holds one household-registration row for a resident: the ids BSA0008 and BSA0001 plus three
 * string columns for an address code, an address and a detailed address. Constructors preset no
 * id, one id or both; accessors pass values through unchanged, and toString prints each field
 * under its column name.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: ABB001</p>
 * 
 * <p>Description: 居民户籍信息</p>
 *
 */
public class ABB001 {

	/** 主述 */
	private Integer BSA0008;
	
	/** 居民ID */
	private Integer BSA0001;
	
	/** 国标地址码 */
	private String AJT0003;
	
	/** 住址 */
	private String BZA4002;
	
	/** 详细地址 */
	private String BBB4003;

	public ABB001() {
		super();
	}
	
	/**
	 * Presets only the resident id; BSA0008 and the three address columns stay null.
	 */
	public ABB001(Integer BSA0001) {
		super();
		this.BSA0001 = BSA0001;
	}
	
	public ABB001(Integer BSA0008, Integer BSA0001) {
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

	public String getAJT0003() {
		return AJT0003;
	}

	public void setAJT0003(String aJT0003) {
		AJT0003 = aJT0003;
	}

	public String getBZA4002() {
		return BZA4002;
	}

	public void setBZA4002(String bZA4002) {
		BZA4002 = bZA4002;
	}

	public String getBBB4003() {
		return BBB4003;
	}

	public void setBBB4003(String bBB4003) {
		BBB4003 = bBB4003;
	}
	
	/**
	 * Appends fields in declaration order, which fixes the order they appear in log output.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("BSA0008", this.BSA0008)
				.append("BSA0001", this.BSA0001)
				.append("AJT0003", this.AJT0003)
				.append("BZA4002", this.BZA4002)
				.append("BBB4003", this.BBB4003)
				.toString();
	}
}
