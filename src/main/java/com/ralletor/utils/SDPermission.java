package com.ralletor.utils;

import android.os.Environment;

import java.io.File;

public class SDPermission
{
	/**
	 * Proves write access by creating and deleting a probe file under DCIM, creating DCIM if
	 * needed; any failure gives false.
	 */
	public static boolean checkFsWritable()
	{
		// Create a temporary file to see whether a volume is really writeable.
		String directoryName = Environment.getExternalStorageDirectory()
				.toString() + "/DCIM";
		File directory = new File(directoryName);
		if (!directory.isDirectory())
		{
			if (!directory.mkdirs())
			{
				return false;
			}
		}
		File f = new File(directoryName, ".probe");
		try
		{
			// Remove stale file if any
			if (f.exists())
			{
				f.delete();
			}
			if (!f.createNewFile())
			{
				return false;
			}
			f.delete();
		} catch (Exception ex)
		{
			return false;
		}

		return true;
	}

}
