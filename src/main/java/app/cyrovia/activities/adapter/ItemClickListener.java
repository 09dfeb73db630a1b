/*
 * Click listener for a whole activity row. It keeps the row's holder and activity from bind time
 * and hands both to ActivitiesItemViewHolder.onItemClick on each tap.
 */
package app.cyrovia.activities.adapter;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.ActivitiesItemViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final ActivitiesItemViewHolder holder;
    public final CyroviaActivity activity;

    public ItemClickListener(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitiesItemViewHolder.onItemClick(holder, activity);
    }
}
