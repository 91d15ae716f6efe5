/*
 * Mutable record of two Integer IDs and three free-text String fields, set through constructors or
 * setters and printed by toString.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ADA800 {
	//地址表(C930地址)
	private Integer     BSA0008;               //源主数据id
	private Integer     BSA0001;               //业务主数据id
	private String      ADA8001;               //联系人姓名
	/**
	 * ADA8003 is a String, not a number, so leading zeros and separators are kept exactly as set.
	 */
	private String      ADA8002;               //地址
	private String      ADA8003;               //联系电话
	
	public ADA800() {
		
	}
	/**
	 * Sets only BSA0001; BSA0008 and the three Strings remain null.
	 */
	public ADA800(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * Order is BSA0008 then BSA0001, both Integer, so swapped arguments are not caught by the
	 * compiler.
	 */
	public ADA800(Integer BSA0008, Integer BSA0001) {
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
	public String getADA8001() {
		return ADA8001;
	}
	public void setADA8001(String aDA8001) {
		ADA8001 = aDA8001;
	}
	public String getADA8002() {
		return ADA8002;
	}
	public void setADA8002(String aDA8002) {
		ADA8002 = aDA8002;
	}
	public String getADA8003() {
		return ADA8003;
	}
	public void setADA8003(String aDA8003) {
		ADA8003 = aDA8003;
	}
	@Override
	public String toString() {
		// Prints the five fields in declaration order, e.g. <full class
		// name>@<hash>[BSA0008=2,BSA0001=6,ADA8001=<null>,ADA8002=<null>,ADA8003=<null>].
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("ADA8001", ADA8001).
				append("ADA8002", ADA8002).
				append("ADA8003", ADA8003).
				toString();
		}
}
