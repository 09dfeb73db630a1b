/*
 * Declares a Source2 read through a Buffer2. Callers can test exhausted, or require or peek a byte
 * count ahead. They can then read bytes, arrays, shorts, ints and longs with Le-suffixed variants,
 * or UTF-8 lines, skip bytes, or find a byte with indexOfByte.
 */
package app.codec;

import java.io.IOException;

public interface BufferSource extends Source2 {
  Buffer2 buffer2();

  boolean exhausted() throws IOException;

  void require(long bytes) throws IOException;

  ByteString peek(long bytes) throws IOException;

  byte readByte() throws IOException;
  byte[] readAllBytes() throws IOException;
  byte[] readByteArray(long bytes) throws IOException;

  short readShort() throws IOException;

  int readInt() throws IOException;

  long readLong() throws IOException ;

  short readShortLe() throws IOException;

  int readIntLe() throws IOException;

  String readUtf8Line() throws IOException;

  void skip(long bytes) throws IOException;

  long indexOfByte(byte b) throws IOException;
}
