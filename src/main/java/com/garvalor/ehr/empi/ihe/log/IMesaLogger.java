/*
 * Contract for writing log output in four forms: plain text, SOAP messages, Axiom XML elements and
 * parsed HL7 messages.
 */
package com.garvalor.ehr.empi.ihe.log;

import ca.uhn.hl7v2.model.Message;

import javax.xml.soap.SOAPMessage;

import org.apache.axiom.om.OMElement;

public interface IMesaLogger {
    public void writeString(String msg);
    public void writeSoapMessage(SOAPMessage msg);
    public void writeAxiomElementMessage(OMElement msg);
	void writeHL7Message(Message msg);
}
