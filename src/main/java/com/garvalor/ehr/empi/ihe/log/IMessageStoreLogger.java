/*
 * Contract for persisting a MessageStore record as a log entry.
 */
package com.garvalor.ehr.empi.ihe.log;

public interface IMessageStoreLogger {
	
	void saveLog(MessageStore ms);
}
