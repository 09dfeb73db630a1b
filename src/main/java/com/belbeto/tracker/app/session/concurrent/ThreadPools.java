package com.belbeto.tracker.app.session.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background thread pool, shared by the tasks that must not run on the main thread.
 */
public class ThreadPools {

    private static ThreadPools instance;

    public final ExecutorService pool = Executors.newFixedThreadPool(3);

    public static synchronized ThreadPools getInstance() {
        if (instance == null) {
            instance = new ThreadPools();
        }
        return instance;
    }
}
