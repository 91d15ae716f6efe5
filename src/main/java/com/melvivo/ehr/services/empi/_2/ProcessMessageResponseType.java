package com.melvivo.ehr.services.empi._2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for processMessageResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="processMessageResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.melvivo.com/ehr/services/empi/2.0}HL7Message" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processMessageResponseType", propOrder = {
    "_return"
})
public class ProcessMessageResponseType {

    // "return" is a Java keyword, so the field is named _return and this annotation maps it back
    // to the element name. Note that propOrder lists the Java name "_return", not the XML name.
    @XmlElement(name = "return")
    protected HL7Message _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link HL7Message }
     *     
     */
    public HL7Message getReturn() {
        // Null when the response carries no return element, which minOccurs="0" permits.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link HL7Message }
     *     
     */
    public void setReturn(HL7Message value) {
        this._return = value;
    }

}
