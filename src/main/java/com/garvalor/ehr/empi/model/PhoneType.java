package com.garvalor.ehr.empi.model;

/**
 * <p>Title: PhoneType</p>
 */
public interface PhoneType {
	
	/** 家庭电话 */
	public static final String HOME = "HP";
	
	/** 工作电话 */
	public static final String WORK = "WP";
	
	/** 移动电话 */
	public static final String CELL = "MC";
	
	/** 紧急电话 */
	public static final String EMERGENCY = "EC";
	
	/** 传真 */
	public static final String FAX = "UN";
	
	/** 服务电话 */
	public static final String SERVICE = "UN";

	/** 其他 */
	public static final String UNKNOWN = "UN";
}
