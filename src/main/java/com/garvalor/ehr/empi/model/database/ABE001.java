/*
 * Holds one work-unit row for a resident: the ids BSA0008 and BSA0001 plus five string columns for
 * an occupation code, a unit code, the unit name, the post and the unit address. It is a plain
 * bean whose constructors preset no id, one id or both, and whose accessors pass values straight
 * through.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: ABE001</p>
 * 
 * <p>Description: 居民工作单位信息</p>
 *
 */
public class ABE001 {

	/** 主述 */
	private Integer BSA0008;
	
	/** 居民ID */
	private Integer BSA0001;
	
	/** 国标职业码 */
	private String AJT4009;
	
	/** 国标单位码 */
	private String AJT4008;
	
	/** 单位名称 */
	private String ABE4005;
	
	/** 职务 */
	private String ABE4006;
	
	/** 单位地址 */
	private String ABE4007;

	public ABE001() {
		super();
	}
	
	public ABE001(Integer BSA0001) {
		super();
		this.BSA0001 = BSA0001;
	}
	
	/**
	 * Sets both ids together; the five text columns stay null until their setters are called.
	 */
	public ABE001(Integer BSA0008, Integer BSA0001) {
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

	public String getABE4005() {
		return ABE4005;
	}

	public void setABE4005(String aBE4005) {
		ABE4005 = aBE4005;
	}

	public String getABE4006() {
		return ABE4006;
	}

	public void setABE4006(String aBE4006) {
		ABE4006 = aBE4006;
	}

	public String getABE4007() {
		return ABE4007;
	}

	public void setABE4007(String aBE4007) {
		ABE4007 = aBE4007;
	}
	

	/**
	 * Prints ABE4006 before ABE4005, the reverse of their declaration order, so log output shows
	 * the post ahead of the unit name.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("BSA0008", this.BSA0008)
				.append("BSA0001", this.BSA0001)
				.append("AJT4009", this.AJT4009)
				.append("AJT4008", this.AJT4008)
				.append("ABE4006", this.ABE4006)
				.append("ABE4005", this.ABE4005)
				.append("ABE4007", this.ABE4007)
				.toString();
	}
}
