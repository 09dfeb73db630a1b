/*
 * Click handler that calls startSearch on the activity it was built with, so any bound view can
 * trigger the search screen's search.
 */
package app.search.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;

/**
 * Starts a search on the given activity.
 */
public class SearchActivityClickListener implements View.OnClickListener {
    public final ActivitiesSearchActivity activity;

    public SearchActivityClickListener(ActivitiesSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startSearch();
    }
}
