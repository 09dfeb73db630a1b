/*
 * On click, gets the activity's map transition through its static accessor and calls exit(true) on
 * it, so the activity keeps the transition's state.
 */
package app.lounge.details;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

public class ShowOptionsClickListener implements View.OnClickListener {

    public final VipLoungesDetailActivity activity;

    public ShowOptionsClickListener(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VipLoungesDetailActivity.getMapTransition(activity).exit(true);
    }
}
