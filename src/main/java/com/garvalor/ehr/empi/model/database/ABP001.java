/*
 * Mutable record of nine nullable fields, filled through the constructors or setters and rendered
 * by toString, with no validation or derived values anywhere.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * equals and hashCode are not overridden, so two instances holding the same values compare unequal
 * and hash apart in sets and maps.
 */
public class ABP001 {
	private Integer      BSA0008;               //源主数据id
	private Integer      BSA0001;               //业务主数据id
	private String       AJT0003;               //参保人类型
	private String       ABP0001;               //关系人ID
	private String       AJT4009;               //关系类型
	private String       ABZ0006;               //关系人类型
	private String       BSA0081;               //证件号码
	private String       ABP0006;               //主要联系电话（手机）
	private String       BBP4001;               //姓名
	
	/**
	 * Leaves every field null, so callers fill the record through the setters.
	 */
	public ABP001() {
		
	}
	/**
	 * Sets only BSA0001; BSA0008 and the seven String fields stay null.
	 */
	public ABP001(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * Both parameters are Integer, so swapped arguments compile without warning; the first goes to
	 * BSA0008 and the second to BSA0001.
	 */
	public ABP001(Integer BSA0008, Integer BSA0001) {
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
	public String getABP0001() {
		return ABP0001;
	}
	public void setABP0001(String aBP0001) {
		ABP0001 = aBP0001;
	}
	public String getAJT4009() {
		return AJT4009;
	}
	public void setAJT4009(String aJT4009) {
		AJT4009 = aJT4009;
	}
	public String getABZ0006() {
		return ABZ0006;
	}
	public void setABZ0006(String aBZ0006) {
		ABZ0006 = aBZ0006;
	}
	public String getBSA0081() {
		return BSA0081;
	}
	public void setBSA0081(String bSA0081) {
		BSA0081 = bSA0081;
	}
	public String getABP0006() {
		return ABP0006;
	}
	public void setABP0006(String aBP0006) {
		ABP0006 = aBP0006;
	}
	public String getBBP4001() {
		return BBP4001;
	}
	public void setBBP4001(String bBP4001) {
		BBP4001 = bBP4001;
	}
	@Override
	public String toString() {
		// Uses the commons-lang default style, giving output of the form <full class
		// name>@<hash>[BSA0008=3,BSA0001=7,AJT0003=<null>,...], with <null> for unset fields and
		// fields listed in declaration order.
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("AJT0003", AJT0003).
				append("ABP0001", ABP0001).
				append("AJT4009", AJT4009).
				append("ABZ0006", ABZ0006).
				append("BSA0081", BSA0081).
				append("ABP0006", ABP0006).
				append("BBP4001", BBP4001).
				toString();
	}	
	
}
