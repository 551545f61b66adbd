/*
 * APK helpers: derives an .apk file name from a URL, reads the package name of an APK file that is
 * not installed, and reports whether such a file holds an older version than the installed package
 * of the same name. The last two parse the archive with PackageManager.getPackageArchiveInfo and
 * return ""/false when it cannot be parsed.
 */
package com.ralletor.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class TestUtils {

	/**
	 * 获取文件名字，后缀换成.apk
	 * 
	 * @param url
	 * @return
	 */
	public static String getFileName(String url) {
		if (url == null) {
			return null;
		} else {
			String n = url.substring(url.lastIndexOf('/') + 1,
					url.lastIndexOf('.'));
			return n + ".apk";
		}
	}

	/**
	 * 获取未安装的APK信息
	 * 
	 * @param context
	 * @param archiveFilePath
	 */
	public static String getUninstallApkInfo(Context context,
			String archiveFilePath) {
		String packageNameU = "";
		PackageManager pm = context.getPackageManager();
		// Null when the path is not a parsable APK, which leaves the empty result.
		PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath,
				PackageManager.GET_ACTIVITIES);
		if (info != null) {
			ApplicationInfo appInfo = info.applicationInfo;
			packageNameU = appInfo.packageName; // 得到包名
		}

		return packageNameU;
	}

	public static boolean isOlderApk(Context context, String archiveFilePath) {
		boolean flag = false;
		PackageManager pm = context.getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(archiveFilePath,
				PackageManager.GET_ACTIVITIES);
		if (archiveInfo != null) {
			ApplicationInfo appInfo = archiveInfo.applicationInfo;

			String packageNameU = appInfo.packageName; // 得到包名

			String archiveVersion = archiveInfo.versionName;

			try {
				PackageInfo installedInfo = pm.getPackageInfo(packageNameU,
						PackageManager.GET_ACTIVITIES);
				if (installedInfo != null) {
					String installedVersion = installedInfo.versionName;

					VerNameCheck vc = new VerNameCheck();
					// True only when vc.compare returns a negative value for the archive version
					// against the installed one; an uninstalled package throws
					// NameNotFoundException and gives false.
					if (vc.compare(archiveVersion, installedVersion) < 0) {
						flag = true;
					} else {
						flag = false;
					}
				} else {
					flag = false;
				}
			} catch (PackageManager.NameNotFoundException e) {
				flag = false;
			}
		}
		return flag;

	}
}
