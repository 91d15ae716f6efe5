package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPatientIdentifierResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPatientIdentifierResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}PatientIdentifierList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPatientIdentifierResponseType", propOrder = {
    "patientIdentifierList"
})
public class GetPatientIdentifierResponseType {

    // The explicit name overrides the field name, so the element is written and matched as
    // PatientIdentifierList with a capital P. XML names are case-sensitive, so a lowercase tag
    // would not fill this field.
    @XmlElement(name = "PatientIdentifierList", required = true)
    protected PatientIdentifierList patientIdentifierList;

    /**
     * Gets the value of the patientIdentifierList property.
     * 
     * @return
     *     possible object is
     *     {@link PatientIdentifierList }
     *     
     */
    public PatientIdentifierList getPatientIdentifierList() {
        // Null until set or read; the required mark does not make the getter supply a default.
        return patientIdentifierList;
    }

    /**
     * Sets the value of the patientIdentifierList property.
     * 
     * @param value
     *     allowed object is
     *     {@link PatientIdentifierList }
     *     
     */
    public void setPatientIdentifierList(PatientIdentifierList value) {
        this.patientIdentifierList = value;
    }

}
