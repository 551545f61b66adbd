package com.ralletor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.ralletor.config.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Builds a per-device id once and keeps it in prefs: a name-based UUID of serial plus MAC (or the
 * Android id), followed by the number held in the "uuid" file.
 */
public class DeviceUuidFactory {

	protected final String PREFS_FILE = "device_id.xml";
	protected final String PREFS_DEVICE_ID = "device_id";
	protected String uuid; // the uuid for the Device

	/**
	 * Returns an id for the current android device, built from a hash of the
	 * serial number and the Wi-Fi MAC address followed by a stored random
	 * number. The result is cached in the SharedPrefs file.
	 * 
	 * @param context
	 *            used to gather the Android_ID as well as the UUID SharedPrefs
	 *            file
	 * @return the device id, or an empty string on failure
	 */

	@SuppressLint("NewApi")
	public String getDeviceId(Context context) {

		/*
		 * If the uuid is null we will need to initialize it
		 */
		try {
			// The test is repeated inside the lock because another thread may have set the id
			// while this one waited, and two threads must not build and store different ids.
			if (uuid == null) {
				synchronized (DeviceUuidFactory.class) {
					if (uuid == null) {
						final SharedPreferences prefs = context
								.getSharedPreferences(PREFS_FILE, 0);
						// A stored id always wins, so the id stays the same across launches even
						// if the serial or MAC later reads differently.
						uuid = prefs.getString(PREFS_DEVICE_ID, null);

						if (uuid != null) {
							return uuid;
						}

						if (uuid == null) {
							String deviceId = null;
							String serialnum = null;
							try {
								if (Build.VERSION.SDK_INT >= 9) {
									serialnum = Build.SERIAL;
								} else {
									Class<?> c = Class
											.forName("android.os.SystemProperties");
									Method get = c.getMethod("get",
											String.class, String.class);
									serialnum = (String) (get.invoke(c,
											"ro.serialno", "unknown"));
								}
								WifiAdmin wfAdmin = new WifiAdmin(context);
								String wifi_mac = wfAdmin.getMacAddress();
								// When the MAC reads as the literal text "NULL", the Android id
								// takes its place in the hashed input.
								if (wifi_mac.equals("NULL")) {
									wifi_mac = Settings.Secure.getString(context
											.getContentResolver(),
											Settings.Secure.ANDROID_ID);
								}
								deviceId = serialnum + wifi_mac;
							} catch (Exception e) {
								// Any failure while reading the serial or MAC leaves only the
								// Android id; if that is null too, a random UUID is used below.
								deviceId = Settings.Secure.getString(
										context.getContentResolver(),
										Settings.Secure.ANDROID_ID);
							}
							// Hash the device id, or fall back on a random
							// UUID when it's not available, then append the
							// number stored in the uuid file
							try {
								String hash;
								if (deviceId != null) {
									// nameUUIDFromBytes gives the same 36-character UUID for the
									// same input, so equal serial and MAC always hash alike.
									hash = UUID
											.nameUUIDFromBytes(
													deviceId.getBytes("utf-8"))
											.toString();
								} else {
									hash = UUID.randomUUID().toString();
								}

								// Appended with no separator, so the id is 36 characters followed
								// by the file's digits. uuid is set only once whole, since the
								// first test above reads it without the lock.
								uuid = hash + getUid();
							} catch (UnsupportedEncodingException e) {
								// utf-8 is always supported
							}
							// Write the value out to the prefs file
							prefs.edit()
									.putString(PREFS_DEVICE_ID, uuid)
									.commit();
						}
					}
				}
			}
			return uuid;
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, such as a null context, ends in an empty string rather than a throw.
			return "";
		}
	}

	/**
	 * Returns the number stored in the "uuid" file under the save root, creating and writing one
	 * on first call; gives null if the file exists but can't be read.
	 */
	private static String getUid() {
		File uuidFile = new File(Config.getSaveRoot(), "uuid");
		String str = null;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			if (uuidFile.exists()) {
				fis = new FileInputStream(uuidFile);
				byte buf[] = new byte[fis.available()];
				fis.read(buf);
				// Decoded with the platform default charset, the same one used when the file is
				// written.
				str = new String(buf);
			} else {
				str = UUID.randomUUID().toString();
				if (uuidFile.exists()) {
					uuidFile.delete();
				}
				// A decimal long from Tool.rand; this value, not the UUID above, is what gets
				// written.
				str = String.valueOf(Tool.rand(Long.MAX_VALUE));
				uuidFile.createNewFile();
				fos = new FileOutputStream(uuidFile);
				fos.write(str.getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {

				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {

				}
			}
		}

		return str;
	}

}
