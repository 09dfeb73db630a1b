/*
 * Receives a picked airport, reports an integer type, and accepts text messages.
 */
package app.airport;

import com.belbeto.tracker.model.home.pl.PlAirport;

public interface AirportSelectionListener {
    public void onAirportSelected(PlAirport item);
    public int getType();
    public void onMessage(String message);
}
