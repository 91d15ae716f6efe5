/*
 * Adapts PIX manager calls to the person services. Validation and identifier lookup go to a
 * PersonQueryService, and creation and merging go to a PersonManagerService, each created from the
 * ServiceFactory held since construction. Every ApplicationException is logged and rethrown as
 * PixManagerException. mergePatients calls findPatientIds before and after the merge to work out
 * which identifier groups changed.
 */
package com.garvalor.ehr.empi.adapter;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.factory.ServiceFactory;
import com.garvalor.ehr.empi.ihe.IPixManagerAdapter;
import com.garvalor.ehr.empi.ihe.PixManagerException;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.service.PersonManagerService;
import com.garvalor.ehr.empi.service.PersonQueryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The PIX Manager creates the Patient Identifier Cross-reference for the
 * enterprise, thereby storing all of the disparate patient identifiers under
 * one roof. A PIX Manager essentially contains all of the patient identifiers
 * known in the enterprise and their mappings.
 */
public class PixManagerAdapter implements IPixManagerAdapter {
	private static final Logger LOGGER = Logger
			.getLogger(PixManagerAdapter.class);

	private ServiceFactory factory = null;

	public PixManagerAdapter() {
		factory = ServiceFactory.getInstance();
	}

	public List<Identifier> getDomainIdentifiers(
			IConnectionDescription connection) {
		return connection.getAllIdentifiersByType("domain");
	}

	@Override
	public boolean isValidPatient(PatientIdentifier pid, MessageHeader header)
			throws PixManagerException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.isValidPatient() begin");
		PersonQueryService personQueryService = factory
				.createPersonQueryService();
		boolean isValid = false;
		try {
			// The validity decision rests entirely on the query service; this method adds no
			// checks of its own.
			isValid = personQueryService.isValidPatientIdentifier(pid);
		} catch (ApplicationException ae) {
			LOGGER.error(ae);
			throw new PixManagerException(ae);
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.isValidPatient() end");
		return isValid;
	}

	@Override
	public List<PatientIdentifier> findPatientIds(PatientIdentifier identifier,
			MessageHeader header) throws PixManagerException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.findPatientIds() begin");
		List<PatientIdentifier> ret = new ArrayList<PatientIdentifier>();
		try {
			PersonQueryService service = factory.createPersonQueryService();
			// The empty list created above is replaced by whatever list the service returns.
			ret = service.findPatientIds(identifier);
		} catch (ApplicationException ae) {
			LOGGER.error(ae);
			throw new PixManagerException(ae);
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.findPatientIds() end");
		return ret;
	}

	@Override
	public List<PatientIdentifier> createPatient(Patient patient,
			MessageHeader header) throws PixManagerException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.createPatient() begin");
		try {
			PersonManagerService service = factory
					.createPersonManagerService();
			// The patient returned by the service replaces the input, so the identifiers handed
			// back are those the service produced, not the ones sent in.
			patient = service.addPatient(patient);
		} catch (ApplicationException ae) {
			LOGGER.error(ae);
			throw new PixManagerException(ae);
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixManagerAdapter.createPatient() end");
		return patient.getPatientIds();
	}

	@Override
	public List<List<PatientIdentifier>> updatePatient(Patient patient,
			MessageHeader header) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<List<PatientIdentifier>> mergePatients(Patient mainPatient,
			Patient otherPatient, MessageHeader header)
			throws PixManagerException {
		// Only the first identifier of each patient is used. The cross-references of the surviving
		// identifier are captured before and after the merge. If they differ, the new list plus
		// masterId is reported, and identifiers that dropped out are reported as a second list.
		// For example, old [A, B] and new [A, C] give [[A, C, masterId], [B]], while identical
		// lists give an empty result. Membership and equality follow PatientIdentifier.equals.
		List<List<PatientIdentifier>> ret = new ArrayList<>();
		PatientIdentifier masterId = mainPatient.getPatientIds().get(0);
		PatientIdentifier retiredId = otherPatient.getPatientIds().get(0);
		// This lookup must run before mergePerson, since it is the baseline that shows what the
		// merge changed.
		List<PatientIdentifier> oldMatching = findPatientIds(masterId,
				header);
		try {
			PersonManagerService service = factory
					.createPersonManagerService();
			service.mergePerson(masterId, retiredId);
		} catch (ApplicationException ae) {
			LOGGER.error(ae);
			throw new PixManagerException(ae);
		}
		List<PatientIdentifier> newMatching = findPatientIds(masterId, header);
		List<PatientIdentifier> unmatching = new ArrayList<>();
		for (PatientIdentifier pid : oldMatching) {
			if (!newMatching.contains(pid)) {
				unmatching.add(pid);
			}
		}
		if (!newMatching.equals(oldMatching)) {
			newMatching.add(masterId);
			ret.add(newMatching);
		}
		if (unmatching.size() > 0)
			ret.add(unmatching);
		return ret;
	}
}
