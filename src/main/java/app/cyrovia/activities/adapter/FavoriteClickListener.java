/*
 * Click listener for an activity row's favorite button. It holds the holder and activity captured
 * at bind time and passes both to ActivitiesItemViewHolder.onFavoriteClick each time the button is
 * tapped.
 */
package app.cyrovia.activities.adapter;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.ActivitiesItemViewHolder;

public class FavoriteClickListener implements View.OnClickListener {
    public final ActivitiesItemViewHolder holder;
    public final CyroviaActivity activity;

    public FavoriteClickListener(ActivitiesItemViewHolder holder, CyroviaActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivitiesItemViewHolder.onFavoriteClick(holder, activity);
    }
}
