/*
 * Creates threads that all carry one fixed name and the daemon flag given at construction, without
 * numbering or otherwise telling them apart.
 */
package app.codec;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean isDaemon) {
        this.threadName = threadName;
        this.daemon = isDaemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.threadName);
        t.setDaemon(this.daemon);
        return t;
    }
}
