/*
 * Checked base exception of the application, built from a message, a cause or both; DaoException
 * and PdSupplierException extend it.
 */
package com.garvalor.ehr.empi.exception;

/**
 * 应用异常
 */
public class ApplicationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(Throwable cause) {
		super(cause);
	}

	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
