/*
 * Shows the dialog from HotelSearchActivity.getCheckInDialog on click; that dialog must have been
 * created beforehand, because show is called on the result with no check.
 */
package app.hotels.search.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class OpenRoomsDialogListener implements View.OnClickListener {
    final HotelSearchActivity activity;
    public OpenRoomsDialogListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HotelSearchActivity.getCheckInDialog(activity).show();
    }
}
