package com.garvalor.ehr.empi.service.impl;

import com.garvalor.ehr.empi.adapter.ConversionHelper;
import com.garvalor.ehr.empi.common.SystemConstants;
import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.exception.DaoException;
import com.garvalor.ehr.empi.ihe.PixManagerException;
import com.garvalor.ehr.empi.model.Patient;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.PersonManagerService;

import org.apache.log4j.Logger;

/**
 * 处理Demographics信息（增加，更新）相关服务对应接口
 * 
 * 
 */
public class PersonManagerServiceImpl extends BaseServiceImpl implements
		PersonManagerService {
	private static final Logger LOGGER = Logger
			.getLogger(PersonManagerServiceImpl.class);

	@Override
	public Patient addPatient(Patient patient) throws PixManagerException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("PersonManagerServiceImpl.addPatient begin.");
		}
		Person matchedPerson = null;
		// Converted outside the try, so conversion failures are not wrapped as
		// PixManagerException.
		Person newPerson = ConversionHelper.getPerson(patient);
		try {
			// when AUTOMERGE is true, query the person that may be matched with
			// passing person
			if (SystemConstants.AUTOMERGE) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Get matched person begin.");
				}
				matchedPerson = this.getPersonDao().getMatchedPerson(
						newPerson);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Get matched person end.");
				}
			}
			// if there is no matched person, just add the passing person,
			// otherwise auto merge them.
			if (matchedPerson == null) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Add person begin.");
				}
				matchedPerson = this.getPersonDao().addPerson(newPerson);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Add person end.");
				}
			} else {
				// AUTOMERGE is always true, add passing person identifer into
				// matched person
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Auto merge begin.");
				}
				this.getPersonDao().mergePersonIdentifier(matchedPerson,
						newPerson);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Auto merge end.");
				}
			}
		} catch (DaoException e) {
			throw new PixManagerException(e);
		}
		// The result is built from the stored person: either the newly added one or the existing
		// match that absorbed the identifier.
		Patient retPatient = ConversionHelper.getPatient(matchedPerson);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("PersonManagerServiceImpl.addPatient end.");
		}
		return retPatient;
	}

	/**
	 * Checks run in a fixed order: the survivor exists, then the retired exists, then they differ.
	 * The DAO merge runs only after all three pass.
	 */
	@Override
	public void mergePerson(PatientIdentifier survivingIdentifier,
			PatientIdentifier retiredIdentifier) throws ApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("PersonManagerServiceImpl.mergePersons begin");
		}
		Integer survivingPerson, retiredPerson;
		// The catch below wraps every exception, including the ApplicationExceptions thrown here,
		// so callers get them as the cause of a new ApplicationException.
		try {
			// ensure the person to be kept actually exists first
			survivingPerson = this.getPersonDao().getPatientIdentifierId(
					survivingIdentifier);
			if (survivingPerson == null) {
				LOGGER.warn("While attempting to merge two persons "
						+ "was not able to locate a record with the given identifier: "
						+ survivingIdentifier);
				throw new ApplicationException(
						"Person record to be the survivor of a merge does not exist in the system.");
			}
			// if the person is does exist, search for and retrieve the second
			// person
			// passed
			retiredPerson = this.getPersonDao().getPatientIdentifierId(
					retiredIdentifier);
			// validate that the retired has actually been found in the database
			if (retiredPerson == null) {
				LOGGER.warn("While attempting to merge two persons "
						+ "was not able to locate a record with the given identifier: "
						+ retiredIdentifier);
				throw new ApplicationException(
						"Person record to be deleted as part of a merge does not exist in the system.");
			}
			// validate that the identifiers did not represent the same person
			if (survivingPerson.equals(retiredPerson)) {
				LOGGER.warn("While atempting to merge the same person");
				throw new ApplicationException("Merge the same person");
			}
			this.getPersonDao().mergePerson(survivingPerson, retiredPerson);
		} catch (Exception e) {
			throw new ApplicationException(e);
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("PersonManagerServiceImpl.addPatient end");
		}
	}
}
