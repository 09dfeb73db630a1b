/*
 * Hides the soft keyboard for the airport field, then asks the activity to open the date picker.
 */
package app.lounge.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class SearchClickListener implements View.OnClickListener {

    private final LoungeSearchActivity activity;

    public SearchClickListener(LoungeSearchActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If getSystemService returns null, the picker still opens and the keyboard is left as it
        // is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.airportsAutoComplete.getWindowToken(), 0);
        }
        LoungeSearchActivity.requestDatePicker(activity);
    }
}
