package app.airport.map;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * Ignores the callback it is given and does nothing on load.
 */
public class StyleListener implements Style.OnStyleLoaded {
    public StyleListener(MapReadyCallback callback) {

    }

    @Override
    public void onStyleLoaded(Style style) {
        // Nothing to set up once the style has loaded
    }
}
