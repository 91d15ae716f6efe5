/*
 * Abstract serializable base that forces each subclass to write its own toString.
 */
package com.garvalor.ehr.empi.model;

import java.io.Serializable;

/**
 * <p>Title: BaseObject</p>
 */
public abstract class BaseObject implements Serializable{

	private static final long serialVersionUID = 724937947918696304L;

	public BaseObject() {
		super();
	}
	
	@Override
	public abstract String toString();
}
