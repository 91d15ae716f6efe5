package com.garvalor.ehr.empi.ihe.log;

import java.util.Date;

/**
 * 消息轨迹: one HL7 exchange, the message received, the answer sent, its sender and its time.
 */
public class MessageStore {

	private String inMessage;

	private String outMessage;

	private String sender;

	private Date time;

	public String getInMessage() {
		return inMessage;
	}

	public void setInMessage(String inMessage) {
		this.inMessage = inMessage;
	}

	public String getOutMessage() {
		return outMessage;
	}

	public void setOutMessage(String outMessage) {
		this.outMessage = outMessage;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
}
