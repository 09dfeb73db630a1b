/*
 * Click handler that passes any click on its view to HotelCheckoutActivity.validateAndSubmit for
 * the activity it was created with.
 */
package app.cyrovia.hotels.checkout;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.checkout.HotelCheckoutActivity;

public class HotelCheckoutClickListener implements View.OnClickListener {

    public final HotelCheckoutActivity activity;

    public HotelCheckoutClickListener(HotelCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HotelCheckoutActivity.validateAndSubmit(activity);
    }
}
