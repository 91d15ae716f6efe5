/*
 * The error type that the PIX manager adapter methods declare; its three constructors only pass
 * the message, the cause or both to ApplicationException.
 */
package com.garvalor.ehr.empi.ihe;

import com.garvalor.ehr.empi.exception.ApplicationException;

public class PixManagerException extends ApplicationException {

	private static final long serialVersionUID = 4496513837046385313L;

	public PixManagerException(String message) {
		super(message);
	}

	public PixManagerException(Throwable cause) {
		super(cause);
	}

	public PixManagerException(String message, Throwable cause) {
		super(message, cause);
	}

}
