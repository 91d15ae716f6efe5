/*
 * Mutable record of two Integer IDs and thirteen String fields, filled through constructors or
 * setters and printed by toString; nothing is parsed, trimmed or checked on the way in or out.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ACA800 {
	//联系方式表(C920联系方式)
	private Integer     BSA0008;               //源主数据id
	private Integer     BSA0001;               //业务主数据id
	/**
	 * ACA8001 through ACA8006 are plain Strings, so any text, including an empty string, is stored
	 * exactly as given and no format is enforced here.
	 */
	private String      ACA8001;               //手机号码
	private String      ACA8002;               //备用手机号
	private String      ACA8003;               //固定电话
	private String      ACA8004;               //邮箱
	private String      ACA8005;               //QQ
	private String      ACA8006;               //通讯地址
	private String      ACA0003;               //联系人姓名
	/**
	 * ACA8000 is a String while BSA0008 and BSA0001 are Integer, so comparing it with those fields
	 * needs an explicit conversion.
	 */
	private String      ACA8000;               //关联公民ID
	private String      ACA0004;               //预留字段1
	private String      ACA0005;               //预留字段2
	private String      ACA0001;               //数据编号
	/**
	 * BBC4001 and BBC4003 share names and types with the two String fields of BBC001; nothing in
	 * this class keeps the two copies in step.
	 */
	private String      BBC4001;               //源业务系统id
	private String      BBC4003;               //源业务系统名称
	
	/**
	 * Leaves all fifteen fields null.
	 */
	public ACA800() {
		
	}
	/**
	 * Sets only BSA0001; the other fourteen fields stay null.
	 */
	public ACA800(Integer BSA0001) {
		this.BSA0001 = BSA0001;
	}
	/**
	 * First argument is BSA0008, second BSA0001; both are Integer, so a swapped call compiles.
	 */
	public ACA800(Integer BSA0008, Integer BSA0001) {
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
	public String getACA8001() {
		return ACA8001;
	}
	public void setACA8001(String aCA8001) {
		ACA8001 = aCA8001;
	}
	public String getACA8002() {
		return ACA8002;
	}
	public void setACA8002(String aCA8002) {
		ACA8002 = aCA8002;
	}
	public String getACA8003() {
		return ACA8003;
	}
	public void setACA8003(String aCA8003) {
		ACA8003 = aCA8003;
	}
	public String getACA8004() {
		return ACA8004;
	}
	public void setACA8004(String aCA8004) {
		ACA8004 = aCA8004;
	}
	public String getACA8005() {
		return ACA8005;
	}
	public void setACA8005(String aCA8005) {
		ACA8005 = aCA8005;
	}
	public String getACA8006() {
		return ACA8006;
	}
	public void setACA8006(String aCA8006) {
		ACA8006 = aCA8006;
	}
	public String getACA0003() {
		return ACA0003;
	}
	public void setACA0003(String aCA0003) {
		ACA0003 = aCA0003;
	}
	public String getACA8000() {
		return ACA8000;
	}
	public void setACA8000(String aCA8000) {
		ACA8000 = aCA8000;
	}
	public String getACA0004() {
		return ACA0004;
	}
	public void setACA0004(String aCA0004) {
		ACA0004 = aCA0004;
	}
	public String getACA0005() {
		return ACA0005;
	}
	public void setACA0005(String aCA0005) {
		ACA0005 = aCA0005;
	}
	public String getACA0001() {
		return ACA0001;
	}
	public void setACA0001(String aCA0001) {
		ACA0001 = aCA0001;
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
		// Lists all fifteen fields in declaration order with <null> for unset ones, so the result
		// holds every contact value set, e.g. <full class
		// name>@<hash>[BSA0008=4,BSA0001=9,ACA8001=<null>,...].
		return new ToStringBuilder(this).append("BSA0008", BSA0008).
				append("BSA0001", BSA0001).
				append("ACA8001", ACA8001).
				append("ACA8002", ACA8002).
				append("ACA8003", ACA8003).
				append("ACA8004", ACA8004).
				append("ACA8005", ACA8005).
				append("ACA8006", ACA8006).
				append("ACA0003", ACA0003).
				append("ACA8000", ACA8000).
				append("ACA0004", ACA0004).
				append("ACA0005", ACA0005).
				append("ACA0001", ACA0001).
				append("BBC4001", BBC4001).
				append("BBC4003", BBC4003).
				toString();
		}
}
