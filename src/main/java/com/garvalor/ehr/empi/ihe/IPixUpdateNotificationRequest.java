/*
 * A unit of work that runs through its single no-argument execute method.
 */
package com.garvalor.ehr.empi.ihe;

public interface IPixUpdateNotificationRequest {

	void execute();
}
