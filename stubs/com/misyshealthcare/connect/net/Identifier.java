/*
 * Stand-in for the connection library the EMPI was built on (not served by any registry): an
 * HL7 assigning authority or facility (HD: namespace id, universal id, universal id type).
 */
package com.misyshealthcare.connect.net;

public class Identifier {

	private String namespaceId;

	private String universalId;

	private String universalIdType;

	public Identifier() {
	}

	public Identifier(String namespaceId, String universalId, String universalIdType) {
		this.namespaceId = namespaceId;
		this.universalId = universalId;
		this.universalIdType = universalIdType;
	}

	public String getNamespaceId() {
		return namespaceId;
	}

	public void setNamespaceId(String namespaceId) {
		this.namespaceId = namespaceId;
	}

	public String getUniversalId() {
		return universalId;
	}

	public void setUniversalId(String universalId) {
		this.universalId = universalId;
	}

	public String getUniversalIdType() {
		return universalIdType;
	}

	public void setUniversalIdType(String universalIdType) {
		this.universalIdType = universalIdType;
	}

	/**
	 * Two authorities are one domain when both universal ids are set and equal; when either lacks
	 * a universal id, when both namespace ids are set and equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Identifier)) {
			return false;
		}
		Identifier other = (Identifier) obj;
		if (isSet(universalId) && isSet(other.universalId)) {
			return universalId.equals(other.universalId);
		}
		return isSet(namespaceId) && namespaceId.equals(other.namespaceId);
	}

	/**
	 * Equality may rest on either id, so only a constant agrees with it.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public String toString() {
		return (namespaceId == null ? "" : namespaceId) + "&" + (universalId == null ? "" : universalId) + "&"
				+ (universalIdType == null ? "" : universalIdType);
	}

	private static boolean isSet(String s) {
		return s != null && s.length() > 0;
	}
}
