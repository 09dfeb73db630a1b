/*
 * Retries the help images request through the splash presenter and shows the failure view once a
 * retry limit is passed.
 */
package app.splash;

import com.belbeto.tracker.ui.splash.SplashActivity;

/**
 * Retry polling task.
 */
public class RetryPollingTask implements Runnable {
    public final SplashActivity activity;

    public RetryPollingTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(){
        SplashPresenter presenter = (SplashPresenter) SplashActivity.getPresenter(activity);
        // With <= 3 the counter runs from 0 to 3, which allows four retries before failure;
        // ImagesCallback resets it on success.
        if (presenter.retryCount <= 3) {
            presenter.fetchHelpImages(presenter.helpUrl);
            presenter.retryCount++;
        } else {
            presenter.view.showFailure();
            presenter.retryCount = 0;
        }
    }
}
