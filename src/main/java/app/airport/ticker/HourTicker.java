/*
 * Runs the same one-second self-reposting loop as HourAirportDetailTicker, but drives
 * ShowHourService.tick and that service's handler.
 */
package app.airport.ticker;

import com.belbeto.tracker.ui.home.service.ShowHourService;

public class HourTicker implements Runnable {
    public final ShowHourService service;

    public HourTicker(ShowHourService hourService) {
        this.service = hourService;
    }

    @Override
    public void run() {
        ShowHourService.tick(service);
        ShowHourService.getHandler(service).postDelayed(this, 1000);
    }
}
