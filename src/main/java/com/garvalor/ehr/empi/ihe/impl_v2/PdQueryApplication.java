/*
 * Answers PDQ queries. process handles a QCN cancel by asking the adapter and acknowledging. Any
 * other message gets an RSP_K21 answer built through makeQueryResponse: getQuery turns the QPD-3
 * parameters into a PdqQuery, the adapter runs it, and setPID writes one PID per patient found. A
 * PdSupplierException, whether from a rejected domain or from the adapter, turns the answer into
 * an AE carrying its message and is not thrown. Identifier domains are checked and reconciled
 * against the connection on the way in, and reconciled again on the way out.
 */
package com.garvalor.ehr.empi.ihe.impl_v2;

import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.model.Segment;
import ca.uhn.hl7v2.model.v25.message.RSP_K21;
import ca.uhn.hl7v2.util.Terser;

import com.misyshealthcare.connect.net.IConnectionDescription;
import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.ihe.IPdSupplierAdapter;
import com.garvalor.ehr.empi.ihe.PdSupplierException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.ihe.pdq.PdqResult;
import com.garvalor.ehr.empi.model.Address;
import com.garvalor.ehr.empi.model.MessageHeader;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.PersonName;
import com.garvalor.ehr.empi.model.PhoneNumber;
import com.garvalor.ehr.empi.util.AssigningAuthorityUtil;
import com.garvalor.ehr.empi.util.DateUtil;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * 患者信息查询(ITI-21, HL7 v2.5): QBP^Q22 finds patients by the QPD-3 parameters (@PID.3
 * identifier, @PID.5 name, @PID.7 birth date, @PID.8 sex) and answers RSP^K22 with one PID per
 * patient; QCN^J01 cancels a query.
 */
public class PdQueryApplication extends BaseHL7Application {
	private static final Logger LOGGER = Logger.getLogger(PdQueryApplication.class);

	/**
	 * The same adapter the base class holds, kept here with its supplier type for findPatients and
	 * cancelQuery.
	 */
	private final IPdSupplierAdapter adapter;

	public PdQueryApplication(IConnectionDescription connection, IPdSupplierAdapter adapter) {
		super(connection, adapter);
		this.adapter = adapter;
	}

