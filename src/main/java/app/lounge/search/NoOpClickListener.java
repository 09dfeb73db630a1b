/*
 * A click listener that does nothing; the activity passed to the constructor is not stored.
 */
package app.lounge.search;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(LoungeSearchActivity actvLouge) {
    }

    @Override
    public void onClick(View view) {
    }
}
