package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.llp.LowerLayerProtocol;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.ihe.IPdSupplier;
import com.garvalor.ehr.empi.ihe.IPdSupplierAdapter;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7Server;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7WebServer;
import com.garvalor.ehr.empi.parser.UnicodePipeParser;

/**
 * PD Supplier角色: answers PDQ queries and their cancellation on its connection's HL7Server and
 * through HL7WebServer.
 */
public class PdSupplier implements IPdSupplier {

	private final IConnectionDescription connection;

	private IPdSupplierAdapter adapter;

	private HL7Server server;

	public PdSupplier(IConnectionDescription connection) {
		this.connection = connection;
	}

	public void start() {
		server = new HL7Server(connection, LowerLayerProtocol.makeLLP(), new UnicodePipeParser());
		PdQueryApplication query = new PdQueryApplication(connection, adapter);
		for (HL7Service service : new HL7Service[] { server, HL7WebServer.getInstance() }) {
			service.registerApplication("QBP", "Q22", query);
			service.registerApplication("QCN", "J01", query);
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

	public void registerPdSupplierAdapter(IPdSupplierAdapter adapter) {
		this.adapter = adapter;
	}
}
