package app.airport.map;

import e.n.b.i.I;

/**
 * Ignores the callback it is given and does nothing on load.
 */
public class StyleListener implements I.b_2 {
    public StyleListener(MapReadyCallback callback) {

    }

    @Override
    public void a(I style) {
        // Nothing to set up once the style has loaded
    }
}
