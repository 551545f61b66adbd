/*
 * Reads a whole asset file into a string.
 */
package com.ralletor.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FileUtil {

	/**
	 * The whole asset as UTF-8 text, or "" when it can't be read.
	 */
	public static String readAssets(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// Copies in 4 KB chunks until read returns -1 at the end of the stream.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The bytes are decoded once at the end, so multi-byte characters split across chunks
			// stay intact.
			return out.toString("UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
