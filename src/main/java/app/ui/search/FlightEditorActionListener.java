/*
 * Starts a search when the keyboard's search action fires in the flight search, by calling the
 * hosting search activity.
 */
package app.ui.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbeto.tracker.ui.trackers.search.TrackerSearchActivity;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByFlightFragment;

public class FlightEditorActionListener implements TextView.OnEditorActionListener {
    public final TrackerSearchByFlightFragment fragment;

    public FlightEditorActionListener(TrackerSearchByFlightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed. Returning false for any other action leaves it to
        // default handling. The host must be a TrackerSearchActivity, or the cast throws.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((TrackerSearchActivity)fragment.getActivity()).performSearch();
            return true;
        }
        return false;
    }
};
