/*
 * Compresses a string's bytes, in the platform default charset, into a GZIP byte array, returning
 * null if any step throws.
 */
package com.ralletor.utils;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPTool {
	public static byte[] zip(String data) {
		byte[] ret = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
			GZIPOutputStream gos = new GZIPOutputStream(bos);
			gos.write(data.getBytes());
			// close writes the remaining compressed data and the trailer
			gos.close();
			ret = bos.toByteArray();
		} catch (Exception e) {			
			e.printStackTrace();
		}
		return ret;
	}
}
