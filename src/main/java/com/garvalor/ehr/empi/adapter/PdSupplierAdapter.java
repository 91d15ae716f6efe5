/*
 * Answers patient demographics queries by passing the PdqQuery to a PersonQueryService obtained
 * from the ServiceFactory captured at construction. Each returned Person is converted with
 * ConversionHelper.getPatient. Service failures are logged and rethrown as PdSupplierException.
 */
package com.garvalor.ehr.empi.adapter;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.factory.ServiceFactory;
import com.garvalor.ehr.empi.ihe.IPdSupplierAdapter;
import com.garvalor.ehr.empi.ihe.PdSupplierException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.ihe.pdq.PdqResult;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.PersonQueryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PdSupplierAdapter implements IPdSupplierAdapter {
	private static final Logger LOGGER = Logger
			.getLogger(PdSupplierAdapter.class);
	private ServiceFactory factory = null;

	public PdSupplierAdapter() {
		factory = ServiceFactory.getInstance();
	}

	@Override
	public List<Identifier> getDomainIdentifiers(
			IConnectionDescription connection) {
		// The domain identifiers are whatever the connection lists under the "domain" type.
		return connection.getAllIdentifiersByType("domain");
	}

	@Override
	public PdqResult findPatients(PdqQuery query, MessageHeader header)
			throws PdSupplierException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PdSupplierAdapter.findPatients() begin");
		PersonQueryService service = factory.createPersonQueryService();
		PdqResult result = null;
		try {
			List<Person> results = service.findPersonsByPdqQuery(query);
			// Finding no match is treated as an error: a null or empty result throws instead of
			// returning an empty PdqResult.
			if (results == null || results.size() == 0)
				throw new PdSupplierException("Failed to find patients");
			List<List<Patient>> allPatients = new ArrayList<List<Patient>>();
			for (Person person : results) {
				// Each person becomes its own one-element list, so PdqResult receives one group
				// per matched person.
				List<Patient> patients = new ArrayList<Patient>();
				patients.add(ConversionHelper.getPatient(person));
				allPatients.add(patients);
			}
			result = new PdqResult(allPatients);
		} catch (ApplicationException e) {
			LOGGER.error(e);
			throw new PdSupplierException(e);
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PdSupplierAdapter.findPatients() end");
		return result;
	}

	public void cancelQuery(String queryTag,
			String messageQueryName) throws PdSupplierException {

	}

}
