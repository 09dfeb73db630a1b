/*
 * Dialog click handler that turns a station picked from a list into a call that opens the car's
 * details. It passes both the chosen station and the station stored when the dialog was built.
 */
package app.carrental.search;

import android.content.DialogInterface;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;

import java.util.List;

public class StationChoiceListener implements DialogInterface.OnClickListener {

    public final CarRentalSearchResultActivity activity;
    public final List stations;
    public final Car car;
    public final Station station;

    public StationChoiceListener(CarRentalSearchResultActivity activity, List stations, Car car, Station station) {
        this.activity = activity;
        this.stations = stations;
        this.car = car;
        this.station = station;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        // index is the tapped item's position and must be within stations. The element is cast
        // from the raw list to Station.
        Station station = (Station) stations.get(index);
        CarRentalSearchResultActivity.showCarDetails(activity, car, station, this.station);
    }
}
