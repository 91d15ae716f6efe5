/*
 * Holds one identity-document row for a resident: the ids BSA0008 and BSA0001 plus the document
 * number, a check code, a document-type code, an issuing-authority code and the issuing
 * authority's name, all stored as strings. Constructors preset no id, one id or both, and
 * accessors pass values through unchanged.
 */
package com.garvalor.ehr.empi.model.database;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Title: ABI001</p>
 * 
 * <p>Description: 居民证件信息</p>
 *
 */
public class ABI001 {

	/** 主述 */
	private Integer BSA0008;
	
	/** 居民ID */
	private Integer BSA0001;
	
	/** 证件号码 */
	private String ABI8001;
	
	/** 校验码*/
	private String ABI8002;

	/** 国标证件码 */
	private String AJT4009;
	
	/** 国标证件的发放机关码 */
	private String AJT4008;
	
	/** 证件发放机关 */
	private String BSA0003;

	public ABI001() {
		super();
	}
	
	public ABI001(Integer BSA0001) {
		super();
		this.BSA0001 = BSA0001;
	}
	
	public ABI001(Integer BSA0008, Integer BSA0001) {
		super();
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

	/**
	 * Number and check code are kept as separate strings with no checks in this class, so nothing
	 * here ties ABI8002 to ABI8001.
	 */
	public String getABI8001() {
		return ABI8001;
	}

	public void setABI8001(String aBI8001) {
		ABI8001 = aBI8001;
	}

	public String getABI8002() {
		return ABI8002;
	}

	public void setABI8002(String aBI8002) {
		ABI8002 = aBI8002;
	}

	public String getAJT4009() {
		return AJT4009;
	}

	public void setAJT4009(String aJT4009) {
		AJT4009 = aJT4009;
	}

	public String getAJT4008() {
		return AJT4008;
	}

	public void setAJT4008(String aJT4008) {
		AJT4008 = aJT4008;
	}

	public String getBSA0003() {
		return BSA0003;
	}

	public void setBSA0003(String bSA0003) {
		BSA0003 = bSA0003;
	}
	
	/**
	 * Prints every field, including the document number, so the returned string carries the full
	 * number wherever it is logged.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("BSA0008", this.BSA0008)
				.append("BSA0001", this.BSA0001)
				.append("ABI8001", this.ABI8001)
				.append("ABI8002", this.ABI8002)
				.append("AJT4009", this.AJT4009)
				.append("AJT4008", this.AJT4008)
				.append("BSA0003", this.BSA0003)
				.toString();
	}
}
