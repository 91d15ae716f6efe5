/*
 * Mutable record of nineteen fields, two Integer and seventeen String, filled through its
 * constructors or setters and printed by toString; unlike the other records in this package it has
 * no BSA0001 field and no two-argument constructor.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * equals and hashCode are not overridden, so instances compare by identity in collections.
 */
public class GHP010 {
	private Integer    BSA0008;          //源主数据id
	/**
	 * AAA0001 is a String while BSA0008 is Integer, so the two identifiers cannot be compared
	 * without a conversion.
	 */
	private	String	  AAA0001;   	     //ID
	private	String	  ABN8001;   	     //公司编码
	private	String	  AIA0001;   	     //部门编码
	private	String	  ABS0001;   	     //岗位
	private	String	  ABM0001;   	     //公民编码
	private	String	  AIA0004;   	     //公民部门id
	private	String	  ABE0001;   	     //任职状态
	/**
	 * ARA4005 and ARA0002 are Strings, so no date format and no ordering between start and end is
	 * checked; the same holds for ABZ4018.
	 */
	private	String	  ARA4005;   	     //任职开始时间
	private	String	  ARA0002;   	     //任职结束时间
	private	String	  ABZ4016;   	     //清洗状态
	/**
	 * ABZ4017 is an Integer, so an unset value is null rather than 0, and unboxing a null into an
	 * int throws NullPointerException.
	 */
	private	Integer	  ABZ4017;   	     //操作类型
	private	String	  ABZ4018;   	     //同步时间戳
	/**
	 * GHP0101 through GHP0106 carry no logic of their own and are printed by toString like the
	 * rest.
	 */
	private	String	  GHP0101;   	     //预留字段1
	private	String	  GHP0102;   	     //预留字段2
	private	String	  GHP0103;   	     //预留字段3
	private	String	  GHP0104;   	     //预留字段4
	private	String	  GHP0105;   	     //预留字段5
	private	String	  GHP0106;   	     //预留字段6
	
	/**
	 * Leaves all nineteen fields null.
	 */
	public GHP010() {
		
	}
	
	/**
	 * Sets BSA0008, whereas the one-argument constructors of the other records here set BSA0001.
	 */
	public GHP010(Integer bSA0008) {
		BSA0008 = bSA0008;
	}

	public Integer getBSA0008() {
		return BSA0008;
	}

	public void setBSA0008(Integer bSA0008) {
		BSA0008 = bSA0008;
	}

	public String getAAA0001() {
		return AAA0001;
	}

	public void setAAA0001(String aAA0001) {
		AAA0001 = aAA0001;
	}

	public String getABN8001() {
		return ABN8001;
	}

	public void setABN8001(String aBN8001) {
		ABN8001 = aBN8001;
	}

	public String getAIA0001() {
		return AIA0001;
	}

	public void setAIA0001(String aIA0001) {
		AIA0001 = aIA0001;
	}

	public String getABS0001() {
		return ABS0001;
	}

	public void setABS0001(String aBS0001) {
		ABS0001 = aBS0001;
	}

	public String getABM0001() {
		return ABM0001;
	}

	public void setABM0001(String aBM0001) {
		ABM0001 = aBM0001;
	}

	public String getAIA0004() {
		return AIA0004;
	}

	public void setAIA0004(String aIA0004) {
		AIA0004 = aIA0004;
	}

	public String getABE0001() {
		return ABE0001;
	}

	public void setABE0001(String aBE0001) {
		ABE0001 = aBE0001;
	}

	public String getARA4005() {
		return ARA4005;
	}

	public void setARA4005(String aRA4005) {
		ARA4005 = aRA4005;
	}

	public String getARA0002() {
		return ARA0002;
	}

	public void setARA0002(String aRA0002) {
		ARA0002 = aRA0002;
	}

	public String getABZ4016() {
		return ABZ4016;
	}

	public void setABZ4016(String aBZ4016) {
		ABZ4016 = aBZ4016;
	}

	public Integer getABZ4017() {
		return ABZ4017;
	}

	public void setABZ4017(Integer aBZ4017) {
		ABZ4017 = aBZ4017;
	}

	public String getABZ4018() {
		return ABZ4018;
	}

	public void setABZ4018(String aBZ4018) {
		ABZ4018 = aBZ4018;
	}

	public String getGHP0101() {
		return GHP0101;
	}

	public void setGHP0101(String gHP0101) {
		GHP0101 = gHP0101;
	}

	public String getGHP0102() {
		return GHP0102;
	}

	public void setGHP0102(String gHP0102) {
		GHP0102 = gHP0102;
	}

	public String getGHP0103() {
		return GHP0103;
	}

	public void setGHP0103(String gHP0103) {
		GHP0103 = gHP0103;
	}

	public String getGHP0104() {
		return GHP0104;
	}

	public void setGHP0104(String gHP0104) {
		GHP0104 = gHP0104;
	}

	public String getGHP0105() {
		return GHP0105;
	}

	public void setGHP0105(String gHP0105) {
		GHP0105 = gHP0105;
	}

	public String getGHP0106() {
		return GHP0106;
	}

	public void setGHP0106(String gHP0106) {
		GHP0106 = gHP0106;
	}

	@Override
	public String toString() {
		// Output follows the field declarations, starting at BSA0008, e.g. <full class
		// name>@<hash>[BSA0008=5,AAA0001=<null>,...,ABZ4017=<null>,...,GHP0106=<null>].
		return new ToStringBuilder(this).
				append("BSA0008", BSA0008).
			    append("AAA0001", AAA0001).
			    append("ABN8001", ABN8001).
			    append("AIA0001", AIA0001).
			    append("ABS0001", ABS0001).
			    append("ABM0001", ABM0001).
			    append("AIA0004", AIA0004).
			    append("ABE0001", ABE0001).
			    append("ARA4005", ARA4005).
			    append("ARA0002", ARA0002).
			    append("ABZ4016", ABZ4016).
			    append("ABZ4017", ABZ4017).
			    append("ABZ4018", ABZ4018).
			    append("GHP0101", GHP0101).
			    append("GHP0102", GHP0102).
			    append("GHP0103", GHP0103).
			    append("GHP0104", GHP0104).
			    append("GHP0105", GHP0105).
			    append("GHP0106", GHP0106).
			    toString();
	}
}
