/*
 * Runs the connection listener's write callback for one stream as a named task. If that callback
 * throws IOException, the failure is logged at INFO with the connection's name and the stream is
 * closed with PROTOCOL_ERROR.
 */
package app.codec;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ListenerTask extends NamedTask {
    public final ConnectionStream writer;
    public final MultiplexedConnection.Reader outer;

    public ListenerTask(MultiplexedConnection.Reader reader, String str, Object[] objArr, ConnectionStream hpackWriter2) {
        super(str, objArr);
        this.outer = reader;
        this.writer = hpackWriter2;
    }

    @Override
    public final void run() {
        try {
            MultiplexedConnection.getListener(this.outer.connection).write(this.writer);
        } catch (IOException e) {
            Logger logger = NetLog.logger;
            Level level = Level.INFO;
            StringBuilder sb = new StringBuilder("FramedConnection.Listener failure for ");
            sb.append(MultiplexedConnection.nameOf(this.outer.connection));
            logger.log(level, sb.toString(), e);
            // A second IOException while closing is swallowed, so the task ends without rethrowing
            // after the first failure has been logged.
            try {
                this.writer.close(ErrorCode.PROTOCOL_ERROR);
            } catch (IOException unused) {
            }
        }
    }
}
