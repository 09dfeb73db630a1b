package app.airports.hallvips;

import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsDetailActivity;

import e.s.a.l_2;

/**
 * Both callbacks do nothing. The activity argument is not kept.
 */
public class HallVipsNoOpCallback implements l_2 {

    public HallVipsNoOpCallback(AirportServicesHallVipsDetailActivity activity) {}

    @Override
    public void onSuccess() {}

    @Override
    public void a() {}
}
