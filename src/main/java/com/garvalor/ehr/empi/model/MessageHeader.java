/*
 * Carries the header details of an incoming HL7 message as a JAXB field-bound bean.
 * PixQueryApplication passes it to the adapter when it checks a patient and when it fetches
 * identifiers, so anything the adapter needs about the sender travels here.
 */
package com.garvalor.ehr.empi.model;

import com.misyshealthcare.connect.net.Identifier;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Title: MessageHeader</p>
 * <p>Description: 消息头(MSH)</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageHeader")
public class MessageHeader {

	/**
	 * Applications and facilities are Identifier values rather than plain strings. Each therefore
	 * carries a namespace id, a universal id and its type, as the assigning authorities in
	 * PixQueryApplication do.
	 */
	private Identifier sendingApplication;

	private Identifier sendingFacility;

	private Identifier receivingApplication;

	private Identifier receivingFacility;

	/**
	 * Message code and trigger event are held apart, matching the way PixManager registers
	 * applications by code and event, such as QBP and Q23.
	 */
	private String messageCode;

	private String triggerEvent;

	private String messageControlId;

	/**
	 * A Calendar; no time zone handling is applied here.
	 */
	private Calendar dateTimeOfMessage;

	public Identifier getSendingApplication() {
		return sendingApplication;
	}

	public void setSendingApplication(Identifier sendingApplication) {
		this.sendingApplication = sendingApplication;
	}

	public Identifier getSendingFacility() {
		return sendingFacility;
	}

	public void setSendingFacility(Identifier sendingFacility) {
		this.sendingFacility = sendingFacility;
	}

	public Identifier getReceivingApplication() {
		return receivingApplication;
	}

	public void setReceivingApplication(Identifier receivingApplication) {
		this.receivingApplication = receivingApplication;
	}

	public Identifier getReceivingFacility() {
		return receivingFacility;
	}

	public void setReceivingFacility(Identifier receivingFacility) {
		this.receivingFacility = receivingFacility;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getTriggerEvent() {
		return triggerEvent;
	}

	public void setTriggerEvent(String triggerEvent) {
		this.triggerEvent = triggerEvent;
	}

	public String getMessageControlId() {
		return messageControlId;
	}

	public void setMessageControlId(String messageControlId) {
		this.messageControlId = messageControlId;
	}

	public Calendar getDateTimeOfMessage() {
		return dateTimeOfMessage;
	}

	public void setDateTimeOfMessage(Calendar dateTimeOfMessage) {
		this.dateTimeOfMessage = dateTimeOfMessage;
	}
}
