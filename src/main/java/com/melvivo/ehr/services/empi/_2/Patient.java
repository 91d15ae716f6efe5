package com.melvivo.ehr.services.empi._2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Patient complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Patient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}patientIdentifier" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.melvivo.com/ehr/services/empi/2.0}personName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="birthDateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="gender" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="maritalStatus" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="primaryLanguage" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="citizenShip" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="ethnicGroup" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="race" type="{http://www.melvivo.com/ehr/services/empi/2.0}code" minOccurs="0"/>
 *         &lt;element name="birthPlace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addresses" type="{http://www.melvivo.com/ehr/services/empi/2.0}address" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="phoneNumbers" type="{http://www.melvivo.com/ehr/services/empi/2.0}phoneNumber" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="multipleBirthIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="birthOrder" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="deathIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="deathDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Patient", propOrder = {
    "patientIds",
    "patientName",
    "birthDateTime",
    "gender",
    "maritalStatus",
    "primaryLanguage",
    "citizenShip",
    "ethnicGroup",
    "race",
    "birthPlace",
    "addresses",
    "phoneNumbers",
    "multipleBirthIndicator",
    "birthOrder",
    "deathIndicator",
    "deathDate"
})
public class Patient {

    // The identifiers and names take the schema's element names patientIdentifier and personName;
    // every other element name is taken from its field name. Renaming a field must be mirrored in
    // propOrder. Because this list is nillable, a null entry is written as an xsi:nil element
    // instead of being skipped, so null items survive a round trip.
    @XmlElement(name = "patientIdentifier", nillable = true)
    protected List<PatientIdentifier> patientIds;
    // Not nillable, unlike the other lists, so a null entry in patientName is left out when
    // writing.
    @XmlElement(name = "personName")
    protected List<PersonName> patientName;
    // Dates stay as strings with no parsing or format check. Any text, including an empty string,
    // is accepted and passed on as is.
    protected String birthDateTime;
    // Each coded attribute is a Code. When one is set, its code and codeSystem are expected, per
    // the required elements of the Code type.
    protected Code gender;
    protected Code maritalStatus;
    protected Code primaryLanguage;
    protected Code citizenShip;
    protected Code ethnicGroup;
    protected Code race;
    protected String birthPlace;
    @XmlElement(nillable = true)
    protected List<Address> addresses;
    @XmlElement(nillable = true)
    protected List<PhoneNumber> phoneNumbers;
    // Wrapper types keep "absent" distinct from false or zero: null means the element was missing.
    // Unboxing a null value, as in if (p.isDeathIndicator()), throws NullPointerException.
    protected Boolean multipleBirthIndicator;
    // birthOrder maps to xsd:int, so values outside the Java int range cannot be held. No lower
    // bound is enforced.
    protected Integer birthOrder;
    // deathIndicator and deathDate are set independently; nothing ties a death date to a true
    // indicator.
    protected Boolean deathIndicator;
    protected String deathDate;

    /**
     * Gets the value of the patientIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the patientIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPatientIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PatientIdentifier }
     * 
     * 
     */
    public List<PatientIdentifier> getPatientIds() {
        // The getter never returns null, which is why there is no setter and callers add to the
        // returned live list. After this call, an absent list and an empty one look the same, and
        // both write no elements.
        if (patientIds == null) {
            patientIds = new ArrayList<PatientIdentifier>();
        }
        return this.patientIds;
    }

    /**
     * Gets the value of the patientName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the patientName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPatientName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PersonName }
     * 
     * 
     */
    public List<PersonName> getPatientName() {
        // Same lazy rule as getPatientIds. To replace the names, clear the list and add new
        // entries.
        if (patientName == null) {
            patientName = new ArrayList<PersonName>();
        }
        return this.patientName;
    }

    /**
     * Gets the value of the birthDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthDateTime() {
        return birthDateTime;
    }

    /**
     * Sets the value of the birthDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthDateTime(String value) {
        // Stored verbatim with no parsing; an empty string is kept and written as an empty
        // element.
        this.birthDateTime = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setGender(Code value) {
        // Null removes gender from the output. A Code with only its code set still marshals, since
        // the setter checks nothing.
        this.gender = value;
    }

    /**
     * Gets the value of the maritalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * Sets the value of the maritalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setMaritalStatus(Code value) {
        this.maritalStatus = value;
    }

    /**
     * Gets the value of the primaryLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getPrimaryLanguage() {
        return primaryLanguage;
    }

    /**
     * Sets the value of the primaryLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setPrimaryLanguage(Code value) {
        this.primaryLanguage = value;
    }

    /**
     * Gets the value of the citizenShip property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getCitizenShip() {
        return citizenShip;
    }

    /**
     * Sets the value of the citizenShip property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setCitizenShip(Code value) {
        this.citizenShip = value;
    }

    /**
     * Gets the value of the ethnicGroup property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getEthnicGroup() {
        return ethnicGroup;
    }

    /**
     * Sets the value of the ethnicGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setEthnicGroup(Code value) {
        this.ethnicGroup = value;
    }

    /**
     * Gets the value of the race property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getRace() {
        return race;
    }

    /**
     * Sets the value of the race property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setRace(Code value) {
        this.race = value;
    }

    /**
     * Gets the value of the birthPlace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Sets the value of the birthPlace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthPlace(String value) {
        this.birthPlace = value;
    }

    /**
     * Gets the value of the addresses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addresses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddresses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Address }
     * 
     * 
     */
    public List<Address> getAddresses() {
        // Created lazily like the other lists. Null items are kept and written as nil address
        // elements.
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return this.addresses;
    }

    /**
     * Gets the value of the phoneNumbers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the phoneNumbers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPhoneNumbers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PhoneNumber }
     * 
     * 
     */
    public List<PhoneNumber> getPhoneNumbers() {
        // Same as addresses: never null from here, and null entries are written as nil.
        if (phoneNumbers == null) {
            phoneNumbers = new ArrayList<PhoneNumber>();
        }
        return this.phoneNumbers;
    }

    /**
     * Gets the value of the multipleBirthIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMultipleBirthIndicator() {
        // Returns the Boolean wrapper, which may be null; Boolean.TRUE.equals(...) avoids the
        // unboxing trap.
        return multipleBirthIndicator;
    }

    /**
     * Sets the value of the multipleBirthIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMultipleBirthIndicator(Boolean value) {
        this.multipleBirthIndicator = value;
    }

    /**
     * Gets the value of the birthOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBirthOrder() {
        // Null when the element was absent, so check before unboxing to int.
        return birthOrder;
    }

    /**
     * Sets the value of the birthOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBirthOrder(Integer value) {
        this.birthOrder = value;
    }

    /**
     * Gets the value of the deathIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDeathIndicator() {
        // Null, not false, when the element was absent.
        return deathIndicator;
    }

    /**
     * Sets the value of the deathIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeathIndicator(Boolean value) {
        this.deathIndicator = value;
    }

    /**
     * Gets the value of the deathDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathDate() {
        return deathDate;
    }

    /**
     * Sets the value of the deathDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathDate(String value) {
        this.deathDate = value;
    }

}
