/*
 * Acts as the PIX manager: it wires one PixFeedApplication to every ADT event that
 * PixFeedApplication.EVENTS lists and a PixQueryApplication to QBP^Q23, and both share the adapter
 * given beforehand.
 */
package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.app.HL7Service;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.ihe.IPixManager;
import com.garvalor.ehr.empi.ihe.IPixManagerAdapter;

/**
 * PIX Manager角色: the PIX feed and the PIX query.
 */
public class PixManager extends BaseActor implements IPixManager {

	/**
	 * Set only by registerPixManagerAdapter and read when the applications are built.
	 */
	private IPixManagerAdapter adapter;

	public PixManager(IConnectionDescription connection) {
		super(connection);
	}

	@Override
	protected void registerApplications(HL7Service service) {
		// Each application is handed the adapter as it stands at this moment, so the adapter has
		// to be registered before this method runs.
		PixFeedApplication feed = new PixFeedApplication(connection, adapter);
		for (String event : PixFeedApplication.EVENTS) {
			service.registerApplication("ADT", event, feed);
		}
		service.registerApplication("QBP", "Q23", new PixQueryApplication(connection, adapter));
	}

	public void registerPixManagerAdapter(IPixManagerAdapter adapter) {
		this.adapter = adapter;
	}
}
