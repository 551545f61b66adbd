/*
 * Wraps one shared Gson instance, which is thread-safe, so all the parsers reuse it.
 */
package com.ralletor.utils;

import com.google.gson.Gson;

public class JsonUtils {

	private static final Gson gson = new Gson();

	/**
	 * Maps a JSON reply onto a bean by field name; a number is read into a String field as its
	 * text.
	 */
	public static <T> T fromJson(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}
}
