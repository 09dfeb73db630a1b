/*
 * Opens the activity's check-out date dialog on a click, so that dialog must already exist on the
 * activity before the first click arrives.
 */
package app.hotel.mopub.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

public class CheckOutPickerClickListener implements View.OnClickListener {
    public final MopubHotelCustomizableActivity activity;

    public CheckOutPickerClickListener(MopubHotelCustomizableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkOutDatePicker.show();
    }
}
