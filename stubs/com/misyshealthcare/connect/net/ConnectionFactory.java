/*
 * Stand-in for the connection library the EMPI was built on (not served by any registry): opens
 * the server socket a connection description names.
 */
package com.misyshealthcare.connect.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class ConnectionFactory {

	public static IServerConnection getServerConnection(IConnectionDescription description) throws IOException {
		final ServerSocket socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(description.getHostname(), description.getPort()));
		return new IServerConnection() {
			public ServerSocket getServerSocket() {
				return socket;
			}
		};
	}
}
