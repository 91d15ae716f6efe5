package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPatientIdentifierType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPatientIdentifierType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}patientIdentifier"/>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}assigningAuthority" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPatientIdentifierType", propOrder = {
    "patientIdentifier",
    "assigningAuthority"
})
public class GetPatientIdentifierType {

    // The identifier is required. The assigning authority may be null, which leaves that element
    // out of the request.
    @XmlElement(required = true)
    protected PatientIdentifier patientIdentifier;
    // Uses the Designator type under the element name assigningAuthority. This differs by only a
    // few letters from the assignedAuthority element inside PatientIdentifier.
    protected Designator assigningAuthority;

    /**
     * Gets the value of the patientIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link PatientIdentifier }
     *     
     */
    public PatientIdentifier getPatientIdentifier() {
        return patientIdentifier;
    }

    /**
     * Sets the value of the patientIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link PatientIdentifier }
     *     
     */
    public void setPatientIdentifier(PatientIdentifier value) {
        // No null check here, despite the required mark.
        this.patientIdentifier = value;
    }

    /**
     * Gets the value of the assigningAuthority property.
     * 
     * @return
     *     possible object is
     *     {@link Designator }
     *     
     */
    public Designator getAssigningAuthority() {
        return assigningAuthority;
    }

    /**
     * Sets the value of the assigningAuthority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Designator }
     *     
     */
    public void setAssigningAuthority(Designator value) {
        // Null removes the authority element.
        this.assigningAuthority = value;
    }

}
