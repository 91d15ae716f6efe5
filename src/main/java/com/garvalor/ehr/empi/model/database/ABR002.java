/*
 * Mutable record of two Integer and two String fields, set through constructors or setters and
 * printed by toString without any checks.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ABR002 {
	//公民关系表(S023则关联信息)
	private Integer         BSA0008;               //源主数据id
	private Integer         BSA0001;               //业务主数据id
	private String          ABR0003;               //关系公民ID
	private String          ABP0001;               //关系类型ID
	
	public ABR002() {
		
	}
	/**
	 * Sets only BSA0001, leaving BSA0008, ABR0003 and ABP0001 null.
	 */
	public ABR002(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * Argument order is BSA0008 then BSA0001; both are Integer, so a swap compiles and goes
	 * unnoticed.
	 */
	public ABR002(Integer BSA0008, Integer BSA0001) {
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
	public String getABR0003() {
		return ABR0003;
	}
	public void setABR0003(String aBR0003) {
		ABR0003 = aBR0003;
	}
	public String getABP0001() {
		return ABP0001;
	}
	public void setABP0001(String aBP0001) {
		ABP0001 = aBP0001;
	}
	@Override
	public String toString() {
		// Prints fields in declaration order, unset ones as <null>, e.g. <full class
		// name>@<hash>[BSA0008=1,BSA0001=2,ABR0003=<null>,ABP0001=<null>].
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("ABR0003", ABR0003).
				append("ABP0001", ABP0001).
				toString();
	}
	
	
}
