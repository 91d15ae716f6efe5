/*
 * Stand-in for HAPI 1.2's Connection, patched with the Connection(Parser) and getResponse members
 * the EMPI calls. It replaces HAPI's class on the classpath and hands the work to HAPI's
 * Responder, parser and lower layer protocol.
 */
package ca.uhn.hl7v2.app;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.llp.HL7Reader;
import ca.uhn.hl7v2.llp.HL7Writer;
import ca.uhn.hl7v2.llp.LLPException;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;
import ca.uhn.hl7v2.parser.Parser;

import java.io.IOException;
import java.net.Socket;

import org.apache.log4j.Logger;

public class Connection {

	private static final Logger LOGGER = Logger.getLogger(Connection.class);

	private final Responder responder;

	private Socket socket;

	private HL7Reader reader;

	private HL7Writer writer;

	private volatile boolean open = true;

	/**
	 * A connection without a socket: messages come in through getResponse.
	 */
	public Connection(Parser parser) throws LLPException {
		responder = new Responder(parser);
	}

	/**
	 * Answers each message read from the socket once the first application is registered on the
	 * responder, until the peer closes the socket.
	 */
	public Connection(Parser parser, LowerLayerProtocol llp, Socket socket) throws LLPException, IOException {
		this.socket = socket;
		reader = llp.getReader(socket.getInputStream());
		writer = llp.getWriter(socket.getOutputStream());
		responder = new Responder(parser) {
			private boolean receiving;

			@Override
			public synchronized void registerApplication(Application application) {
				super.registerApplication(application);
				if (!receiving) {
					receiving = true;
					Thread receiver = new Thread(new Runnable() {
						public void run() {
							receive();
						}
					}, "HL7 connection " + Connection.this.socket.getRemoteSocketAddress());
					receiver.setDaemon(true);
					receiver.start();
				}
			}
		};
	}

	private void receive() {
		try {
			String message;
			while (open && (message = reader.getMessage()) != null) {
				writer.writeMessage(responder.processMessage(message));
			}
		} catch (Exception e) {
			if (open) {
				LOGGER.error("Error on HL7 connection " + socket.getRemoteSocketAddress(), e);
			}
		} finally {
			close();
		}
	}

	/**
	 * The responder's answer to one message.
	 */
	public String getResponse(String message, LowerLayerProtocol llp) throws HL7Exception {
		return responder.processMessage(message);
	}

	public Responder getResponder() {
		return responder;
	}

	public boolean isOpen() {
		return open;
	}

	public void close() {
		open = false;
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				LOGGER.warn("Error closing HL7 connection", e);
			}
		}
	}
}