	@Override
	protected Message process(Message in, Terser terser, MessageHeader header) throws HL7Exception {
		// A cancel is recognised by message code before any query response is built; QID-1 and
		// QID-2 are passed as they stand, and a failure gives an AE acknowledgement.
		if ("QCN".equals(header.getMessageCode())) {
			try {
				adapter.cancelQuery(terser.get("/QID-1"), terser.get("/QID-2"));
				return makeAck(in, null);
			} catch (PdSupplierException e) {
				return makeAck(in, getError(e));
			}
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PdQueryApplication.process() begin");
		RSP_K21 out = new RSP_K21();
		// Header, MSA and QAK are filled before the search, so a later failure only overwrites
		// them through setQueryError.
		Terser response = makeQueryResponse(in, terser, out, "K22", "RSP_K21");
		try {
			PdqResult result = adapter.findPatients(getQuery(terser.getSegment("/QPD")), header);
			// rep numbers the patients across all groups in order. The string uses rep before the
			// increment and PID-1 uses it after, so groups [[a,b],[c]] put a, b and c into
			// QUERY_RESPONSE(0), (1) and (2) with PID-1 values 1, 2 and 3.
			int rep = 0;
			for (List<Patient> patients : result.getPatients()) {
				for (Patient patient : patients) {
					setPID(response, "/QUERY_RESPONSE(" + rep + ")/PID", ++rep, patient);
				}
			}
		} catch (PdSupplierException e) {
			// A rejected domain from getQuery and an adapter failure both end here, so the answer
			// has MSA AE, QAK AE and no PID.
			setQueryError(response, getError(e));
		}
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("PdQueryApplication.process() end");
		return out;
	}

	/**
	 * The query of the QPD-3 parameters, each a field name and its value.
	 */
	private PdqQuery getQuery(Segment qpd) throws HL7Exception, PdSupplierException {
		PdqQuery query = new PdqQuery();
		PersonName name = null;
		String id = null;
		Identifier authority = new Identifier();
		// Each QPD-3 repetition is a name/value pair. A repetition that lacks either part is
		// skipped, and a leading @ is dropped, so @PID.5.1 and PID.5.1 match alike.
		for (int rep = 0; rep < qpd.getField(3).length; rep++) {
			String field = Terser.get(qpd, 3, rep, 1, 1);
			String value = Terser.get(qpd, 3, rep, 2, 1);
			if (field == null || value == null) {
				continue;
			}
			field = field.replaceFirst("^@", "");
			// Any PID.5 component other than PID.5.2 sets the last name; for example @PID.5.1=WANG
			// sets the last name and @PID.5.2=LI the first. A repeated parameter keeps its last
			// value.
			if (field.startsWith("PID.5")) {
				name = name == null ? new PersonName() : name;
				if (field.equals("PID.5.2")) {
					name.setFirstName(value);
				} else {
					name.setLastName(value);
				}
			} else if (field.equals("PID.3.1") || field.equals("PID.3")) {
				id = value;
			} else if (field.equals("PID.3.4.1") || field.equals("PID.3.4")) {
				authority.setNamespaceId(value);
			} else if (field.equals("PID.3.4.2")) {
				authority.setUniversalId(value);
			} else if (field.equals("PID.3.4.3")) {
				authority.setUniversalIdType(value);
			} else if (field.startsWith("PID.7")) {
				query.setBirthDate(DateUtil.parseCalendar(value));
			} else if (field.startsWith("PID.8")) {
				query.setGender(value);
			}
		}
		// The authority parts are used only when an identifier value is given, and are otherwise
		// ignored; an authority the connection does not accept stops the query with a
		// PdSupplierException.
		if (id != null) {
			if (!AssigningAuthorityUtil.validateDomain(authority, connection, adapter)) {
				throw new PdSupplierException("The domain of @PID.3 is not accepted");
			}
			query.setPatientIdentifier(new PatientIdentifier(id,
					AssigningAuthorityUtil.reconcileIdentifier(authority, connection, adapter)));
		}
		// Stays null when no PID.5 parameter was given.
		query.setPersonName(name);
		return query;
	}

	/**
	 * setId goes to PID-1. Each identifier's authority is reconciled with the connection before it
	 * is written into PID-3 with type PI, and addresses and phone numbers fill PID-11 and PID-13
	 * in list order.
	 */
	private void setPID(Terser response, String pid, int setId, Patient patient) throws HL7Exception {
		response.set(pid + "-1", String.valueOf(setId));
		List<PatientIdentifier> ids = patient.getPatientIds();
		for (int rep = 0; rep < ids.size(); rep++) {
			Identifier authority = AssigningAuthorityUtil.reconcileIdentifier(ids.get(rep).getAssigningAuthority(),
					connection, adapter);
			String cx = pid + "-3(" + rep + ")";
			response.set(cx + "-1", ids.get(rep).getId());
			response.set(cx + "-4-1", authority.getNamespaceId());
			response.set(cx + "-4-2", authority.getUniversalId());
			response.set(cx + "-4-3", authority.getUniversalIdType());
			response.set(cx + "-5", "PI");
		}
		PersonName name = patient.getPatientName();
		response.set(pid + "-5-1", name.getLastName());
		response.set(pid + "-5-2", name.getFirstName());
		response.set(pid + "-5-3", name.getSecondName());
		response.set(pid + "-7", DateUtil.formatCalendar(patient.getBirthDateTime(), DateUtil.PATTERN_YYYYMMDD));
		response.set(pid + "-8", patient.getGender());
		for (int rep = 0; rep < patient.getAddresses().size(); rep++) {
			Address address = patient.getAddresses().get(rep);
			String xad = pid + "-11(" + rep + ")";
			response.set(xad + "-1", address.getStreet());
			response.set(xad + "-3", address.getCity());
			response.set(xad + "-4", address.getProvince());
			response.set(xad + "-5", address.getPostCode());
			response.set(xad + "-6", address.getCountry());
			response.set(xad + "-7", address.getTypeCode());
		}
		for (int rep = 0; rep < patient.getPhoneNumbers().size(); rep++) {
			PhoneNumber phoneNumber = patient.getPhoneNumbers().get(rep);
			response.set(pid + "-13(" + rep + ")-1", phoneNumber.getNumber());
			response.set(pid + "-13(" + rep + ")-3", phoneNumber.getType());
		}
	}
}
