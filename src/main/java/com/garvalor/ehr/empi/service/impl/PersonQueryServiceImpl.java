/*
 * Answers person and identifier lookups by delegating to the common DAO inherited from
 * BaseServiceImpl; its only logic of its own is choosing, for a PDQ query, between a direct
 * identifier lookup and a general criteria search.
 */
package com.garvalor.ehr.empi.service.impl;

import com.garvalor.ehr.empi.exception.ApplicationException;
import com.garvalor.ehr.empi.ihe.pdq.PdqQuery;
import com.garvalor.ehr.empi.model.PatientIdentifier;
import com.garvalor.ehr.empi.model.Person;
import com.garvalor.ehr.empi.service.PersonQueryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PersonQueryServiceImpl extends BaseServiceImpl implements
		PersonQueryService
{
	private static final Logger LOGGER = Logger.getLogger(PersonQueryServiceImpl.class);

	@Override
	public List<Person> findPersonsByPdqQuery(PdqQuery pdqQuery)
			throws ApplicationException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.findPersonsByPdqQuery() begin");
		}
		List<Person> patients = null;
		// The query itself must be non-null, or this call throws NullPointerException.
		PatientIdentifier pid = pdqQuery.getPatientIdentifier();
		// When an identifier is given, the other criteria are not consulted and the result is a
		// new list of zero or one person.
		if (pid != null)
		{
			patients = new ArrayList<Person>();
			Person patient = this.getCommonDao().getPersonByPatientIdentifier(pid);
			// No match gives an empty list, not null.
			if (patient != null)
			{
				patients.add(patient);
			}
		}
		else
		{
			// Without an identifier the DAO's list is returned unchanged.
			patients = this.getCommonDao().findPersonsByPdqQuery(pdqQuery);
		}
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.findPersonsByPdqQuery() end");
		}
		return patients;
	}

	@Override
	public List<PatientIdentifier> findPatientIds(PatientIdentifier pid)
			throws ApplicationException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.findPatientIds() begin");
		}
		// The DAO's list is returned as given, with no filtering here.
		List<PatientIdentifier> pIds = this.getCommonDao().findPatientIdentifiers(pid);
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.findPatientIds() end");
		}
		return pIds;
	}

	@Override
	public boolean isValidPatientIdentifier(PatientIdentifier pid)
			throws ApplicationException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.isValidPatientIdentifier() begin");
		}
		boolean isValid = this.getCommonDao().isValidPatientIdentifier(pid);
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("PersonQueryServiceImpl.isValidPatientIdentifier() end");
		}
		return isValid;
	}
}
