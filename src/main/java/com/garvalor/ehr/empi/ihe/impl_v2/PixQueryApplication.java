/*
 * Answers a PIX query. It reads the patient identifier and the optional domain list from QPD,
 * checks each against the accepted domains, asks the adapter for the patient's other identifiers
 * and writes them as PID-3 repetitions of an RSP^K23. A rejected domain ends the query with an AE
 * and an ERR segment built by error. An adapter failure becomes a query error instead.
 */
package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.model.v25.message.RSP_K23;
import ca.uhn.hl7v2.util.Terser;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.ihe.IPixManagerAdapter;
import com.garvalor.ehr.empi.ihe.PixManagerException;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.util.AssigningAuthorityUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * PIX查询(ITI-9, HL7 v2.5): QBP^Q23 asks for the identifiers of the patient that QPD-3 names, in
 * the domains of QPD-4 (all domains when none is given); the answer is RSP^K23.
 */
public class PixQueryApplication extends BaseHL7Application {
	private static final Logger LOGGER = Logger.getLogger(PixQueryApplication.class);

	/** HL7 table 0357: unknown key identifier */
	private static final String ERROR_UNKNOWN_KEY = "204";

	private final IPixManagerAdapter adapter;

	public PixQueryApplication(IConnectionDescription connection, IPixManagerAdapter adapter) {
		super(connection, adapter);
		this.adapter = adapter;
	}

	@Override
	protected Message process(Message in, Terser terser, MessageHeader header) throws HL7Exception {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixQueryApplication.process() begin");
		Segment qpd = terser.getSegment("/QPD");
		RSP_K23 out = new RSP_K23();
		// Every later response.set writes into out, which is what process returns.
		Terser response = makeQueryResponse(in, terser, out, "K23", "RSP_K23");

		PatientIdentifier identifier = getPatientIdentifier(qpd, 3, 0);
		if (identifier == null) {
			return error(out, response, 3, "The domain of QPD-3 is not accepted");
		}
		List<Identifier> domains = new ArrayList<Identifier>();
		// qpd.getField(4).length counts the repetitions present, so an absent QPD-4 leaves domains
		// empty. One rejected repetition ends the query before the adapter is consulted.
		for (int rep = 0; rep < qpd.getField(4).length; rep++) {
			Identifier domain = getAuthority(qpd, 4, rep);
			if (domain == null) {
				return error(out, response, 4, "A domain of QPD-4 is not accepted");
			}
			domains.add(domain);
		}

		try {
			List<PatientIdentifier> found = new ArrayList<PatientIdentifier>();
			if (adapter.isValidPatient(identifier, header)) {
				for (PatientIdentifier pid : adapter.findPatientIds(identifier, header)) {
					// Example: a query for 123 in domain A, for a patient also known as 9 in B and
					// 7 in C, with QPD-4 holding B, returns only 9 in B. The queried identifier
					// itself is never echoed back.
					if (!pid.equals(identifier) && (domains.isEmpty() || domains.contains(pid.getAssigningAuthority()))) {
						found.add(pid);
					}
				}
			}
			// An unknown patient and a patient with no other matching identifiers both end here
			// with NF.
			if (found.isEmpty()) {
				response.set("/QAK-2", "NF");
			}
			for (int rep = 0; rep < found.size(); rep++) {
				PatientIdentifier pid = found.get(rep);
				Identifier authority = AssigningAuthorityUtil.reconcileIdentifier(pid.getAssigningAuthority(), connection, adapter);
				String path = "/QUERY_RESPONSE/PID-3(" + rep + ")";
				response.set(path + "-1", pid.getId());
				response.set(path + "-4-1", authority.getNamespaceId());
				response.set(path + "-4-2", authority.getUniversalId());
				response.set(path + "-4-3", authority.getUniversalIdType());
				response.set(path + "-5", "PI");
			}
		} catch (PixManagerException e) {
			setQueryError(response, getError(e));
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PixQueryApplication.process() end");
		return out;
	}

	/**
	 * AE with an ERR segment pointing at the QPD field that named an unknown domain.
	 */
	private Message error(Message out, Terser response, int field, String text) throws HL7Exception {
		// Sets the error status first. ERR-2 then names QPD, its first occurrence and the given
		// field, ERR-3 carries code 204 of table 0357, and ERR-4 gives severity E. No PID-3 is
		// written on this path.
		setQueryError(response, text);
		response.set("/ERR-2-1", "QPD");
		response.set("/ERR-2-2", "1");
		response.set("/ERR-2-3", String.valueOf(field));
		response.set("/ERR-3-1", ERROR_UNKNOWN_KEY);
		response.set("/ERR-3-2", "Unknown Key Identifier");
		response.set("/ERR-3-3", "HL70357");
		response.set("/ERR-4", "E");
		return out;
	}
}
