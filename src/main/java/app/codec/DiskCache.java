/*
 * Keeps byte entries as files in a named subdirectory, optionally gzip-compressed, and enforces a
 * total size budget on every write. writeEntry checks the directory and rejects data that is not
 * smaller than maxSize. It then totals the sizes of the existing files and deletes them in
 * CacheFileComparator order until the new data fits, and only then writes. moveEntry renames an
 * entry by reading it fully, decompressing it when compress is set, and writing it back through
 * writeEntry, which compresses it again, so the same budget and eviction apply.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DiskCache {
    public File directory;
    public final boolean compress;
    public final String name;
    /**
     * Upper bound in bytes for the directory's total file size. The files on disk are compressed
     * when compress is set, but writeEntry compares the uncompressed data length against this
     * bound.
     */
    public long maxSize;

    public DiskCache(File dir, long maxSize, String name, boolean compress) {
        this.maxSize = maxSize;
        this.name = name;
        // The cache lives in dir/name; if mkdir fails, the failure shows up later as the
        // IOException from ensureAccessible.
        this.directory = new File(dir, this.name);
        this.directory.mkdir();
        this.compress = compress;
    }

    public final void ensureAccessible() throws IOException {
        if (!this.directory.exists() || !this.directory.canWrite() || !this.directory.canRead()) {
            throw new IOException("Cannot access cache directory");
        }
    }

    /**
     * Reads the whole entry into memory, rewrites it under the new name, then deletes the old
     * file. Returns whether the rewrite and that delete succeeded.
     */
    public final boolean moveEntry(String oldName, String newName) throws IOException {
        File old = new File(this.directory, oldName);
        RandomAccessFile rndFile = null;
        boolean delete;
        try {
            rndFile = new RandomAccessFile(old, "rw");
            // The whole file is read into one array, so the entry's length must fit in an int.
            byte[] bytes = new byte[(int) rndFile.length()];
            rndFile.readFully(bytes);
            if (this.compress) {
                bytes = gunzip(bytes);
            }
            // The old file is deleted only when writeEntry returns true; data of maxSize bytes or
            // more makes it return false and leaves the old file in place.
            delete = writeEntry(newName, bytes, false) && old.delete();
        } catch (Throwable error) {
            if (rndFile != null) {
                rndFile.close();
            }
            throw error;
        }
        rndFile.close();
        return delete;
    }

    private static byte[] gunzip(byte[] bytes) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        try {
            while ((n = in.read(buf)) != -1) {
                result.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return result.toByteArray();
    }

    public final boolean writeEntry(String entry, byte[] data, boolean append) throws IOException {
        boolean wroteIt = false;
        ensureAccessible();
        if (this.directory == null) {
            return false;
        }
        // Example with maxSize 100: existing files of 40 and 50 bytes plus 30 new bytes total 120,
        // so eviction runs; deleting a first-sorted 40-byte file leaves 80, which is under 100,
        // and the loop stops there.
        if (((long) data.length) < this.maxSize) {
            File entryFile = new File(this.directory, entry);
            // The stream is opened before the directory is listed, so without append the target is
            // already truncated and counts as zero in the total; with append its old length
            // counts. The target itself is never evicted.
            FileOutputStream out = new FileOutputStream(entryFile, append);
            long spaceNeeded = (long) data.length;
            ensureAccessible();
            if (this.directory != null) {
                File[] files = this.directory.listFiles();
                int length = files.length;
                long currentSize = spaceNeeded;
                for (int i = 0; i < length; i++) {
                    currentSize += files[i].length();
                }
                // evict files in comparator order until the new data fits
                if (currentSize > this.maxSize) {
                    Arrays.sort(files, new CacheFileComparator(this));
                    int length2 = files.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        File log = files[i2];
                        if (log.equals(entryFile)) {
                            continue;
                        }
                        long lastSize = log.length();
                        log.delete();
                        currentSize -= lastSize;
                        if (currentSize < this.maxSize) {
                            break;
                        }
                    }
                }
            }
            // Closing the gzip stream finishes the compressed data and also closes the file stream
            // beneath it.
            if (this.compress) {
                GZIPOutputStream gzip = new GZIPOutputStream(out);
                gzip.write(data);
                gzip.close();
            } else {
                out.write(data);
                out.close();
            }
            wroteIt = true;
        }
        return wroteIt;
    }
}
