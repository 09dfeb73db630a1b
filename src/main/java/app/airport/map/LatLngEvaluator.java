package app.airport.map;

import android.animation.TypeEvaluator;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Evaluator for LatLng pairs which provides necessary interpolation between the start and end
 * locations during animation, see {@link android.animation.ValueAnimator#setEvaluator(TypeEvaluator)}
 * <p>This evaluator can be used with
 * {@link android.animation.ObjectAnimator#ofObject(Object, String, TypeEvaluator, Object[])} to move / animate
 * a map marker.
 *
 */
public final class LatLngEvaluator implements TypeEvaluator {
    // Method is used to interpolate the marker animation.

    public LatLng position = new LatLng();

    /**
     * Linear interpolation of each coordinate: start 10, end 20 at fraction 0.25 gives 12.5.
     */
    @Override
    public Object evaluate(float fraction, Object start, Object end) {
        LatLng startPosition = (LatLng) start;
        LatLng endPosition = (LatLng) end;
        double lat = startPosition.getLatitude()
                + (endPosition.getLatitude() - startPosition.getLatitude()) * fraction;
        double lng = startPosition.getLongitude()
                + (endPosition.getLongitude() - startPosition.getLongitude()) * fraction;
        position.setLatitude(lat);
        position.setLongitude(lng);
        // The same instance is returned every frame, so callers holding it will see it change.
        return position;
    }
}
