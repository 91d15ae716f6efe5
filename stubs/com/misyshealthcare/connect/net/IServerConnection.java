/*
 * Stand-in for the connection library the EMPI was built on (not served by any registry): the
 * listening side of a connection.
 */
package com.misyshealthcare.connect.net;

import java.net.ServerSocket;

public interface IServerConnection {

	ServerSocket getServerSocket();
}
