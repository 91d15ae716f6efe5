/*
 * Listens for incoming HL7 connections on a server socket that ConnectionFactory supplies for the
 * configured connection description. Each accepted socket is wrapped in a HAPI Connection, using
 * the service's parser and lower layer protocol, and handed to HL7Service for processing. run
 * repeats this until keepRunning turns false, then closes the socket and stops the service.
 */
package com.garvalor.ehr.empi.ihe.impl_v2.hl7;

import ca.uhn.hl7v2.app.Connection;
import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;
import ca.uhn.hl7v2.parser.Parser;

import com.misyshealthcare.connect.net.ConnectionFactory;
import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.IServerConnection;

import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

/**
 * 本类为HL7服务端，可以根据配置监听指定IP的指定端口的HL7连接请求，通过ConnectionFactory获得连接，传给下一层处理
 *
 */
public class HL7Server extends HL7Service {

	private static Logger log = Logger.getLogger(HL7Server.class);
	
	private IConnectionDescription connection;
	
    public HL7Server(IConnectionDescription conn, LowerLayerProtocol llp, Parser parser) {
    	super(parser, llp);
    	connection = conn;
    }

    //===Runnable===============================================================

    public void run() {
        try {
        	IServerConnection serverConn = ConnectionFactory.getServerConnection(connection);
            ServerSocket ss = serverConn.getServerSocket();
            // accept waits at most 1000 * 10 = 10000 ms, and the timeout arrives as an
            // InterruptedIOException that the loop ignores, so keepRunning is rechecked at least
            // every ten seconds even when no client connects.
            ss.setSoTimeout(1000 * 10);
        	
            log.info(connection.getDescription() + " is running on port " + ss.getLocalPort());
            
            while (keepRunning()) {
                try {
                    Socket newSocket = ss.accept();
                    log.info("Accepted connection from " + newSocket.getInetAddress().getHostAddress());
                    Connection conn = new Connection(parser, llp, newSocket);
                    newConnection(conn);
                } catch (InterruptedIOException ignored) {
                } catch (Exception e) {
                    log.error("Error accepting HL7 connections: ", e);
                }
            }

            ss.close();
        } catch (Exception e) {
        	log.error(e);
		} finally {
			// Runs on every exit path, including a failure to obtain the socket, so the service is
			// always marked stopped.
			stop();
		}
    }
    
}
