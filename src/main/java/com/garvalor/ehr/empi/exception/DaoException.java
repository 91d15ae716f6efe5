/*
 * Checked data-access failure that only wraps its cause as an ApplicationException.
 */
package com.garvalor.ehr.empi.exception;

/**
 * 数据库异常
 */
public class DaoException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	public DaoException(Throwable cause) {
		super(cause);
	}
}
