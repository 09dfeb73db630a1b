package app.session;

import java.io.File;

/**
 * Counts the files already in a cache directory into its store's totals and last-use times.
 */
public class CacheSizeTask implements Runnable {

    public final FileCache.FileStore store;

    public CacheSizeTask(FileCache.FileStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        long size = 0;
        int count = 0;
        File[] cachedFiles = store.dir.listFiles();
        if (cachedFiles != null) {
            for (File cachedFile : cachedFiles) {
                size += store.sizeOf(cachedFile);
                count += 1;
                store.lastUse.put(cachedFile, cachedFile.lastModified());
            }
            store.cacheSize.set(size);
            store.cacheCount.set(count);
        }
    }
}
