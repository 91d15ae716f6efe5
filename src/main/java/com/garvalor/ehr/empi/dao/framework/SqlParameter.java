package com.garvalor.ehr.empi.dao.framework;

import java.util.HashMap;

/**
 * SQL参数: the named parameters of one statement.
 */
public class SqlParameter extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
