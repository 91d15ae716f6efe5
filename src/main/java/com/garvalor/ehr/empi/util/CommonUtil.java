/*
 * Converts between text and \Xhhhh\ escapes, supplies a fallback for null values and concatenates
 * strings while skipping nulls.
 */
package com.garvalor.ehr.empi.util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {

	public static String UnicodeToString(String str) {

		// 转化编码, 如 \X4e2d\ 转为 中
		Pattern pattern = Pattern.compile("(\\\\X(\\p{XDigit}{4})\\\\)");
		Matcher matcher = pattern.matcher(str);
		char ch;
		while (matcher.find()) {
			// Exactly four hex digits are read, so the value fits one char; \X0041\ gives 0x41 =
			// 65, the letter A.
			ch = (char) Integer.parseInt(matcher.group(2), 16);
			// The matcher scans the original text, while replace swaps every occurrence of this
			// escape at once in the working copy.
			str = str.replace(matcher.group(1), ch + "");
		}
		return str;
	}

	public static String StringToUNICODE(String str)
			throws UnsupportedEncodingException {
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < str.length(); i++) {
			// Characters above 256 become \X, their four hex digits (as UnicodeToString reads
			// them), and a trailing backslash.
			int ch = str.charAt(i);
			if (ch <= 256) {
				sb.append(str.charAt(i));
			} else {
				sb.append("\\X");
				// %04x pads to four lowercase digits, so 257 (0x101) is written as \X0101\.
				sb.append(String.format("%04x", ch));
				sb.append("\\");
			}
		}
		return sb.toString();

	}

    /**
     * 获取有效值
     * 
     * @param value
     * @param defaultVal
     * @return
     */
    public static <T> T valueOf(T value, T defaultVal)
    {
        if (null == value)
        {
            return defaultVal;
        }
        
        return value;
    }
    
    public static String combine(String... strings)
    {
        StringBuffer sb = new StringBuffer("");
        for (String string : strings)
        {
            // Null arguments are skipped; no arguments at all give an empty string.
            if (string != null)
            {
                sb.append(string);
            }
        }
        return sb.toString();
    }
}
