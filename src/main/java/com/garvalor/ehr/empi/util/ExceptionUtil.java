/*
 * Returns the text after the last "Exception:" in a message, or the message unchanged if it has
 * none; "a.FooException: bad" gives " bad", with the leading space kept.
 */
package com.garvalor.ehr.empi.util;

public class ExceptionUtil {
	public static String strip(String exceptionMessage)
	{
		int index = exceptionMessage.lastIndexOf("Exception:");
		if (index == -1)
		{
			return exceptionMessage;
		}
		// skip past "Exception:" (10 characters)
		return exceptionMessage.substring(index + 10);
	}
}
