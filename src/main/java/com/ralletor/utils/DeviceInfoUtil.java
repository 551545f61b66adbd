/*
 * Static helpers that report the device model, OS version, storage sizes, and CPU or memory
 * details. getStorage maps each mount path to its total size in GB as a two-decimal string.
 * getDevInfo runs a shell command on a new thread and parses each output line according to
 * DeviceType. It then passes the map to the listener on that worker thread, or passes null after
 * an I/O error or interruption.
 */
package com.ralletor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfoUtil {

	/**
	 * 获取设备名称
	 */
	public static String getDevName() {
		return android.os.Build.MODEL;
	}
	
	/**
	 * 获取android系统版本
	 */
	public static String getSdkVer() {
		return android.os.Build.VERSION.RELEASE;
	}
	
	/**
	 * 获取存储器的大小、路径等
	 */
	@SuppressLint("NewApi")
	public static HashMap<String, String> getStorage(Context _context) {

		HashMap<String, String> sizeMap = new HashMap<String, String>();

		final int apiLevel = android.os.Build.VERSION.SDK_INT;
		// getVolumePaths is looked up and called by reflection. If any reflection step fails, the
		// stack trace is printed and the map is returned with whatever was added before the
		// failure, possibly without the data directory.
		if (apiLevel >= 9) {
			android.os.storage.StorageManager storageManager = (android.os.storage.StorageManager) _context
					.getSystemService(Context.STORAGE_SERVICE);
			Method getVolumePathsMethod;
			try {
				getVolumePathsMethod = android.os.storage.StorageManager.class
						.getMethod("getVolumePaths");
				getVolumePathsMethod.setAccessible(true);
				Object result = getVolumePathsMethod.invoke(storageManager);
				for (int i = 0; i < ((String[]) result).length; i++) {
					String path = ((String[]) result)[i];
					// A path StatFs cannot open yields null from getStatFs, which is recorded as
					// 0.00.
					float sizeInGb = calculateTotalSizeInGB(getStatFs(path));
					// String.format uses the default locale, so the decimal separator can differ
					// between devices.
					sizeMap.put(path, String.format("%.2f", sizeInGb));
				}
				String dataPath = Environment.getDataDirectory()
						.getAbsolutePath();
				float sizeInGb = calculateTotalSizeInGB(getStatFs(dataPath));
				sizeMap.put(dataPath, String.format("%.2f", sizeInGb));
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else {
			// On older API levels only the data directory is recorded, plus external storage when
			// it is mounted.
			String dataPath = Environment.getDataDirectory().getAbsolutePath();
			float sizeInGb = calculateTotalSizeInGB(getStatFs(dataPath));
			sizeMap.put(dataPath, String.format("%.2f", sizeInGb));

			// add the external storage too if an SD card is mounted
			String sdStatus = Environment.getExternalStorageState();
			if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
				dataPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				sizeInGb = calculateTotalSizeInGB(getStatFs(dataPath));
				sizeMap.put(dataPath, String.format("%.2f", sizeInGb));
			}
		}

		return sizeMap;
	}

	/**
	 * Returns null instead of throwing; both size helpers turn null into 0.
	 */
	private static StatFs getStatFs(String path) {
		StatFs stat = null;
		try {
			stat = new StatFs(path);
		} catch (Exception e) {
		}
		return stat;
	}

	private static float calculateAvailableSizeInGB(StatFs stat) {
		return stat != null ? (float) ((long) stat.getAvailableBlocks() * (stat
				.getBlockSize() / (1024.0f * 1024 * 1024)))
				: 0.0f;
	}

	private static float calculateTotalSizeInGB(StatFs stat) {
		// Block count times block size divided by 2^30. For example, 262144 blocks of 4096 bytes
		// give 1.0.
		return stat != null ? (float) ((long) stat.getBlockCount() * (stat
				.getBlockSize() / (1024.0f * 1024 * 1024)))
				: 0.0f;
	}
	
	
	
	
	public interface DeviceInfoListener {
		public void onCallBack(Map<String, String> infoMap);
	}
	
	
	
	public enum DeviceType {
		cpu, 
		mem
	}
	
	/**
	 * 获取设备信息, 如cpu或者内存信息
	 */
	public static void getDevInfo(final String cmd, final DeviceInfoListener listener,final DeviceType type) {
        // Returns at once; the listener is called later on this new thread, so a listener that
        // touches views has to move to the UI thread itself.
        new Thread(new Runnable() {
			@Override
			public void run() {
				Process process = null;
		        BufferedReader bufferedReader = null;
		        try {
		            process = Runtime.getRuntime().exec(cmd);

		            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
		            String line;
		            Map<String, String> infoMap = new HashMap<String, String>();
		            while ((line = bufferedReader.readLine()) != null) {
		                //获取cpu信息
		                if (type == DeviceType.cpu) {
		                    // Matches lines that contain "processor" or "Processor". The trimmed
		                    // text before the first colon is the key, and the second field, left
		                    // untrimmed, is the value. Lines with the same key overwrite each
		                    // other, so only the last one is kept.
		                    if (line.contains("Processor") || line.contains("processor")) {
		                        String[] strs = line.split(":", -1);
		                    	infoMap.put(strs[0].trim(), strs[1]);
		                    }
		                }
		                //获取内存信息
		                else if(type == DeviceType.mem) {
		                    // Converts kB to MB with integer division. The line "MemTotal: 2048000
		                    // kB" becomes " 2048000 kb", is cut one character before "kb", and is
		                    // trimmed to 2048000, which gives 2000.
		                    if (line.contains("MemTotal") || line.contains("MemFree")) {
		                        String[] strs = line.split(":");
		                        String num = strs[1];
		                        try {
									num = num.toLowerCase(Locale.CHINA);
									num = String.valueOf(Integer.parseInt(num.substring(0, num.lastIndexOf("kb") - 1).trim()) / 1024);
								} catch (NumberFormatException e) {
									// When parsing fails, a fixed string literal is stored instead
									// of the number.
									num = "\u03b4\u05aa";
								}
		                        strs[1] = num;
		                        infoMap.put(strs[0].trim(), strs[1]);
		                    }
		                }
			                
		            }
		            // Waited for once its output is read, so a long output can't fill the pipe.
		            process.waitFor();
		            if (listener != null) {
						listener.onCallBack(infoMap);
					}
		        } catch (IOException e) {
		            // An exec or read failure sends null rather than a partly filled map.
		            if (listener != null) {
						listener.onCallBack(null);
					}
		        } catch (InterruptedException e) {
		            if (listener != null) {
						listener.onCallBack(null);
					}
		        } finally {
		            // Runs after both success and failure. The reader is closed before the process
		            // is checked.
		            if (bufferedReader != null) {
		                try {
		                    bufferedReader.close();
		                } catch (IOException e) {
		                    e.printStackTrace();
		                }
		            }
		            if (process != null) {
		                try {
		                    // throws if the process is still running
		                    process.exitValue();
		                } catch (IllegalThreadStateException e) {  //process has not exited yet, it is still running
		                    process.destroy(); //destroy process
		                }
		            }
		        }
			}
        	
        }).start();
    }
}
