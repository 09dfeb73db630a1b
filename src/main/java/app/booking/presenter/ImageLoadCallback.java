package app.booking.presenter;

import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class ImageLoadCallback implements e.s.a.l_2 {

    public final ActivitiesBookingDetailActivity activity;
    public final e.c.a.b_2 drawable;

    public ImageLoadCallback(ActivitiesBookingDetailActivity activitiesBookingDetailActivity, e.c.a.b_2 imageDrawable) {
        activity = activitiesBookingDetailActivity;
        drawable = imageDrawable;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Only a() puts the drawable on the booking image; onSuccess leaves the image unchanged.
     */
    @Override
    public void a() {
        activity.image.setImageDrawable(drawable);
    }
}
