/*
 * The operations the results presenter calls on its screen: setting up, reaching the pager
 * adapter's fragments, showing lounge lists, and reporting messages, errors, empty results, retry
 * progress and the overlay permission request.
 */
package app.lounge.results;

import app.base.mvp.MvpPresenter;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;

import java.util.List;

public interface LoungeResultScreen extends MvpPresenter {
    public void initViews();
    public CyvaLorPagerAdapter getResultsAdapter();
    public void showMessage(final int msgResId);
    public void showError();
    public void showAllLounges(List<Lounge> allLounges);
    public void showPurchasableLounges(List<Lounge> purLounges);
    public void requestOverlayPermission();
    public void showNoLounges();
    /**
     * retries is the current attempt count; LoungeResultsRetry passes 3 as the maximum.
     */
    public void showRetryProgress(int retries, int MAX_RETRIES);
    public void showMaxRetriesReached();
    public void showConnectionError();

}
