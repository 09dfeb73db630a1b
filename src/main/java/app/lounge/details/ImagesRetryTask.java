/*
 * Resends the lounge images request through the activity's presenter while the images retry
 * counter is between 1 and 3, first showing that count out of 3.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class ImagesRetryTask implements Runnable {
    public final VipLoungesDetailActivity activity;

    public ImagesRetryTask(VipLoungesDetailActivity vipLoungesDetailActivity) {
        this.activity = vipLoungesDetailActivity;
    }

    @Override
    public void run() {
        CyvaLorDetailPresenter cyvaLorDetailPresenter = (CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(this.activity);
        // 0 or less does nothing, and above 3 the counter is reset with no results shown.
        // loadImages raises the counter itself, so a resend at 3 leads to the reset on the next
        // run.
        if (cyvaLorDetailPresenter.imagesRetries <= 0 || cyvaLorDetailPresenter.imagesRetries > 3) {
            if (cyvaLorDetailPresenter.imagesRetries > 3) {
                cyvaLorDetailPresenter.imagesRetries = 0;
                cyvaLorDetailPresenter.view.showNoResults();
                return;
            }
            return;
        }
        cyvaLorDetailPresenter.view.showPassengerCount(cyvaLorDetailPresenter.imagesRetries, 3);
        cyvaLorDetailPresenter.loadImages();

    }
}
