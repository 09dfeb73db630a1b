/*
 * Runnable that calls the service's tick and then reposts itself on the service's handler to run
 * again one second later. The loop repeats until the runnable is removed from that handler.
 */
package app.airport.ticker;

import com.belbeto.tracker.ui.home.service.ShowHourAirportDetailService;

public class HourAirportDetailTicker implements Runnable {
    public final ShowHourAirportDetailService service;

    public HourAirportDetailTicker(ShowHourAirportDetailService hourService) {
        this.service = hourService;
    }

    @Override
    public void run() {
        ShowHourAirportDetailService.tick(service);
        ShowHourAirportDetailService.getHandler(service).postDelayed(this, 1000);
    }
}
