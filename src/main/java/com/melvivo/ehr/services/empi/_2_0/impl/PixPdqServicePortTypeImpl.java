/*
 * Serves a PIX/PDQ web-service port by turning the service's patient and identifier types into the
 * internal person model through ConversionUtil, querying or updating the DAOs inherited from
 * BaseServiceImpl, and converting the results back. DAO failures in the four patient methods are
 * logged and rethrown as PixpdqException, with the DaoException kept as the cause. processMessage
 * works differently: it unwraps a base64 HL7 message, hands the text to the HL7WebServer
 * singleton, and base64-wraps the reply. The methods share no state besides the static logger and
 * the inherited DAO accessors.
 */
package com.melvivo.ehr.services.empi._2_0.impl;

import com.misyshealthcare.connect.net.Identifier;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.ihe.impl_v2.hl7.HL7WebServer;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.impl.BaseServiceImpl;
import com.melvivo.ehr.services.empi._2.Designator;
import com.melvivo.ehr.services.empi._2.HL7Message;
import com.melvivo.ehr.services.empi._2.Patient;
import com.melvivo.ehr.services.empi._2.PatientIdentifier;
import com.melvivo.ehr.services.empi._2.PatientIdentifierList;
import com.melvivo.ehr.services.empi._2.PatientList;
import com.melvivo.ehr.services.empi._2.PixpdqExceptionType;
import com.melvivo.ehr.services.empi._2_0.PixPdqServicePortType;
import com.melvivo.ehr.services.empi._2_0.PixpdqException;
import com.melvivo.ehr.util.ConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PixPdqServicePortTypeImpl extends BaseServiceImpl implements PixPdqServicePortType {

	private static final Logger LOGGER = Logger.getLogger(PixPdqServicePortTypeImpl.class);

	/**
	 * 新生成一个person并保存到数据库中（开启自动合并且找到匹配的person时，合并到该person），返回标识
	 */
	@Override
	public PatientIdentifier addPatient(Patient patient) throws PixpdqException {

		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("PixPdqServicePortTypeImpl.addPatient begin.");
		}

		Person matched = null;
		Person person = ConversionUtil.copyNewPatientToPerson(patient);
		try{
			// AUTOMERGE is a global switch. When it is false no lookup is made, matched stays
			// null, and every call stores a new person.
			if (SystemConstants.AUTOMERGE) {
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Get matched person begin.");
				}
				matched = getPersonDao().getMatchedPerson(person);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Get matched person end.");
				}
            }

			// For example, with automerge on and a match found, the incoming identifiers join the
			// existing record and the existing record's identifier is returned. Otherwise the
			// newly stored person supplies it.
			if (matched == null) {
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Add person begin.");
				}
				// Assigning the stored person back to matched lets one return statement serve both
				// branches. The identifier comes from what addPerson returns, not from the unsaved
				// copy.
				matched = getPersonDao().addPerson(person);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Add person end.");
				}
            } else {
            	if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Auto merge begin.");
				}
				// The existing person is the survivor here, and the incoming person is not stored
				// as a record of its own.
				getPersonDao().mergePersonIdentifier(matched, person);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Auto merge end.");
				}
            }

			if(LOGGER.isDebugEnabled()){
				LOGGER.debug("PixPdqServicePortTypeImpl.addPatient end.");
			}

			return ConversionUtil.getPatientIdentifier(matched);

		} catch(DaoException e){
			LOGGER.error(e);
			// The fault type is created empty, so the message and the wrapped cause carry all the
			// detail.
			throw new PixpdqException(e.getMessage(), new PixpdqExceptionType(), e);
		}

	}

	/**
	 *  返回匹配的病人列表
	 */
	@Override
	public PatientList findPatient(Patient patient) throws PixpdqException {

		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("PixPdqServicePortTypeImpl.findPatient() begin");
		}

		List<Person> list = null;
		PatientList patientList = new PatientList();

		// No match yields an empty list, a DAO error a PixpdqException.
		try {
			// The query takes the patient in the older model form, so the request is converted
			// before the DAO call.
			list = this.getCommonDao().findPersonsByPatient(ConversionUtil.copyPatientToOld(patient));
			// A null result and an empty result both leave patientList empty.
			if (list != null && list.size() > 0) {
				List<Patient> patients = new ArrayList<Patient>();
				for (Person person : list) {
					patients.add(ConversionUtil.copyPersonToNewPatient(person));
				}
				patientList.getPatient().addAll(patients);
			}
		} catch (DaoException e) {
			LOGGER.error(e);
			throw new PixpdqException(e.getMessage(), new PixpdqExceptionType(), e);
		}

		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("PixPdqServicePortTypeImpl.findPatient() end");
		}

		return patientList;
	}

	@Override
	public PatientList getPatientByIdentifier(PatientIdentifier patientIdentifier) throws PixpdqException {

		// A null argument returns null, whereas no match returns an empty list and a DAO error a
		// PixpdqException.
		if(patientIdentifier == null){return null;}

		PatientList patientList = new PatientList();
		Patient resultPatient;

		try{
			com.garvalor.ehr.empi.model.PatientIdentifier oldIdentifier = ConversionUtil.getOldPatientIdentifier(patientIdentifier);

			// At most one person is looked up per identifier. A null result leaves the returned
			// list empty.
			Person person = this.getCommonDao().getPersonByPatientIdentifier(oldIdentifier);
			if (null != person) {
				resultPatient = ConversionUtil.copyPersonToNewPatient(person);
				patientList.getPatient().add(resultPatient);
			}
		} catch (DaoException e){
			LOGGER.error(e);
			throw new PixpdqException(e.getMessage(), new PixpdqExceptionType(), e);
		}

		return patientList;
	}

	@Override
	public PatientIdentifierList getPatientIdentifier(PatientIdentifier patientIdentifier,
			Designator assigningAuthority) throws PixpdqException {

		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("PixPdqServicePortTypeImpl.getPatientIdentifier() begin");
		}

		PatientIdentifierList identifierList = new PatientIdentifierList();

		try{
			// Two modes. With no authority, or one whose universal id is null, empty or whitespace
			// only (for example "  "), every identifier found for the patient is returned.
			// Otherwise only the identifier issued by that authority is looked up and added as a
			// single entry.
			if (null == assigningAuthority || StringUtils.isBlank(assigningAuthority.getUniversalId())) {

				com.garvalor.ehr.empi.model.PatientIdentifier oldIdentifier = ConversionUtil.getOldPatientIdentifier(patientIdentifier);

				List<com.garvalor.ehr.empi.model.PatientIdentifier> persisIdentifiers
							= this.getCommonDao().findPatientIdentifiers(oldIdentifier);

				List<PatientIdentifier> resultIdentifiers =
							ConversionUtil.copyPatientIdentifierToNew(persisIdentifiers);

				identifierList.getPatientIdentifier().addAll(resultIdentifiers);



			} else {
				com.garvalor.ehr.empi.model.PatientIdentifier oldPatientIdentifier
										= ConversionUtil.getOldPatientIdentifier(patientIdentifier);

				// The authority is converted to the older Identifier type that the DAO lookup
				// takes together with the patient identifier.
				Identifier oldAuthority = ConversionUtil.getOldAssigningAuthority(assigningAuthority);

				com.garvalor.ehr.empi.model.PatientIdentifier persisPatientIdentifier
						= this.getCommonDao().getPatientIdentifier(oldPatientIdentifier, oldAuthority);

				PatientIdentifier result = ConversionUtil.getNewPatientIdentifier(persisPatientIdentifier);

				identifierList.getPatientIdentifier().add(result);
			}

		} catch (DaoException e){
			// DAO errors are logged and answered with a fault.
			LOGGER.error(e);
			throw new PixpdqException(e.getMessage(), new PixpdqExceptionType(), e);
		}


        if(LOGGER.isDebugEnabled()){
        	LOGGER.debug("PixPdqServicePortTypeImpl.getPatientIdentifier() end");
        }

		return identifierList;
	}

	@Override
	public HL7Message processMessage(HL7Message message) throws PixpdqException {

        if(LOGGER.isDebugEnabled()){
        	LOGGER.debug("PixPdqServicePortTypeImpl.processMessage begin");
        }

        HL7Message ret = new HL7Message();

	    try {
	        LOGGER.info("Accepted connection from webservice");

	        // All HL7 parsing and handling is delegated to the shared singleton. This method only
	        // deals with the transport encoding around it.
	        HL7WebServer webserver = HL7WebServer.getInstance();

	        // The base64 text is decoded to bytes, and those bytes are read as UTF-8 to rebuild
	        // the HL7 request. The reply takes the reverse path. Any exception on the way,
	        // including a bad charset or a missing message body, ends in the catch below.
	        byte[] bytes = Base64.decodeBase64(message.getMessage().getBytes("UTF-8"));
			String req = new String(bytes, "UTF-8");
			String rep = webserver.processMessage(req);

			// Base64 output is plain ASCII, so reading the encoded bytes as UTF-8 yields the same
			// characters.
			ret.setMessage(new String(Base64.encodeBase64(rep.getBytes("UTF-8")), "UTF-8"));

	    } catch (Exception e) {
	    	LOGGER.error(e);
	    	// A message that cannot be decoded or answered is reported as a fault.
	    	throw new PixpdqException(e.getMessage(), new PixpdqExceptionType(), e);
		}

        if(LOGGER.isDebugEnabled()){
        	LOGGER.debug("PixPdqServicePortTypeImpl.processMessage end");
        }

		return ret;
	}

}
