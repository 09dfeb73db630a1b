package app.tracking;

/**
 * Records one opened link on the tracker's thread.
 */
public class TrackUrlRunnable implements Runnable {
    public final TrackerCore tracker;
    public final String url;

    public TrackUrlRunnable(TrackerCore tracker, String url) {
        this.tracker = tracker;
        this.url = url;
    }

    @Override
    public void run() {
        tracker.trackUrl(url);
    }
}
