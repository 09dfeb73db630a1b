/*
 * Picasso load callback for the booking image. It holds the text drawable given at construction
 * until a load outcome arrives, and shows that drawable in the activity's image view if the load
 * fails.
 */
package app.booking.presenter;

import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class ImageLoadCallback implements com.squareup.picasso.Callback {

    public final ActivitiesBookingDetailActivity activity;
    public final com.amulyakhare.textdrawable.TextDrawable drawable;

    public ImageLoadCallback(ActivitiesBookingDetailActivity activitiesBookingDetailActivity, com.amulyakhare.textdrawable.TextDrawable imageDrawable) {
        activity = activitiesBookingDetailActivity;
        drawable = imageDrawable;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Only onError puts the drawable on the booking image; onSuccess leaves the image unchanged.
     */
    @Override
    public void onError(Exception e) {
        activity.image.setImageDrawable(drawable);
    }
}
