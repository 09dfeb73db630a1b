/*
 * Appends a byte block to a named log file under a lock on the owner's settings, first renaming
 * the existing file with a millisecond suffix when the append would push it past the configured
 * upload size limit.
 */
package app.codec;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public final class LogWriteTask implements Runnable {
  public final ServiceBundle owner;
  public final String fileName;
  public final byte[] data;

  public LogWriteTask(ServiceBundle owner, String fileName, byte[] data) {
    this.owner = owner;
    this.fileName = fileName;
    this.data = data;
  }

  @Override
  public final void run() {
    synchronized (owner.settings) {
      try {
        owner.settings.ensureDirectory();
        File directory = owner.settings.directory;
        // Rotation example: with no upload config the limit is 500000, so a 480000-byte file plus
        // 30000 new bytes gives 510000 and the file is moved aside before writing.
        if (directory != null ? new File(directory, fileName).exists() : false) {
          long oldFileSize = new File(owner.settings.directory, fileName).length();
          long blobSize = oldFileSize + data.length;
          JSONObject uploadConfig = owner.callbacks.config.optJSONObject("upload");
          long maxSize = (uploadConfig != null) ? uploadConfig.optLong("maxUploadSize", 500000L)
            : 500000L;
          if (blobSize > maxSize) {
            owner.settings.moveEntry(fileName, fileName + "_" + System.currentTimeMillis());
          }
        }
      } catch (IOException e) {
        new StringBuilder("Could not access old log file: ").append(e);
      }
      try {
        if (owner.settings.compress) {
          // An unchecked exception, not caught by the IOException handler, so run ends without
          // writing.
          throw new RuntimeException("Cannot append and compress at the same time");
        }
        owner.settings.writeEntry(fileName, data, true);
      } catch (IOException e) {
        new StringBuilder("Failed to store session data: ").append(e);
      }
    }
  }
}
