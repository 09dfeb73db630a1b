/*
 * Resends the full lounge detail request through the activity's presenter, first showing the
 * current attempt out of 3 through showPassengerCount.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class LoungeDetailRetryTask implements Runnable {
    public final VipLoungesDetailActivity activity;

    public LoungeDetailRetryTask(VipLoungesDetailActivity vipLoungesDetailActivity) {
        this.activity = vipLoungesDetailActivity;
    }

    @Override
    public void run() {
        CyvaLorDetailPresenter cyvaLorDetailPresenter = (CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(this.activity);
        // A counter of 2 shows 2 of 3, and loadFullLounge then raises it to 3. A run at 4 resets
        // it to 0 and shows no results, and a counter of 0 does nothing.
        if (cyvaLorDetailPresenter.loungeDetailRetries <= 0 || cyvaLorDetailPresenter.loungeDetailRetries > 3) {
            if (cyvaLorDetailPresenter.loungeDetailRetries > 3) {
                cyvaLorDetailPresenter.loungeDetailRetries = 0;
                cyvaLorDetailPresenter.view.showNoResults();
                return;
            }
            return;
        }
        cyvaLorDetailPresenter.view.showPassengerCount(cyvaLorDetailPresenter.loungeDetailRetries, 3);
        cyvaLorDetailPresenter.loadFullLounge();
    }
}
