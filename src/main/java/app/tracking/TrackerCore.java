package app.tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the attribution links the app was opened with (deferred deep links), in arrival order.
 * Work is done on its own single thread.
 */
public class TrackerCore {
    private static TrackerCore instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<String> trackedUrls = new ArrayList<>();

    public static synchronized TrackerCore getInstance() {
        if (instance == null) {
            instance = new TrackerCore();
        }
        return instance;
    }

    public synchronized void trackUrl(String url) {
        trackedUrls.add(url);
    }
}
