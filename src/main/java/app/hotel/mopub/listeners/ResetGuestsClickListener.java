/*
 * Hands a click on to the activity's launchHotelDetail; the stored activity reference exists only
 * to make that call.
 */
package app.hotel.mopub.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

public class ResetGuestsClickListener implements View.OnClickListener {
    public final MopubHotelCustomizableActivity activity;

    public ResetGuestsClickListener(MopubHotelCustomizableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchHotelDetail();
    }
}
