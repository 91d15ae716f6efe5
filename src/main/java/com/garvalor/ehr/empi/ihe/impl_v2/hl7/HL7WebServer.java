/*
 * Answers HL7 messages that arrive as strings from a web service instead of a socket:
 * processMessage builds a socketless Connection with the shared static parser, registers it with
 * HL7Service and returns the response text for the message. A single lazily created instance is
 * reached through getInstance, which is synchronized so concurrent first calls still create only
 * one server.
 */
package com.garvalor.ehr.empi.ihe.impl_v2.hl7;

import ca.uhn.hl7v2.app.Connection;
import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;
import ca.uhn.hl7v2.parser.Parser;

import com.garvalor.ehr.empi.parser.UnicodePipeParser;

import org.apache.log4j.Logger;

public class HL7WebServer extends HL7Service {

	private static HL7WebServer server;
	
    private static LowerLayerProtocol llp = LowerLayerProtocol.makeLLP();
    
    private static Parser parser = new UnicodePipeParser();
    
    private final static Logger LOGGER = Logger.getLogger(HL7WebServer.class);
    
    private HL7WebServer(Parser parser, LowerLayerProtocol llp) {
    	super(parser, llp);
    }

    //===Runnable===============================================================

    public void run() {
        
    }
    
    public String processMessage(String message) {
        try {        
            if (LOGGER.isInfoEnabled()) {
            	LOGGER.info("Accepted connection from WebService");
            }
            Connection conn = new Connection(parser);
            newConnection(conn);
            // Any failure while building or answering the connection is logged and becomes a null
            // return, so callers must treat null as no response.
            return conn.getResponse(message, llp);
        } catch (Exception e) {
        	LOGGER.error("Error accepting HL7 WebService connections: ", e);
            return null;
        }
    }
    
    public static synchronized HL7WebServer getInstance() {
		if (server == null) {
			server = new HL7WebServer(parser, llp);
			return server;
		}
		return server;
	}
}
