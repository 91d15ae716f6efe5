package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.ihe.IPixManager;
import com.garvalor.ehr.empi.ihe.IPixManagerAdapter;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7Server;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7WebServer;
import com.garvalor.ehr.empi.parser.UnicodePipeParser;

/**
 * PIX Manager角色: answers the PIX feed and PIX query on its connection's HL7Server and through
 * HL7WebServer.
 */
public class PixManager implements IPixManager {

	private final IConnectionDescription connection;

	private IPixManagerAdapter adapter;

	private HL7Server server;

	public PixManager(IConnectionDescription connection) {
		this.connection = connection;
	}

	public void start() {
		server = new HL7Server(connection, LowerLayerProtocol.makeLLP(), new UnicodePipeParser());
		PixFeedApplication feed = new PixFeedApplication(connection, adapter);
		PixQueryApplication query = new PixQueryApplication(connection, adapter);
		for (HL7Service service : new HL7Service[] { server, HL7WebServer.getInstance() }) {
			for (String event : PixFeedApplication.EVENTS) {
				service.registerApplication("ADT", event, feed);
			}
			service.registerApplication("QBP", "Q23", query);
		}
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

	public void registerPixManagerAdapter(IPixManagerAdapter adapter) {
		this.adapter = adapter;
	}
}
