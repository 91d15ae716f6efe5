/*
 * Mutable record of two Integer IDs and three String fields, set through constructors or setters
 * and printed by toString.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BBF001 {
	//标签表(S023标签)
	private Integer       BSA0008;               //源主数据id
	private Integer       BSA0001;               //业务主数据id
	/**
	 * All three BBF fields are free Strings; no set of allowed values is enforced here.
	 */
	private String        BBF4001;               //标签公民关系
	private String        BBF4002;               //标签描述
	private String        BBF4003;               //标签性质
	
	public BBF001() {
		
	}
	/**
	 * Sets only BSA0001; the remaining four fields stay null.
	 */
	public BBF001(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * Assigns the first Integer to BSA0008 and the second to BSA0001; swapped arguments still
	 * compile.
	 */
	public BBF001(Integer BSA0008, Integer BSA0001) {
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
	public String getBBF4001() {
		return BBF4001;
	}
	public void setBBF4001(String bBF4001) {
		BBF4001 = bBF4001;
	}
	public String getBBF4002() {
		return BBF4002;
	}
	public void setBBF4002(String bBF4002) {
		BBF4002 = bBF4002;
	}
	public String getBBF4003() {
		return BBF4003;
	}
	public void setBBF4003(String bBF4003) {
		BBF4003 = bBF4003;
	}
	@Override
	public String toString() {
		// Renders the five fields in declaration order, with <null> for any unset one.
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("BBF4001", BBF4001).
				append("BBF4002", BBF4002).
				append("BBF4003", BBF4003).
				toString();
	}
}
