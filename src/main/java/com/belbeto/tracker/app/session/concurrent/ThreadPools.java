package com.belbeto.tracker.app.session.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background thread pool, shared by the tasks that must not run on the main thread.
 */
public class ThreadPools {

    private static ThreadPools instance;

    public final ExecutorService pool = Executors.newFixedThreadPool(3);

    /** The same pool, under the names its callers use. */
    public final ExecutorService executor = pool;
    public final ExecutorService executorService = pool;
    public final ExecutorService backgroundExecutor = pool;
    public final ExecutorService dispatcher = pool;

    public static synchronized ThreadPools getInstance() {
        if (instance == null) {
            instance = new ThreadPools();
        }
        return instance;
    }
}
