/*
 * Forwards write, flush and close to a delegate stream and brackets each call with the timeout's
 * enter and finish. If exit() returns true, an IOException is replaced by timeoutException(e). Any
 * throwable then triggers finish(false) before it is rethrown, and success triggers finish(true).
 */
package app.codec;

import java.io.IOException;

public final class TimeoutSink implements StreamBase {
    public final StreamBase delegate;
    public final Timeout timeout;

    public TimeoutSink(Timeout t, StreamBase sink) {
        timeout = t;
        delegate = sink;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        timeout.enter();
        try {
            try {
                delegate.write(source, byteCount);
            } catch (IOException e) {
                // Both the converted and the original exception reach the outer catch, so
                // finish(false) runs for either.
                throw timeout.exit() ? timeout.timeoutException(e) : e;
            }
        } catch (Throwable e) {
            timeout.finish(false);
            throw e;
        }
        timeout.finish(true);
    }

    @Override
    public final void close() throws IOException {
        timeout.enter();
        try {
            try {
                delegate.close();
            } catch (IOException e) {
                throw timeout.exit() ? timeout.timeoutException(e) : e;
            }
        } catch (Throwable e) {
            timeout.finish(false);
            throw e;
        }
        timeout.finish(true);
    }

    @Override
    public final void flush() throws IOException {
        timeout.enter();
        try {
            try {
                delegate.flush();
            } catch (IOException e) {
                throw timeout.exit() ? timeout.timeoutException(e) : e;
            }
        } catch (Throwable e) {
            timeout.finish(false);
            throw e;
        }
        timeout.finish(true);
    }

    @Override
    public final BaseTimeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.sink(" + delegate + ")";
    }
}
