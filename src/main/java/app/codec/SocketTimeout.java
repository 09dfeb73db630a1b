/*
 * Ties a Timeout to a socket. When the timeout fires, the socket is closed, and timeout failures
 * are reported as a SocketTimeoutException that carries the original cause when one is given.
 */
package app.codec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * 基于 Socket 的超时处理。
 */
public final class SocketTimeout extends Timeout {

    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        InterruptedIOException ioe = new SocketTimeoutException("timeout");
        // The cause is attached only when it is non-null, because initCause marks the cause as set
        // even for null.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            IoLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is logged like an ordinary close failure only when it has a cause
            // and its message mentions getsockname failed; every other AssertionError is rethrown.
            if (e.getCause() != null && e.getMessage() != null
                    && e.getMessage().contains("getsockname failed")) {
                IoLog.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }
}
