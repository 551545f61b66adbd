/*
 * Holds process-wide static settings: a stored Context, a default full-screen size of 750 by 1334,
 * mute and language flags, and a storage root chosen once. setApp must run before initRoot,
 * because initRoot hands the stored context to initRoot2 and every fallback branch calls
 * getCacheDir on it. Until the root is set, getSaveRoot returns null. After that, the two storage
 * checks return cached values.
 */
package com.ralletor.config;

import android.content.Context;
import android.os.Environment;

import com.ralletor.utils.SDPermission;

import java.io.File;

public class Config {

	private static Context app;// 全局上下文

	public static boolean noInstaller = false;

	// 全屏的大小
	public static int width = 750;
	public static int height = 1334;

	/**
	 * 是否静音
	 */
	public static boolean mute;
	public static int lang = 0;

	public static int checkVc;
	public static String checkVs;

	/**
	 * 存储根路径
	 */
	private static String saveRoot;
	/**
	 * sdcard文件读写权限
	 **/
	private static boolean sdCardPer = false;
	/**
	 * sdcard挂在状态
	 **/
	private static boolean sdcardExit = false;

	public static void initRoot() {
		initRoot2(app);
	}

	// sdcard 已挂载且 /DBMarket/ 可写时用它作根路径，否则退回应用缓存目录
	public static void initRoot2(Context c) {
		// Runs at most once: after saveRoot is non-null every call returns at once, so a later
		// mount or unmount is not seen.
		if (saveRoot == null) {
			sdcardExit = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
			if (sdcardExit) {
				saveRoot = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/DBMarket/";
				File f = new File(saveRoot);
				if (!f.exists()) {
					boolean b = f.mkdirs();
					if (!b) {
						saveRoot = c.getCacheDir().toString() + "/";
					} else {
						try {
							// Writability is probed by creating and then deleting a temp file.
							// createNewFile also returns false when temp already exists, which
							// sends the root to the cache directory too.
							File f1 = new File(saveRoot, "temp");
							boolean r = f1.createNewFile();
							if (r) {
								f1.delete();
							} else {
								saveRoot = c.getCacheDir().toString() + "/";
							}
						} catch (Exception e) {
							e.printStackTrace();
							saveRoot = c.getCacheDir().toString() + "/";
						}
					}
				} else {
					try {
						File f1 = new File(saveRoot, "temp");
						boolean r = f1.createNewFile();
						if (r) {
							f1.delete();
						} else {
							saveRoot = c.getCacheDir().toString() + "/";
						}
					} catch (Exception e) {
						e.printStackTrace();
						saveRoot = c.getCacheDir().toString() + "/";
					}
				}
			} else {
				saveRoot = c.getCacheDir().toString() + "/";
			}
		}
	}

	public static String getSaveRoot() {
		return saveRoot;
	}

	/**
	 * sdcard卡是否已挂载
	 */
	public static boolean sdcardExit() {
		if (saveRoot == null) {
			sdcardExit = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
		}

		return sdcardExit;
	}

	/**
	 * sdcard卡是否有文件读写权限
	 */
	public static boolean sdCardPer() {
		// initRoot2 never writes sdCardPer, so once saveRoot is set this returns the last probe
		// made here, or false if none ran.
		if (saveRoot == null) {
			sdCardPer = SDPermission.checkFsWritable();
		}
		return sdCardPer;
	}

	public static void setApp(Context app) {
		Config.app = app;
	}

}
