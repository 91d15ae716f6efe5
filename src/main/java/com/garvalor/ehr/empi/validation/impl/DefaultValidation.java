/*
 * Reuses HAPI's default validation rules unchanged under this package's name.
 */
package com.garvalor.ehr.empi.validation.impl;

/**
 * HAPI的默认校验规则
 */
public class DefaultValidation extends ca.uhn.hl7v2.validation.impl.DefaultValidation {

	private static final long serialVersionUID = 1L;
}
