/*
 * Checked error in the actor file, carrying a message and, where there is one, the parse or number
 * error behind it.
 */
package com.garvalor.ehr.empi.ihe.configuration;

/**
 * Actor配置文件错误
 */
public class IheConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public IheConfigurationException(String message) {
		super(message);
	}

	public IheConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
