/*
 * Stores the ready map on the controller, which turns on marker drawing and isMapReady. It then
 * loads the base street style, hands the map to any floor listener, and has the activity show the
 * map.
 */
package app.airport.map;

import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class MapReadyCallback implements OnMapReadyCallback {

    public final AirportMapController controller;

    public MapReadyCallback(AirportMapController controller) {
        this.controller = controller;
    }

    @Override
    public void onMapReady(MapboxMap map) {
        this.controller.map = map;
        controller.map.setStyle("mapbox://styles/mapbox/streets-v11",
                new StyleListener(this));
        if (controller.floorListener != null)
            controller.floorListener.onMapReady(controller.map);
        controller.activity.showMap();
    }
}
