package app.lounge.details;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

/**
 * Click handler that closes the full map of the bound activity.
 */
public class BubbleClickListener implements View.OnClickListener {
    public final VipLoungesDetailActivity activity;

    public BubbleClickListener(VipLoungesDetailActivity vipLoungesDetailActivity) {
        this.activity = vipLoungesDetailActivity;
    }

    @Override
    public void onClick(View view) {
        VipLoungesDetailActivity.getMapTransition(this.activity).exit(true);
    }
}
