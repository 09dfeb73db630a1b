/*
 * Runs a search when the search button is clicked, after first checking network availability.
 * Without a connection, no search starts and a short toast is shown instead.
 */
package app.ui.search;

import android.view.View;
import android.widget.Toast;

import app.session.AppUtils;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchActivity;

public class SearchButtonClickListener implements View.OnClickListener {
    public final TrackerSearchActivity activity;

    public SearchButtonClickListener(TrackerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check runs on every click, so a connection restored later lets the next click
        // search.
        boolean isConnected = AppUtils.isNetworkAvailable(activity.getApplicationContext());
        if (isConnected)
            activity.performSearch();
        else
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_SHORT).show();
    }
}
