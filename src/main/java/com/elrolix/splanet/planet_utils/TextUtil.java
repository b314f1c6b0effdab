/*
 * Measures and cuts strings by their GBK byte count, where ASCII chars count one and most Chinese
 * chars count two, and normalizes phone area codes. Each cut method returns a string that already
 * fits as it is; otherwise it walks the string char by char, from the front or the back, and adds
 * up each char's GBK length until the sum passes len.
 */
package com.elrolix.splanet.planet_utils;

public class TextUtil {
	public static int getStringRealLength(String text) {
		try {
			// Decoding the GBK bytes again as ISO-8859-1 gives one char per byte, so the length is
			// the GBK byte count; null input or an encoding failure ends up returning 0.
			return new String(text.getBytes("GBK"), "iso-8859-1").length();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Cuts the string so that its GBK length does not exceed len.
	 */
	public static String cutStr(String inputStr, int len) {
		String result = "";
		// The quick check uses the GBK length. Only when that exceeds len is the
		// string walked char by char in GBK.
		if ((inputStr != null) && (getStringRealLength(inputStr) > len)) {
			int j = 0;
			for (int i = 0; i < inputStr.length(); i++) {
				String s = inputStr.substring(i, i + 1);
				int temp = getStringRealLength(s);
				j += temp;
				// Stops before the char that overflows: "ab中文" with len 3 sums to 1, 2, 4, so the
				// result is "ab".
				if (j > len) {
					result = inputStr.substring(0, i);
					break;
				}
			}
		} else {
			if (inputStr != null) {
				result = inputStr;
			}
		}
		return result;
	}

	public static String cutStrWithoutEnd(String inputStr, int len) {
		String result = "";
		if ((inputStr != null) && (getStringRealLength(inputStr) > len)) {
			int j = 0;
			for (int i = 0; i < inputStr.length(); i++) {
				String s = inputStr.substring(i, i + 1);
				int temp = getStringRealLength(s);
				j += temp;
				if (j > len) {
					int last = j - getStringRealLength(s);
					// The overflowing char is kept if room was left before it: "ab中文" with len 3
					// has last 2, so "ab中" (4 bytes) is returned; with len 2, last equals len and
					// the result is "ab".
					if (last < len) {
						result = inputStr.substring(0, i + 1);
					} else {
						result = inputStr.substring(0, i);
					}
					break;
				}
			}
		} else {
			if (inputStr != null) {
				result = inputStr;
			}
		}
		return result;
	}

	public static String cutStrBack(String inputStr, int len) {
		String result = "";
		if ((inputStr != null) && (getStringRealLength(inputStr) > len)) {
			int j = 0;
			// Mirrors cutStrWithoutEnd from the end, so the tail of the string is kept.
			for (int i = inputStr.length() ; i > 0; i--) {
				String s = inputStr.substring(i - 1, i);
				int temp = getStringRealLength(s);
				j += temp;
				if (j > len) {
					int last = j - getStringRealLength(s);
					if (last < len) {
						result = inputStr.substring(i - 1, inputStr.length());
					} else {
						result = inputStr.substring(i, inputStr.length());
					}
					break;
				}
			}
		} else {
			if (inputStr != null) {
				result = inputStr;
			}
		}
		return result;
	}

	public static  String codeAreaCode(String areaCode) {
		if (areaCode == null) {
			return null;
		}

		// "+86" becomes empty; otherwise one leading plus and then each leading zero is removed
		// through recursion, so "+0044" becomes "44".
		if (areaCode.equals("+86")) {
			areaCode = "";
		}
		if (areaCode.startsWith("+")) {
			areaCode = areaCode.substring(1);
		}

		if (areaCode.startsWith("0")) {
			areaCode = areaCode.substring(1);
			areaCode = codeAreaCode(areaCode);
		}
		return areaCode;
	}

}
