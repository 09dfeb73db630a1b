/*
 * Shows the dialog returned by HotelSearchActivity.getCheckOutDialog when the attached view is
 * clicked; that dialog must already exist, since show is called on it with no check.
 */
package app.hotels.search.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class OpenGuestsDialogListener implements View.OnClickListener {

    final HotelSearchActivity activity;

    public OpenGuestsDialogListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HotelSearchActivity.getCheckOutDialog(activity).show();
    }
}
