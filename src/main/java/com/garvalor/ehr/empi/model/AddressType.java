package com.garvalor.ehr.empi.model;

/**
 * <p>Title: AddressType</p>
 */
public interface AddressType {

	/** 法定住所 */
	public static final String LEGAL = "01";
	
	/** 工作单位地址 */
	public static final String WORK = "02";
	
	/** 家庭住址 */
	public static final String HOME = "03";
	
	/** 户籍地址 */
	public static final String MAILING = "04";
	
	/**联系地址  */
	public static final String TEMPORARY = "05";
	
	/** 出生地址 */
	public static final String BIRTH = "06";
	
	/** 出生分娩地点 */
	public static final String BIRTH_DELIVERY = "07";
	
	/** 分娩地点 */
	public static final String DELIVERY = "08";
	
	/** 原籍 */
	public static final String ORIGIN = "09";
	
	/** 其他 */
	public static final String OTHER = "99";
	
	
}
