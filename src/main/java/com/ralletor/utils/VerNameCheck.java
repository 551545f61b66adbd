/*
 * Numeric comparison of dotted version names.
 */
package com.ralletor.utils;

public class VerNameCheck {

	/**
	 * Compares dotted version names part by part as numbers: negative when v1 is older than v2,
	 * 0 when equal, positive when newer. A missing or non-numeric part counts as 0.
	 */
	public int compare(String v1, String v2) {
		// The dot is escaped because split takes a regex; a null name counts as having no parts.
		String[] a = v1 == null ? new String[0] : v1.split("\\.");
		String[] b = v2 == null ? new String[0] : v2.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			// For "1.10" against "1.9", 1-1 is 0, then 10-9 gives 1, so v1 is newer; for "1.2"
			// against "1.2.0", the last step is 0-0, so they are equal.
			int diff = part(a, i) - part(b, i);
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int i) {
		try {
			return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
