/*
 * Pairs an identifier value with the authority that issued it, plus an optional facility and
 * validity dates. Identity rests on the first two alone.
 */
package com.garvalor.ehr.empi.model;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.util.CheckUtil;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: PersonIdentifier</p>
 * <p>Description: 人员标识(ID^^^assigning authority)</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonIdentifier")
public class PersonIdentifier {

	private String id;

	private Identifier assigningAuthority;

	private Identifier assigningFacility;

	private Calendar effectiveDate;

	private Calendar expirationDate;

	public PersonIdentifier() {
		super();
	}

	/**
	 * Leaves facility and dates null.
	 */
	public PersonIdentifier(String id, Identifier assigningAuthority) {
		super();
		this.id = id;
		this.assigningAuthority = assigningAuthority;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Identifier getAssigningAuthority() {
		return assigningAuthority;
	}

	public void setAssigningAuthority(Identifier assigningAuthority) {
		this.assigningAuthority = assigningAuthority;
	}

	public Identifier getAssigningFacility() {
		return assigningFacility;
	}

	public void setAssigningFacility(Identifier assigningFacility) {
		this.assigningFacility = assigningFacility;
	}

	public Calendar getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Calendar effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Calendar getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Calendar expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * Two identifiers are the same when their ids and assigning authorities are.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PersonIdentifier)) {
			return false;
		}
		PersonIdentifier other = (PersonIdentifier) obj;
		// Facility and the effective and expiration dates are ignored, so the same id and
		// authority compare equal whatever their dates. The instanceof test also lets a subclass
		// instance equal a base one.
		return CheckUtil.equal(id, other.id) && CheckUtil.equal(assigningAuthority, other.assigningAuthority);
	}

	@Override
	public int hashCode() {
		// Hashes the id only, which stays consistent with equals because equal identifiers share
		// an id. Identifiers that differ only by authority share a hash code.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		// A null id prints as "null", and the authority appears through its own toString.
		return id + "^^^" + assigningAuthority;
	}
}
