/*
 * Adapts a blocking InputStream to the Source2 read contract. Each read first checks the timeout.
 * It then copies bytes straight into the tail segment of the destination Buffer2 and grows that
 * buffer's size by the count read.
 */
package app.codec;

import app.util.ViewUtils;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source2 {
    /**
     * 超时处理。
     */
    public final Timeout2 timeout;
    public final InputStream in;

    public InputStreamSource(Timeout2 timeout, InputStream in) {
        this.timeout = timeout;
        this.in = in;
    }

    @Override public final long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (byteCount == 0) return 0;
        timeout.throwIfReached();
        Segment tail = sink.writableSegment(1);
        // The copy is capped at the free space left in the tail segment's 2048-byte array, so a
        // read may return fewer bytes than asked; for example, a limit of 2000 and a byteCount of
        // 500 give 48.
        int maxToCopy = (int) Math.min(byteCount, 2048 - tail.limit);
        int bytesRead = in.read(tail.data, tail.limit, maxToCopy);
        // End of stream is returned as -1 before the segment limit or the buffer size is touched.
        if (bytesRead == -1) return -1;
        // The segment limit and the buffer size must grow by the same count, or the buffer's size
        // would no longer match its segments.
        tail.limit += bytesRead;
        sink.size += bytesRead;
        return bytesRead;
    }

    @Override public final void close() throws IOException {
        in.close();
    }

    @Override public final Timeout2 getTimeout() {
        return timeout;
    }

    @Override public final String toString() {
        return ViewUtils.appendAndBuild(new StringBuilder("source("), in, ")");
    }
}
