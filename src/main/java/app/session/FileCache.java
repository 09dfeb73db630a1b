/*
 * Caches string values as files in the app cache directory, one file per key, named after the
 * key's hashCode. getCache hands out one FileCache per directory and process ID. Its FileStore
 * tracks total bytes, file count and last-use times, and after each put it evicts least recently
 * used files until the count and byte limits hold. get refreshes the use time, reads the whole
 * file and strips a header when ActivityUtils.hasHeader finds one. removeBubble and clear delete
 * files, and FileStore's constructor starts a CacheSizeTask on its own thread.
 */
package app.session;

import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.util.ActivityUtils;

/**
 * My implementation of a cache using the local device's file system.
 */
public class FileCache {
	/**
	 * Keyed by the absolute cache directory path followed by processKey(), for example
	 * ".../AppCache_1234".
	 */
	public static Map<String, FileCache> instances = new HashMap<String, FileCache>();

	public FileStore store;

	/**
	 * Allows you to choose the directory that you want
	 * to use
	 */
	public FileCache(File dir, long size, int count) {
		// If mkdirs fails the constructor throws, so a FileCache is never built without its
		// directory.
		boolean success = true;
		if (!dir.exists()) {
			success = dir.mkdirs();
		}

		if (!success) {
			throw new RuntimeException(
					"can't make dirs in " + dir.getAbsolutePath());
		}

		store = new FileStore(dir, size, count);
	}

	/**
	 * Get an instance of the cache.
	 */
	public static FileCache getCache(Context context) {
		File dir = new File(context.getCacheDir(), "AppCache");

		// Concatenating getAbsoluteFile() yields its path string, the same text getAbsolutePath()
		// gives below, so the lookup and the put use one key.
		String key = dir.getAbsoluteFile() + processKey();
		FileCache cache = instances.get(key);
		if (cache == null) {
			// Limits are 50,000,000 bytes and Integer.MAX_VALUE files, so in practice the byte
			// limit drives eviction.
			cache = new FileCache(dir, 50000000L,
					Integer.MAX_VALUE);
			instances.put(
					dir.getAbsolutePath() + processKey(),
					cache);
		}

		return cache;
	}

	public static String processKey() {
		return "_" + Process.myPid();
	}

	/**
	 * Adds a value to the cache.
	 */
	public void put(String key, String value) {

		// Overwriting a key first subtracts the old file's size and one from the count, because
		// addFile below adds the new size and one again.
		File file = store.fileFor(key);
		if (file.exists()) {
			store.cacheSize.addAndGet(-store.sizeOf(file));
			store.cacheCount.addAndGet(-1);
		}
		BufferedWriter writer = null;
		try {
			// FileWriter truncates any existing content before the new value is written.
			writer = new BufferedWriter(new FileWriter(file), 1024);
			writer.write(value);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.flush();
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// addFile runs in finally, so the counters are updated even when writing failed, in
			// which case sizeOf may report 0.
			FileStore.addFile(store, file);
		}


	}

