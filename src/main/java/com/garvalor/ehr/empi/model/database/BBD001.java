/*
 * Mutable record of two Integer IDs and three String fields, set through constructors or setters
 * and printed by toString without checks.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BBD001 {
	//客户经理与公民关系映射表(S092客户经理)
	private Integer       BSA0008;               //源主数据id
	private Integer       BSA0001;               //业务主数据id
	/**
	 * BBD0001 is held as a String although BSA0008 and BSA0001 are Integer, so matching it against
	 * them needs a conversion.
	 */
	private String        BBD0001;               //公民ID
	private String        BZA4002;               //客户经理工号
	private String        BBD0002;               //关联描述
	
	public BBD001() {
		
	}
	/**
	 * Sets only BSA0001; the other four fields stay null.
	 */
	public BBD001(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * Both parameters are Integer, the first going to BSA0008 and the second to BSA0001, so a swap
	 * compiles.
	 */
	public BBD001(Integer BSA0008, Integer BSA0001) {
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
	public String getBBD0001() {
		return BBD0001;
	}
	public void setBBD0001(String bBD0001) {
		BBD0001 = bBD0001;
	}
	public String getBZA4002() {
		return BZA4002;
	}
	public void setBZA4002(String bZA4002) {
		BZA4002 = bZA4002;
	}
	public String getBBD0002() {
		return BBD0002;
	}
	public void setBBD0002(String bBD0002) {
		BBD0002 = bBD0002;
	}
	@Override
	public String toString() {
		// Prints fields in declaration order, e.g. <full class
		// name>@<hash>[BSA0008=1,BSA0001=3,BBD0001=<null>,BZA4002=<null>,BBD0002=<null>].
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("BBD0001", BBD0001).
				append("BZA4002", BZA4002).
				append("BBD0002", BBD0002).
				toString();
	}
	
	
}
