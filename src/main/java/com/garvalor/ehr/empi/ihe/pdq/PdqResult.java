/*
 * Holds a PDQ query result: the matching patients grouped as a list of lists, plus an optional
 * continuation pointer.
 */
package com.garvalor.ehr.empi.ihe.pdq;

import com.garvalor.ehr.empi.model.Patient;

import java.util.List;

public class PdqResult {

    private List<List<Patient>> patients;
    
    /**
     * Stays null until set, because the constructor takes only the patients and callers must set
     * the pointer separately.
     */
    private String continuationPointer;
    
	public PdqResult(List<List<Patient>> patients) {
		super();
		this.patients = patients;
	}

	/**
	 * @return the patients
	 */
	public List<List<Patient>> getPatients() {
		return patients;
	}

	/**
	 * @param patients the patients to set
	 */
	public void setPatients(List<List<Patient>> patients) {
		this.patients = patients;
	}

	public String getContinuationPointer() {
		return continuationPointer;
	}

	public void setContinuationPointer(String continuationPointer) {
		this.continuationPointer = continuationPointer;
	}
}
