/*
 * Picasso image-load callback whose success and error handlers do nothing; the activity passed to
 * the constructor is not stored.
 */
package app.airports.hallvips;

import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsDetailActivity;

import com.squareup.picasso.Callback;

public class HallVipsNoOpCallback implements Callback {

    public HallVipsNoOpCallback(AirportServicesHallVipsDetailActivity activity) {}

    @Override
    public void onSuccess() {}

    @Override
    public void onError(Exception e) {}
}
