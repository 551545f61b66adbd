/*
 * Static helpers: one-dimensional segment overlap, resource files under Config.getSaveRoot(),
 * shell probes for adb and root access, a skewed random generator and a point-in-rectangle test.
 * The Random and the Socket are static fields shared by every caller. testAdb calls openAdbd to
 * send "start adbd" to a local service on port 8090, then runs "adb connect". isRoot needs both a
 * Superuser.apk file and an executable su binary.
 */
package com.ralletor.utils;

import com.ralletor.config.Config;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;

public class Tool {
	private static Random random;

	private static Socket sc;

	public Tool() {

	}

	// 线段重叠检测
	public static boolean checkLine(int lineX, int lineLen1, int stageX,
			int lineLen2) {
		// Touching ends count as overlap: lineX 0, length 10 against stageX 10, length 5 gives 0
		// <= 15 and 10 >= 10, so true.
		return (lineX <= stageX + lineLen2) && (lineX + lineLen1 >= stageX);
	}

	// 两条线段的重叠长度
	public static int lineOverlap(int lineX, int lineLen1, int stageX,
			int lineLen2) {
		// The same touching example gives 10 - 10 = 0; disjoint segments give a negative value
		// (0..10 against 15..20 gives -5), so check checkLine first.
		return Math.min(lineX + lineLen1, stageX + lineLen2)
				- Math.max(lineX, stageX);
	}

	/**
	 * 获得资源文件最后的更新时间
	 * 
	 * @param name
	 * @return
	 */
	public static long getFileLastModify(String name) {
		File f = new File(Config.getSaveRoot() + "/" + name);
		if (!f.exists()) {
			// A missing file reports 0, so any stored time compares as newer.
			return 0;
		} else {
			return f.lastModified();
		}
	}

