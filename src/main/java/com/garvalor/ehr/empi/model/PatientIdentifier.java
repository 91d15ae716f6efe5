/*
 * Patient subtype of PersonIdentifier with no fields of its own; JAXB binds it by field under the
 * XML type name PatientIdentifier, and both constructors pass straight to the superclass.
 */
package com.garvalor.ehr.empi.model;

import com.misyshealthcare.connect.net.Identifier;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: PatientIdentifier</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientIdentifier")
public class PatientIdentifier extends PersonIdentifier {

	public PatientIdentifier() {
		super();
	}
	
	public PatientIdentifier(String id, Identifier assigningAuthority) {
		super(id, assigningAuthority);
	}
	
	
}
