/*
 * A stream listener that rejects each incoming stream by closing it with REFUSED_STREAM.
 */
package app.codec;

import java.io.IOException;

public final class RefuseStreamFrame extends MultiplexedConnection.StreamListener {
    @Override public final void write(ConnectionStream hpackWriter) throws IOException {
        hpackWriter.close(ErrorCode.REFUSED_STREAM);
    }
}
