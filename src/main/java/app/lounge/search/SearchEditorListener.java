/*
 * Starts the results search when the keyboard's search action is pressed.
 */
package app.lounge.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class SearchEditorListener implements TextView.OnEditorActionListener {

    private final LoungeSearchActivity activity;

    public SearchEditorListener(LoungeSearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; any other action returns false, so default
        // handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showSearchResultActivity(null);
            return true;
        }
        return false;
    }

}
