/*
 * Static helpers for a network client: downloading a URL to a file with progress, unpacking a zip,
 * Base64-encoding text for a URL, MD5 hex digests, reading a file into memory and deleting a file
 * tree. download opens the connection and records Content-Length when it parses. It then hands the
 * stream to DownLoadFile.write, which copies it to disk and updates the counters that getProgress
 * reads. Most helpers print and swallow exceptions, returning null or leaving partial output.
 */
package com.sg.garrobex;

import it.sauronsoftware.base64.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressWarnings({ "rawtypes", "resource" })
public class Util {

	// Without setSize, size starts at 100 and grows with each chunk, so progress stays below 1
	// until write ends; after 300 bytes it is 300/400 = 0.75.
	public static class DownLoadFile {
		private long size = 100;
		private long read = 0;
		private boolean hasSize = false;
		private File localFile;

		public DownLoadFile(File localFile) {
			this.localFile = localFile;
		}

		public File getFile() {
			return localFile;
		}

		public void setSize(long size) {
			this.size = size;
			hasSize = true;
		}

		public long getSize() {
			return size;
		}

		private void read(int l) {
			read += l;
			if (!hasSize) {
				size += l;
			}
		}

		/**
		 * A zero size, such as setSize(0) for an empty body, reports complete instead of NaN.
		 */
		public float getProgress() {
			return size == 0 ? 1.0f : (float) read / size;
		}

		public float getRead() {
			return read;
		}

		/**
		 * Overwrites localFile in 1 KB chunks; the input stream is left for the caller to close.
		 */
		public void write(InputStream is) {
			OutputStream out = null;
			try {
				try {
					out = new FileOutputStream(localFile);
					int len = 1024;
					byte[] buffer = new byte[len];
					while ((len = is.read(buffer)) != -1) {
						out.write(buffer, 0, len);
						read(len);
					}
					// Forces progress to exactly 1 once the stream ends, even if the declared size
					// differed from the bytes received.
					read = size;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// A missing or non-numeric Content-Length makes parseLong throw; that is caught, so the copy
	// still runs with the growing size.
	public static void download(String url, DownLoadFile localFile) {
		try {
			URL urlfile = new URL(url);
			HttpURLConnection httpUrl = (HttpURLConnection) urlfile
					.openConnection();
			httpUrl.connect();
			String contentLength = httpUrl.getHeaderField("Content-Length");
			try {
				long length = Long.parseLong(contentLength);
				localFile.setSize(length);
			} catch (Exception e) {
				e.printStackTrace();
			}
			InputStream is = httpUrl.getInputStream();
			localFile.write(is);
			is.close();
			httpUrl.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Unlike the other helpers, this lets I/O errors propagate to the caller; existing files at
	// the target paths are overwritten.
	@SuppressWarnings({ "unchecked" })
	public static void unZipFiles(File zipFile, File pathFile) throws Exception {
		ZipFile zip = new ZipFile(zipFile);

		for (Enumeration entries = zip.entries(); entries.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			String zipEntryName = entry.getName();
			InputStream in = zip.getInputStream(entry);
			// Backslashes become '/' so the lastIndexOf cut below finds the parent directory for
			// Windows-style entry names.
			String outPath = (pathFile.getPath() + "/" + zipEntryName)
					.replace('\\', '/');
			// skip entries that would land outside the target directory
			if (!new File(outPath).getCanonicalPath().startsWith(
					pathFile.getCanonicalPath() + File.separator))
				continue;
			File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
			if (!file.exists()) {
				file.mkdirs();
			}
			// A directory entry like "img/" gives an outPath ending in '/', so the mkdirs above
			// has already created it and nothing is written.
			if (new File(outPath).isDirectory())
				continue;
			OutputStream out = new FileOutputStream(outPath);
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
			out.close();
		}
		zip.close();
		System.out.println("******************解压完毕********************");
	}

	/**
	 * Base64编码拓展
	 * 
	 * @param data
	 *            将编码数据
	 * @return 编码结果
	 */
	public static String encode(String data) {
		String tmp = Base64.encode(data, "UTF-8");
		// '+' becomes its percent-escape %2B so it survives in a URL query; '/' and '=' are kept
		// as they are.
		return tmp.replace("+", "%2B");
	}

	public static String getMD5(File file) {
		// Returns null for a directory, a missing path or any read or digest failure.
		if (file.isFile()) {
			MessageDigest digest = null;
			FileInputStream in = null;
			byte buffer[] = new byte[1024 * 10];
			int len;
			try {
				digest = MessageDigest.getInstance("MD5");
				in = new FileInputStream(file);
				while ((len = in.read(buffer, 0, buffer.length)) != -1) {
					digest.update(buffer, 0, len);
				}
				in.close();
				// Signum 1 keeps the digest positive; leading zeros are padded back, so the hex text
				// is always 32 characters.
				BigInteger bigInt = new BigInteger(1, digest.digest());
				return String.format("%032x", bigInt);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static String getMD5(byte[] data) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(data);
			// Same zero-padded lowercase hex as the file variant, so the two results compare
			// directly.
			BigInteger bigInt = new BigInteger(1, digest.digest());
			return String.format("%032x", bigInt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// Returns null if the file cannot be opened or read.
	public static byte[] file2Bytes(File file) {
		try {
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] chunk = new byte[1024];
			int count = -1;
			while ((count = fis.read(chunk)) != -1) {
				bos.write(chunk, 0, count);
			}
			fis.close();
			bos.close();
			return bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 删除文件夹
	 */
	public static void delete(File file) {
		// Deletes depth first because File.delete fails on a non-empty directory; failures of
		// individual deletes are ignored.
		try {

			if (file.exists()) { // 判断文件是否存在
				if (file.isFile()) { // 判断是否是文件
					file.delete(); // 删除文件
				} else if (file.isDirectory()) { // 否则如果它是一个目录
					File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
					for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
						delete(files[i]); // 把每个文件用这个方法进行迭代
					}
					file.delete(); // 删除文件夹
				}
			} else {
				System.out.println("'" + file.getName() + "' is not exists");
			}
		} catch (Exception e) {
			System.out.print("unable to delete the folder!");
		}
	}
}
