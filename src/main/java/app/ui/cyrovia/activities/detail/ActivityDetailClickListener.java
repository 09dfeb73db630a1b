/*
 * Click handler that casts the activity's presenter to ActivityDetailPresenter and starts the
 * bubble check with permissionIsAsked true, so a missing overlay permission brings up the request.
 */
package app.ui.cyrovia.activities.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;

public class ActivityDetailClickListener implements View.OnClickListener {

    public final ActivitiesDetailActivity activity;

    public ActivityDetailClickListener(ActivitiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ((ActivityDetailPresenter) activity.presenter)
                .checkBubbleEligibility(true);
    }
}
