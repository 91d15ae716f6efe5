/*
 * Checked failure of a PDQ query or its cancellation; PdQueryApplication puts its message into the
 * AE text of the answer it sends.
 */
package com.garvalor.ehr.empi.ihe;

import com.garvalor.ehr.empi.exception.ApplicationException;

public class PdSupplierException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	public PdSupplierException(String message) {
		super(message);
	}

	public PdSupplierException(Throwable cause) {
		super(cause);
	}

	public PdSupplierException(String message, Throwable cause) {
		super(message, cause);
	}

}
