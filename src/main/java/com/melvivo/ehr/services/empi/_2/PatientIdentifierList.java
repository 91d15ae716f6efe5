package com.melvivo.ehr.services.empi._2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PatientIdentifierList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PatientIdentifierList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="patientIdentifier" type="{http://www.melvivo.com/ehr/services/empi/2.0}PatientIdentifier" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PatientIdentifierList", propOrder = {
    "patientIdentifier"
})
public class PatientIdentifierList {

    // Stays null until the getter is first called, so an unmarshalled message with no
    // patientIdentifier elements and a fresh instance look the same.
    protected List<PatientIdentifier> patientIdentifier;

    /**
     * Gets the value of the patientIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the patientIdentifier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPatientIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PatientIdentifier }
     * 
     * 
     */
    public List<PatientIdentifier> getPatientIdentifier() {
        // Creating the list on demand means callers never see null. An empty list marshals to no
        // patientIdentifier elements, which minOccurs="0" allows.
        if (patientIdentifier == null) {
            patientIdentifier = new ArrayList<PatientIdentifier>();
        }
        return this.patientIdentifier;
    }

}
