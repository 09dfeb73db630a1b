/*
 * Declares a byte sink backed by a Buffer2. Every write method except writeAll returns a
 * BufferSink, so calls can chain, as in sink.writeInt(n).writeUtf8(s).emit(). It writes arrays,
 * ranges, integers with Le-suffixed variants, UTF-8 text and ByteStrings, and writeAll takes a
 * whole Source2 and returns a long.
 */
package app.codec;

import java.io.IOException;

public interface BufferSink extends StreamBase {
 Buffer2 buffer();

 BufferSink emit() throws IOException;
 BufferSink flushBuffer() throws IOException;

 BufferSink write(byte[] bytes) throws IOException;
 BufferSink writeRange(byte[] bytes, int offset, int byteCount) throws IOException;

 BufferSink writeByte(int i) throws IOException;

 BufferSink   writeShort(int value) throws IOException;

 BufferSink   writeInt(int value) throws IOException;

 BufferSink   writeIntLe(int value) throws IOException;

 BufferSink   writeLongLe(long value) throws IOException;
 BufferSink   writeUtf8(String text) throws IOException;
 BufferSink   writeByteString(ByteString bs) throws IOException;
 long writeAll(Source2 s) throws IOException;
}
