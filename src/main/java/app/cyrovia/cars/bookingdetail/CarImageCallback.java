package app.cyrovia.cars.bookingdetail;

import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;

import e.c.a.b_2;
import e.s.a.l_2;

/**
 * Puts the stored image into the activity's image view when a() is invoked; onSuccess does
 * nothing.
 */
public class CarImageCallback implements l_2 {

    public final CarBookingDetailActivity activity;
    public final b_2 image;

    public CarImageCallback(CarBookingDetailActivity activity, b_2 image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void a() {
        activity.image.setImageDrawable(image);
    }

    @Override
    public void onSuccess() {

    }
}
