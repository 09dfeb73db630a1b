/*
 * Declares writers for the frames of a connection that multiplexes streams: the preface, settings
 * and their acknowledgement, and headers. It also covers data taken from a Buffer2, per-stream
 * window increments, and pings carrying two int payload words. Resets and push promises carry an
 * ErrorCode, and there are flush, close and maxFrameSize.
 */
package app.codec;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface FrameWriter extends Closeable {
 void connectionPreface() throws IOException;

 void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

 void flush() throws IOException;

 void data(boolean clientStream, int streamId, Buffer2 buffer, int byteCount) throws IOException;

 void writeHeaders(boolean outFinished, int streamId, List<Header2> headerBlock) throws IOException;

 void settings(Settings2 settings) throws IOException;

 void ping(boolean ack, int payload1, int payload2) throws IOException;

 void ackSettings(Settings2 peerSettings) throws IOException;

 int maxFrameSize();

 void writeRstStream(int streamId, ErrorCode errorCode) throws IOException;

 void writePushPromise(int streamId, ErrorCode errorCode, byte[] pushPromise) throws IOException;
}