	/**
	 * Get a value from the cache, given a key.
	 */
	public String get(String key) {
		// touchFile records the access time before the existence check, so a miss still adds an
		// entry for the missing file to lastUse.
		File file = store.touchFile(key);
		if (!file.exists()) {
			return null;
		}

		BufferedReader in = null;

		try {
			in = new BufferedReader(new FileReader(file));
			String data = "";
			char[] buffer = new char[1024];
			int read;
			// Reads raw characters so line terminators in the value are kept.
			while ((read = in.read(buffer)) != -1) {
				data += new String(buffer, 0, read);
			}

			if (ActivityUtils.isEmpty(data) == false) {
				// Drop the cache's own header (save time and lifetime) when the value has one
				if (ActivityUtils.hasHeader(data.getBytes())) {
					// Everything up to and including the first space is removed; for example "A B
					// c" becomes "B c".
					data = data.substring(data.indexOf(' ') + 1, data.length());
				}

				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				return data;

			} else {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// A file with empty content counts as a miss and is deleted.
				FileCache.this.store.touchFile(key).delete();
				return null;
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// This close also runs after the explicit closes above; closing an already closed
			// reader has no effect.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	public String getValue(String key) {
		return get(key);
	}

	public void putValue(String key, String value) {
		put(key, value);
	}

	/**
	 * Returns the value stored under a bubble's key and deletes it; null when nothing is stored.
	 */
	public String removeBubble(String key) {
		// get runs first so the value is read before the file is deleted, and the size is taken
		// before delete because length() is 0 afterwards.
		String value = get(key);
		File file = store.getFile(key);
		store.lastUse.remove(file);
		long size = store.sizeOf(file);
		// The counters are reduced only when delete succeeds, so a key with no file leaves them
		// unchanged.
		if (file.delete()) {
			store.cacheSize.addAndGet(-size);
			store.cacheCount.addAndGet(-1);
		}
		return value;
	}

	public void clearAll() {
		clear();
	}

	public void reset() {
		clear();
	}

	/**
	 * Removes all stored files.
	 */
	public void clear() {
		store.lastUse.clear();
		store.cacheSize.set(0);

		// listFiles returns null if the directory is missing, which the null check covers.
		File[] files = store.dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	/**
	 * Holds the cache directory, the limits, the running byte and file totals and the per-file
	 * last-use times that eviction reads.
	 */
	public static class FileStore {
		public File dir;

		/**
		 * Maps each file to its last access time in milliseconds; evictOldest deletes the file
		 * with the smallest value.
		 */
		public final Map<File, Long> lastUse = Collections
				.synchronizedMap(new HashMap<File, Long>());
		public final AtomicLong cacheSize;
		public final AtomicInteger cacheCount;
		public final long sizeLimit;
		public final int countLimit;

		public FileStore(File dir, long sizeLimit, int countLimit) {
			this.dir = dir;

			this.sizeLimit = sizeLimit;
			this.countLimit = countLimit;
			cacheSize = new AtomicLong();
			cacheCount = new AtomicInteger();

			Thread thread = new Thread(new CacheSizeTask(this));
			thread.start();
		}

		/**
		 * Evicts until adding one file keeps the count within countLimit, reserves that slot, then
		 * evicts until the new file's bytes fit sizeLimit. Example: sizeLimit 100, cacheSize 90
		 * and a 30-byte file gives 120 > 100; evicting a 25-byte file leaves 65, 65 + 30 = 95
		 * fits, and cacheSize becomes 95.
		 */
		public static void addFile(FileStore store, File file) {

			while (true) {
				int curCacheCount = store.cacheCount.get();
				if (curCacheCount + 1 <= store.countLimit) {
					break;
				}
				long freedSize = store.evictOldest();
				store.cacheSize.addAndGet(-freedSize);

				store.cacheCount.addAndGet(-1);
			}
			store.cacheCount.addAndGet(1);

			long valueSize = store.sizeOf(file);
			while (true) {
				long curCacheSize = store.cacheSize.get();
				if (curCacheSize + valueSize <= store.sizeLimit) {
					break;
				}
				long freedSize = store.evictOldest();
				store.cacheSize.addAndGet(-freedSize);
			}
			store.cacheSize.addAndGet(valueSize);

			// Stamping the same time on the file and in lastUse makes the new file the most
			// recently used one.
			Long currentTime = System.currentTimeMillis();
			file.setLastModified(currentTime);
			store.lastUse.put(file, currentTime);
		}

		public final File getFile(String key) {
			return fileFor(key);
		}

		public final File fileFor(String key) {
			// Files are named by the decimal hashCode, which may be negative, so keys with equal
			// hashes, such as "Aa" and "BB", share one file.
			return new File(dir, "" + key.hashCode());
		}

		/**
		 * Update the last modified date and return the file.
		 */
		public final File touchFile(String key) {
			File file = fileFor(key);

			Long currentTime = System.currentTimeMillis();
			file.setLastModified(currentTime);
			lastUse.put(file, currentTime);

			return file;
		}

		/**
		 * File.length() returns 0 for a file that does not exist.
		 */
		public final long sizeOf(File file) {
			return file.length();
		}

		public final long evictOldest() {

			// With nothing tracked it returns 0 and deletes nothing.
			if (lastUse.isEmpty()) {
				return 0;
			}

			// Iterating a synchronizedMap's entry set requires holding the map's lock, which the
			// synchronized block below provides.
			Set<Map.Entry<File, Long>> entries = lastUse.entrySet();
			synchronized (lastUse) {
				File leastUsedFile = null;
				Long leastUsedValue = null;
				// Linear scan for the smallest timestamp; on a tie the first entry seen is kept.
				for (Map.Entry<File, Long> entry : entries) {
					if (leastUsedFile == null) {
						leastUsedFile = entry.getKey();
						leastUsedValue = entry.getValue();
					} else {
						Long lastValueUsage = entry.getValue();
						if (lastValueUsage < leastUsedValue) {
							leastUsedFile = entry.getKey();
							leastUsedValue = lastValueUsage;
						}
					}
				}

				// Size is read before deleting, since length is 0 afterwards; the entry is removed
				// if delete succeeds or the file no longer exists.
				long fileSize = sizeOf(leastUsedFile);
				if (leastUsedFile.delete() || !leastUsedFile.exists()) {
					lastUse.remove(leastUsedFile);
				}

				return fileSize;
			}
		}
	}
}
