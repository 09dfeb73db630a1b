package app.cyrovia.cars.bookingdetail;

import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;

import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Callback;

/**
 * Puts the stored image into the activity's image view when onError is invoked; onSuccess does
 * nothing.
 */
public class CarImageCallback implements Callback {

    public final CarBookingDetailActivity activity;
    public final TextDrawable image;

    public CarImageCallback(CarBookingDetailActivity activity, TextDrawable image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onError(Exception e) {
        activity.image.setImageDrawable(image);
    }

    @Override
    public void onSuccess() {

    }
}
