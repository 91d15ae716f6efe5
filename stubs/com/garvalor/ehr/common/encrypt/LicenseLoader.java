/*
 * Stand-in for the platform's licence check. No licence can be had here, so every licence file
 * is refused.
 */
package com.garvalor.ehr.common.encrypt;

import java.io.File;

public class LicenseLoader {

	public static void load(File licFile) throws Exception {
		throw new Exception("The licence " + licFile + " is not valid");
	}
}
