package app.lounge.details;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

/**
 * Sends the click to the activity's static showUpdateParams, so the dialog stays there.
 */
public class BackClickListener implements View.OnClickListener {

    public final VipLoungesDetailActivity activity;

    public BackClickListener(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VipLoungesDetailActivity.showUpdateParams(activity);
    }
}
