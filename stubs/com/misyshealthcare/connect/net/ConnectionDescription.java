/*
 * Stand-in for the connection library the EMPI was built on (not served by any registry): a
 * connection description as the actor file configures it.
 */
package com.misyshealthcare.connect.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionDescription implements IConnectionDescription {

	private final String description;

	private final String hostname;

	private final int port;

	private final Map<String, List<Identifier>> identifiers = new HashMap<String, List<Identifier>>();

	public ConnectionDescription(String description, String hostname, int port) {
		this.description = description;
		this.hostname = hostname;
		this.port = port;
	}

	public void addIdentifier(String type, Identifier identifier) {
		List<Identifier> list = identifiers.get(type);
		if (list == null) {
			list = new ArrayList<Identifier>();
			identifiers.put(type, list);
		}
		list.add(identifier);
	}

	public String getDescription() {
		return description;
	}

	public String getHostname() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	public List<Identifier> getAllIdentifiersByType(String type) {
		List<Identifier> list = identifiers.get(type);
		return list == null ? new ArrayList<Identifier>() : new ArrayList<Identifier>(list);
	}
}
