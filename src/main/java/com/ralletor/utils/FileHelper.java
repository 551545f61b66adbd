/*
 * Static helpers for deleting files and directory trees, resolving paths, testing for an .apk
 * suffix and working with external storage. The path-taking overloads do nothing on a null string
 * and otherwise delegate to the File versions, and deleteFile hands directories to deleteDir.
 */
package com.ralletor.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileHelper {

	/**
	 * Deletes a tree depth-first, since File.delete fails on a directory that still has entries. A
	 * missing path, a plain file or a directory that can't be listed is left alone; delete failures
	 * are ignored.
	 */
	public static void deleteDir(File f) throws IOException {
		File[] files = f.listFiles();
		if (f.exists() && f.isDirectory() && files != null) {
			for (File file : files) {
				// A subdirectory is emptied by recursion first, so the delete on the next line can
				// succeed.
				if (file.isDirectory())
					deleteDir(file);
				file.delete();
			}
			f.delete();
		}
	}

	public static void deleteDir(String filePath) throws IOException {
		if (filePath != null) {
			File f = new File(filePath);
			deleteDir(f);
		}
	}

	public static void deleteFile(String filePath) throws IOException {
		if (filePath != null) {
			File f = new File(filePath);
			deleteFile(f);
		}
	}

	public static void deleteFile(File f) throws IOException {
		if (f.exists()) {
			if (f.isDirectory()) {
				deleteDir(f);
			} else {
				f.delete();
			}
		}
	}

	public static String getFilePath(File f) {
		String s = null;
		try {
			// A null File gives null; if canonical resolution throws, the absolute path is
			// returned instead.
			s = f == null ? null : f.getCanonicalPath();
		} catch (IOException e) {
			s = f.getAbsolutePath();
		}
		return s;
	}

	public static boolean isApkFile(File f) {
		String fileName = f.getName();
		return isApkFile(fileName);
	}

	public static boolean isApkFile(String fileName) {
		boolean result = false;
		if (fileName != null && fileName.length() > 0) {
			try {
				// Only the text after the last dot counts: "a.tar.apk" gives true, while "apk" (no
				// dot) and "name." (empty suffix) give false.
				int index = fileName.lastIndexOf(".");
				if (index != -1) {
					result = fileName.substring(index + 1)
							.equalsIgnoreCase("apk");
				}
			} catch (Exception e) {
				result = false;
			}
		}

		return result;
	}

	public static boolean sdAvailable() {
		// A read-only mount reports MEDIA_MOUNTED_READ_ONLY, so it yields false here.
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	public static boolean isExternalStorageReadOnly() {
		String extStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
			return true;
		}
		return false;
	}

	public static File getExternalStoragePublicDirectory(String type) {
		File pathDir;

		// The type is simply joined under the external storage root, e.g. "Music" becomes
		// <root>/Music.
		pathDir = new File(Environment.getExternalStorageDirectory(), type);

		return pathDir;
	}

	public static File createSDDir(String dirName) {
		File dir = getExternalStoragePublicDirectory(dirName);
		if (!dir.exists()) {
			// The mkdirs result is ignored, so the returned File may not exist.
			dir.mkdirs();
		}
		return dir;
	}

}
