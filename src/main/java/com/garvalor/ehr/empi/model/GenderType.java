package com.garvalor.ehr.empi.model;

/**
 * <p>Title: GenderType</p>
 */
public interface GenderType {
	
	/** 男 */
	public final static String MALE = "1";
	
	/** 女 */
	public final static String FEMALE = "2";
	
	/** 其他 */
	public final static String OTHER = "9";
	
	/** 未标明 */
	public final static String UNKNOWN = "0";
}
