/*
 * Holds one current-address row for a resident: BSA0008, the resident id BSA0001, and six string
 * columns for an address code, address, postcode, phone, detailed address and registration type.
 * It is a plain mutable bean whose three constructors preset no id, the resident id, or both ids;
 * setters assign values unchanged, and toString lists every field under its column name.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: AAA001</p>
 * 
 * <p>Description: 居民现住址信息</p>
 *
 */
public class AAA001 {

	/** 主述 */
	private Integer BSA0008;
	
	/** 居民ID */
	private Integer BSA0001;
	
	/** 国标地址码 */
	private String AAA8001;
	
	/** 住址 */
	private String AAA8002;
	
	/** 邮编 */
	private String AAA8003;
	
	/** 住址电话 */
	private String AAA8004;
	
	/** 详细地址 */
	private String AAA8005;
	
	/** 户籍类型 */
	private String AAA8006;

	public AAA001() {
		super();
	}
	
	/**
	 * Sets only the resident id, leaving BSA0008 and all six text columns null.
	 */
	public AAA001(Integer BSA0001) {
		super();
		this.BSA0001 = BSA0001;
	}
	
	public AAA001(Integer BSA0008, Integer BSA0001) {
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

	public String getAAA8001() {
		return AAA8001;
	}

	public void setAAA8001(String aAA8001) {
		AAA8001 = aAA8001;
	}

	public String getAAA8002() {
		return AAA8002;
	}

	public void setAAA8002(String aAA8002) {
		AAA8002 = aAA8002;
	}

	public String getAAA8003() {
		return AAA8003;
	}

	public void setAAA8003(String aAA8003) {
		AAA8003 = aAA8003;
	}

	public String getAAA8004() {
		return AAA8004;
	}

	public void setAAA8004(String aAA8004) {
		AAA8004 = aAA8004;
	}

	public String getAAA8005() {
		return AAA8005;
	}

	public void setAAA8005(String aAA8005) {
		AAA8005 = aAA8005;
	}

	public String getAAA8006() {
		return AAA8006;
	}

	public void setAAA8006(String aAA8006) {
		AAA8006 = aAA8006;
	}

	/**
	 * Uses ToStringBuilder's default style, so null fields show as <null> instead of being
	 * dropped.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("BSA0008", this.BSA0008)
				.append("BSA0001", this.BSA0001)
				.append("AAA8001", this.AAA8001)
				.append("AAA8002", this.AAA8002)
				.append("AAA8003", this.AAA8003)
				.append("AAA8004", this.AAA8004)
				.append("AAA8005", this.AAA8005)
				.append("AAA8006", this.AAA8006)
				.toString();
	}
}
