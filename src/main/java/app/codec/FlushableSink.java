/*
 * Both close and flush are empty, so calling either any number of times has no effect.
 */
package app.codec;

import java.io.Closeable;
import java.io.Flushable;

/**
 * 实现 Closeable 和 Flushable。
 */
public final class FlushableSink implements Closeable, Flushable {

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }
}
