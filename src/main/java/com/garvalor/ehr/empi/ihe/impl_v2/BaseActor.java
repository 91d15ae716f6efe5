package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7Server;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7WebServer;
import com.garvalor.ehr.empi.parser.UnicodePipeParser;

/**
 * IHE角色基类: an actor answers its messages on an HL7Server on its connection and through
 * HL7WebServer.
 */
public abstract class BaseActor {

	protected final IConnectionDescription connection;

	private HL7Server server;

	protected BaseActor(IConnectionDescription connection) {
		this.connection = connection;
	}

	public void start() {
		server = new HL7Server(connection, LowerLayerProtocol.makeLLP(), new UnicodePipeParser());
		registerApplications(server);
		registerApplications(HL7WebServer.getInstance());
		server.start();
	}

	public void stop() {
		if (server != null) {
			server.stop();
		}
	}

	public String getName() {
		return connection.getDescription();
	}

	/**
	 * Registers the actor's applications by message type and trigger event.
	 */
	protected abstract void registerApplications(HL7Service service);
}
