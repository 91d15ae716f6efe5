/*
 * Supplier actor that registers one PdQueryApplication for both QBP^Q22 queries and QCN^J01
 * cancellations.
 */
package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.app.HL7Service;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.garvalor.ehr.empi.ihe.IPdSupplier;
import com.garvalor.ehr.empi.ihe.IPdSupplierAdapter;

/**
 * PD Supplier角色: PDQ queries and their cancellation.
 */
public class PdSupplier extends BaseActor implements IPdSupplier {

	private IPdSupplierAdapter adapter;

	public PdSupplier(IConnectionDescription connection) {
		super(connection);
	}

	@Override
	protected void registerApplications(HL7Service service) {
		// The adapter is read when start calls this method, so registerPdSupplierAdapter must come
		// first, as ConfigurationLoader does.
		PdQueryApplication query = new PdQueryApplication(connection, adapter);
		service.registerApplication("QBP", "Q22", query);
		service.registerApplication("QCN", "J01", query);
	}

	public void registerPdSupplierAdapter(IPdSupplierAdapter adapter) {
		this.adapter = adapter;
	}
}
