/*
 * Receives the parking service item a user picks from the parking list.
 */
package app.airport.parking;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;

public interface AirportParkingActionListener {

    void onServiceSelected(AirportServiceBasicItem item);

}
