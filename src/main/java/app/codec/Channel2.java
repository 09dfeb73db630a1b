/*
 * Declares a closeable channel that is advanced with an Option2 and flushed; Option2 declares no
 * methods.
 */
package app.codec;

import java.io.Closeable;
import java.io.IOException;

public interface Channel2 extends Closeable {

  public interface Option2 {
  }

  boolean advance(Option2 expireHandler) throws IOException;

  void flush() throws IOException;
}