	// 保存资源文件到sd卡
	public static synchronized void saveResource(String name, byte data[]) {
		File f = new File(Config.getSaveRoot() + "/" + name);

		if (f.exists()) {
			// Holding the class lock serializes saves from different threads for any name.
			f.delete();
		}
		FileOutputStream out = null;
		try {
			f.createNewFile();
			out = new FileOutputStream(f);
			out.write(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception e2) {

				}
			}
		}
	}

	// 判断是否有adb权限
	public static boolean testAdb() {
		Process process = null;
		BufferedReader successResult = null;
		try {
			openAdbd();
			String command = "adb connect 127.0.0.1";
			// 执行命令
			process = Runtime.getRuntime().exec(command);

			successResult = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			StringBuilder successMsg = new StringBuilder();
			String s;
			// readLine returns null only when adb closes its output, so this loop waits for the
			// command to exit.
			while ((s = successResult.readLine()) != null) {
				successMsg.append(s);
			}

			if (successMsg.length() > 0) {
				int v = successMsg.indexOf("connected");
				if (v >= 0) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (successResult != null) {
				try {
					successResult.close();
				} catch (IOException e) {

				}
			}
		}

		return false;
	}

	public static void openAdbd() {
		try {
			sc = new Socket();
			InetSocketAddress isa = new InetSocketAddress("127.0.0.1", 8090);
			// Connection attempts time out after 500 ms; any failure is printed and ignored.
			sc.connect(isa, 500);
			OutputStream os = sc.getOutputStream();
			// Up to 10 attempts 100 ms apart, each resending the command; available() may be 0,
			// giving an empty string that is not "ok".
			for (int i = 0; i < 10; i++) {
				os.write("start adbd".getBytes());
				InputStream in = sc.getInputStream();
				byte d[] = new byte[in.available()];
				in.read(d);
				String ok = new String(d);
				if ("ok".equals(ok)) {
					break;
				}
				Thread.sleep(100);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 静默的执行一个命令。执行后返回
	public static int execRootCmdSilent(String command) {
		int result = -1;
		BufferedReader br = null;
		try {
			Process process = Runtime.getRuntime().exec("su");
			OutputStream os = process.getOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(os);
			String str = command + "\n";
			dataOutputStream.writeBytes(str);
			dataOutputStream.flush();
			dataOutputStream.writeBytes("exit\n");
			dataOutputStream.flush();
			// Blocks until the su shell runs "exit"; the exit status is not used.
			process.waitFor();
			br = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			// 输出的第一行包含命令中的某个词则视为成功
			String test = br.readLine();
			if (test != null) {
				// Success is when the first output line contains any space-separated word of the
				// command: for "ls /data", a line "/data/app" matches "/data" and gives 0;
				// otherwise -1.
				String r[] = command.split(" ");
				for (int i = 0; i < r.length; i++) {
					if (test != null && test.indexOf(r[i]) >= 0) {
						result = 0;
						break;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
		}

		return result;
	}

	/**
	 * 系统是否有Root权限
	 * 
	 * @return
	 */
	public static boolean isRoot() {

		String binPath = "/system/bin/su";
		String xBinPath = "/system/xbin/su";
		boolean isRoot = checkRootMethodApk();
		return isRoot
				&& ((new File(binPath).exists() && isExecutable(binPath)) || (new File(
						xBinPath).exists() && isExecutable(xBinPath)));
	}

	private static boolean isExecutable(String filePath) {
		Process p = null;

		try {

			p = Runtime.getRuntime().exec("ls -l " + filePath);
			// 获取返回内容
			BufferedReader in = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String str = in.readLine();
			if (str != null && str.length() >= 4) {
				// In an ls -l line such as "-rwsr-xr-x", index 3 is the owner execute position,
				// where 's' or 'x' marks the file as executable.
				char flag = str.charAt(3);
				if (flag == 's' || flag == 'x')
					return true;
			}

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (p != null) {
				p.destroy();
			}
		}

		return false;
	}

	/**
	 * 检查系统是否包含Root程序
	 * 
	 * @return
	 */
	public static boolean checkRootMethodApk() {
		boolean root = false;
		try {
			File f = new File("/system/app/Superuser.apk");

			if (f.exists()) {
				root = true;
			}

		} catch (Exception e1) {
		}
		return root;
	}

	public static int rand(int limit) {
		if (random == null) {
			random = new Random();
		}
		// A 50/50 coin picks either the largest or the smallest of three draws in [0, limit), so
		// results lean toward both ends of the range; a limit of 0 throws ArithmeticException.
		if ((Math.abs(random.nextInt())) % 100 < 50) {
			return Math.max(
					Math.abs(random.nextInt()) % limit,
					Math.max(Math.abs(random.nextInt()) % limit,
							Math.abs(random.nextInt()) % limit));
		} else {
			return Math.min(
					Math.abs(random.nextInt()) % limit,
					Math.min(Math.abs(random.nextInt()) % limit,
							Math.abs(random.nextInt()) % limit));
		}

	}

	public static long rand(long limit) {
		if (random == null) {
			random = new Random();
		}
		if ((Math.abs(random.nextInt())) % 100 < 50) {
			return Math.max(
					Math.abs(random.nextLong()) % limit,
					Math.max(Math.abs(random.nextLong()) % limit,
							Math.abs(random.nextLong()) % limit));
		} else {
			return Math.min(
					Math.abs(random.nextLong()) % limit,
					Math.min(Math.abs(random.nextLong()) % limit,
							Math.abs(random.nextLong()) % limit));
		}

	}

	/**
	 * Edges are inclusive: x1 10, w1 20 accepts x from 10 through 30.
	 */
	public static boolean inRect(float x, float y, int x1, int y1, int w1, int h1) {
		if (x < x1) {
			return false;
		}
		if (x > x1 + w1) {
			return false;
		}
		if (y < y1) {
			return false;
		}
		if (y > y1 + h1) {
			return false;
		}
		return true;

	}

}
