package app.airport.map;

import e.n.b.i.C;
import e.n.b.i.y;

public class MapReadyCallback implements C {

    public final AirportMapController controller;

    public MapReadyCallback(AirportMapController controller) {
        this.controller = controller;
    }

    @Override
    public void a(y map) {
        // The map is stored before the style load and listener call, since both read
        // controller.map.
        this.controller.map = map;
        controller.map.a("mapbox://styles/mapbox/streets-v11",
                new StyleListener(this));
        if (controller.floorListener != null)
            controller.floorListener.a(controller.map);
        // The map is shown only once it has been stored.
        controller.activity.showMap();
    }
}
