/*
 * Stand-in for the platform's configuration root. The platform is present only when the JVM
 * system property ehr.cfg.path names its configuration folder; files resolve as root/app/name.
 */
package com.garvalor.ehr.common.env;

import java.io.File;

public class EHRENV {

	public static final String CFG_PATH_PROPERTY = "ehr.cfg.path";

	public static boolean exists() {
		return getEHRCFGPath() != null;
	}

	public static String getEHRCFGPath() {
		return System.getProperty(CFG_PATH_PROPERTY);
	}

	public static File getCFGFile(String app, String name) {
		return new File(new File(getEHRCFGPath(), app), name);
	}

	public static String getCFGString(String app, String name) {
		return getCFGFile(app, name).getPath();
	}
}
