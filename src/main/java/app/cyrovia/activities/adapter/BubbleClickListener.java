/*
 * Click listener for an activity row's create-bubble button. It keeps the row's holder and
 * activity, fixed at bind time, and forwards both, with the clicked view, to
 * ActivitiesItemViewHolder.onCreateBubbleClick.
 */
package app.cyrovia.activities.adapter;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.ActivitiesItemViewHolder;

public class BubbleClickListener implements View.OnClickListener {
    public final ActivitiesItemViewHolder holder;
    public final CyroviaActivity activity;

    public BubbleClickListener(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitiesItemViewHolder.onCreateBubbleClick(holder, v, activity);
    }
}
