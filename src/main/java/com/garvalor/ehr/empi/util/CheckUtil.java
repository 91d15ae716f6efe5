/*
 * Null, empty-string and null-tolerant equality checks.
 */
package com.garvalor.ehr.empi.util;

/**
 * 工具类
 * 
 */
public class CheckUtil {

	public static final boolean isNull(Object obj) {
		if (obj == null) {
			return true;
		} else {
			return false;
		}

	}

	/** 判断字符串是否为空 */
	public static final boolean isNullOrEmpty(String obj) {
		if (obj == null || obj.length() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean equal(Object from, Object to) {
		if (from == to) {
			return true;
		}

        if (null == from) {
            // Here from is null and to is not, since the identity test catches both being null, so
            // the answer is to.equals(null).
            return to.equals(from);
        }

        return from.equals(to);
	}
}
