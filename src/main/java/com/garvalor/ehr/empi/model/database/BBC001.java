/*
 * Mutable record of two Integer IDs and two String fields, set through constructors or setters and
 * rendered by toString.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BBC001 {
	//业务系统地址表(S015外部系统)
	private Integer      BSA0008;               //源主数据id
	private Integer      BSA0001;               //业务主数据id
	/**
	 * These two fields share names and String type with the last two fields of ACA800.
	 */
	private String       BBC4001;               //源业务系统id
	private String       BBC4003;               //源业务系统名称
	
	public BBC001() {
		
	}
	/**
	 * Sets only BSA0001; BSA0008, BBC4001 and BBC4003 stay null.
	 */
	public BBC001(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * The first Integer goes to BSA0008 and the second to BSA0001, so a swapped call compiles
	 * silently.
	 */
	public BBC001(Integer BSA0008, Integer BSA0001) {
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
	public String getBBC4001() {
		return BBC4001;
	}
	public void setBBC4001(String bBC4001) {
		BBC4001 = bBC4001;
	}
	public String getBBC4003() {
		return BBC4003;
	}
	public void setBBC4003(String bBC4003) {
		BBC4003 = bBC4003;
	}
	@Override
	public String toString() {
		// Output follows declaration order, with <null> for any unset field.
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("BBC4001", BBC4001).
				append("BBC4003", BBC4003).
				toString();
	}
	
	
}
