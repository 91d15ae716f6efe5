package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for patientIdentifier complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="patientIdentifier">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identifier" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}assignedAuthority"/>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}assignedFacility" minOccurs="0"/>
 *         &lt;element name="effectiveDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expirationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patientIdentifier", propOrder = {
    "identifier",
    "assignedAuthority",
    "assignedFacility",
    "effectiveDate",
    "expirationDate"
})
public class PatientIdentifier {

    // identifier and assignedAuthority are marked required and are written in that order. The
    // setters still accept null, so a half-filled identifier can be built.
    @XmlElement(required = true)
    protected String identifier;
    @XmlElement(required = true)
    protected Designator assignedAuthority;
    // The facility is optional and uses the same Designator type as the authority; setting one
    // never affects the other.
    protected Designator assignedFacility;
    // Effective and expiration dates are plain strings. Nothing checks their format or that
    // expiration comes after effective.
    protected String effectiveDate;
    protected String expirationDate;

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        // Stored verbatim, with leading zeros and spaces kept, so 0042 and 42 stay distinct
        // identifiers.
        this.identifier = value;
    }

    /**
     * Gets the value of the assignedAuthority property.
     * 
     * @return
     *     possible object is
     *     {@link Designator }
     *     
     */
    public Designator getAssignedAuthority() {
        // Returns the stored Designator itself, so edits to it change this identifier and any
        // other object sharing that instance.
        return assignedAuthority;
    }

    /**
     * Sets the value of the assignedAuthority property.
     * 
     * @param value
     *     allowed object is
     *     {@link Designator }
     *     
     */
    public void setAssignedAuthority(Designator value) {
        // Null clears the authority; the required mark is not enforced here.
        this.assignedAuthority = value;
    }

    /**
     * Gets the value of the assignedFacility property.
     * 
     * @return
     *     possible object is
     *     {@link Designator }
     *     
     */
    public Designator getAssignedFacility() {
        return assignedFacility;
    }

    /**
     * Sets the value of the assignedFacility property.
     * 
     * @param value
     *     allowed object is
     *     {@link Designator }
     *     
     */
    public void setAssignedFacility(Designator value) {
        this.assignedFacility = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpirationDate(String value) {
        // Null omits the expirationDate element.
        this.expirationDate = value;
    }

}
