/*
 * Opens a map at the booking location. A click formats the stored latitude and longitude into a
 * geo URI and starts an ACTION_VIEW intent with it.
 */
package app.booking.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbeto.tracker.model.cyrovia.activity.Location;
import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;

public class DirectionsClickListener implements View.OnClickListener {

    public final ActivitiesBookingDetailActivity activity;
    public final Location location;

    public DirectionsClickListener(ActivitiesBookingDetailActivity activitiesBookingDetailActivity, Location location) {
        activity = activitiesBookingDetailActivity;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        // Each value is inserted in its string form with %s, so latitude 48.85 and longitude 2.35
        // give "geo:48.85,2.35".
        String format = String.format("geo:%s,%s", location.latitude, location.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        activity.startActivity(intent);
    }
}
