/*
 * Stand-in for the connection library the EMPI was built on (not served by any registry): the
 * description of one configured connection, its listening address and its identifiers.
 */
package com.misyshealthcare.connect.net;

import java.util.List;

public interface IConnectionDescription {

	String getDescription();

	String getHostname();

	int getPort();

	/**
	 * The identifiers configured on this connection under the given type, such as "domain".
	 */
	List<Identifier> getAllIdentifiersByType(String type);
}
