/*
 * Logs each message-trail record at debug level through log4j, rendering it as a reflection-built
 * string of its fields.
 */
package com.garvalor.ehr.empi.log;

import com.garvalor.ehr.empi.ihe.log.IMessageStoreLogger;
import com.garvalor.ehr.empi.ihe.log.MessageStore;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * 消息轨迹信息记录器的log4j实现
 *
 */
public class Log4jMessageStoreLogger implements IMessageStoreLogger {

	private static final Logger LOGGER = Logger.getLogger(Log4jMessageStoreLogger.class);

	/**
	 * 以debug级别将消息轨迹信息写入日志
	 */
	public void saveLog(MessageStore messageLog) {
		// Checked first so the reflective string is built only when debug output is enabled.
		if (LOGGER.isDebugEnabled()) {
			String message = ToStringBuilder.reflectionToString(messageLog);
			LOGGER.debug(message);
		}
	}

}
