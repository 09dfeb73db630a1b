/*
 * Holds a DiskCache that is set once, together with an executor and ServerConfig callbacks that
 * can be reassigned.
 */
package app.codec;

import java.util.concurrent.ExecutorService;

public final class ServiceBundle {
  public final DiskCache settings;
  public ExecutorService executor;
  public ServerConfig callbacks;

  public ServiceBundle(DiskCache settings, ExecutorService executor, ServerConfig callbacks){
    this.settings = settings;
    this.executor = executor;
    this.callbacks = callbacks;
  }
}
