package app.splash;

/**
 * Task for reporting a lack of results in the root url check.
 */
public class ReportNoResultTask implements Runnable {
    public final FetchUrlThread fetcher;

    public ReportNoResultTask(FetchUrlThread fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        // Posted through the handler so the view update runs on the handler's thread.
        fetcher.activity.showNoConnection();
    }
}
