/*
 * Resends the lounge availability check through the activity's presenter, reusing the time and
 * origin of the previous request, and first shows the attempt number out of 3 through
 * showPassengerCount.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

 public class AvailabilityRetryTask implements Runnable {

    public final VipLoungesDetailActivity activity;

    public AvailabilityRetryTask(VipLoungesDetailActivity vipLoungesDetailActivity) {
        this.activity = vipLoungesDetailActivity;
    }

    @Override
    public void run() {
        CyvaLorDetailPresenter cyvaLorDetailPresenter = (CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(this.activity);
        // A counter from 1 to 3 leads to a resend, and 0 or less (the value the error callbacks
        // reset to) does nothing. Sending at 3 raises the counter to 4, so the next run resets it
        // and shows no results.
        if (cyvaLorDetailPresenter.availabilityRetries <= 0 || cyvaLorDetailPresenter.availabilityRetries > 3) {
            if (cyvaLorDetailPresenter.availabilityRetries > 3) {
                cyvaLorDetailPresenter.availabilityRetries = 0;
                cyvaLorDetailPresenter.view.showNoResults();
                return;
            }
            return;
        }
        cyvaLorDetailPresenter.view.showPassengerCount(cyvaLorDetailPresenter.availabilityRetries, 3);
        cyvaLorDetailPresenter.checkAvailability2(cyvaLorDetailPresenter.selectedTime, cyvaLorDetailPresenter.origin);
    }
}
