/*
 * On a map tap, looks for a rendered feature at that point whose "type" property is "POI". If it
 * finds one, it replaces the previous tap's marker with a new symbol layer at the tapped
 * coordinates. The marker image is the feature's title drawn into a bitmap, or the default marker
 * icon when the feature has no title. Ids for the image, source and layer share the controller's
 * markerCounter suffix, which is how each tap finds and removes the previous one.
 */
package app.airport.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;

public class MapClickListener implements MapboxMap.OnMapClickListener {
    public final AirportMapController controller;

    public MapClickListener(AirportMapController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        PointF screenPoint = controller.map.getProjection().toScreenLocation(point);

        // An empty layer-id array applies no layer filter to the query.
        List<Feature> features = controller.map.queryRenderedFeatures(
                screenPoint,
                new String[]{});

        if (controller.poiMarker != null) {
            controller.map.removeAnnotation(controller.poiMarker);
        }

        if (!features.isEmpty()) {
            Feature poiFeature = null;
            // The first feature whose type is exactly "POI" is used; without one the tap returns
            // false and the old symbol layer stays.
            for (Feature f : features) {
                if (f.hasProperty("type")) {
                    String type = f.getStringProperty("type");
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("POI")) {
                            poiFeature = f;
                            break;
                        }
                    }
                }
            }

            if (poiFeature == null)
                return false;

            Style style = controller.map.getStyle();
            // Removes the previous tap's layer before its source, since a source still used by a
            // layer cannot be removed; on the first tap the counter is 0, so the suffix is -1.
            style.removeLayer("layer-id-" + (controller.markerCounter - 1));
            style.removeSource("source-id-" + (controller.markerCounter - 1));
            style.removeImage("marker-icon-id-" + (controller.markerCounter - 1));

            Bitmap bm;

            TextView view = new TextView(controller.context);
            view.setBackgroundColor(controller.context.getResources().getColor(R.color.background));
            view.setPadding(10, 5, 10, 5);
            view.setTextColor(Color.WHITE);

            // Without a title the default marker icon is used and the TextView is left unused.
            if (!poiFeature.hasProperty("title")) {
                bm = BitmapFactoryInstrumentation.decodeResource(controller.context.getResources(),
                        R.drawable.mapbox_marker_icon_default);

                // Add the bitmap to the map's style for use in a layer later
                style.addImage("marker-icon-id-" + controller.markerCounter, bm);
            } else {
                view.setText(poiFeature.getStringProperty("title"));
                String markerImageId = "marker-icon-id-" + controller.markerCounter;

                // Measuring with UNSPECIFIED lets the text and padding set the size, and layout
                // gives the view those bounds so draw renders the whole label into a bitmap of the
                // same size.
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(spec, spec);

                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();

                view.layout(0, 0, width, height);
                // Create an empty bitmap
                bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Fill the bitmap with a transparent color
                bm.eraseColor(Color.TRANSPARENT);
                // Render the view into the bitmap
                view.draw(new Canvas(bm));
                // Add the bitmap to the map's style for use in a layer later
                style.addImage(markerImageId, bm);
            }

            // The point is built from the tapped coordinates, longitude first as Point.fromLngLat
            // expects, not from the feature's own geometry.
            style.addSource(new GeoJsonSource(
                    "source-id-" + controller.markerCounter,
                    Feature.fromGeometry(Point.fromLngLat(point.getLongitude(), point.getLatitude()))
            ));

            SymbolLayer layer = new SymbolLayer("layer-id-" + controller.markerCounter,
                    "source-id-" + controller.markerCounter);

            layer.setProperties(
                    PropertyFactory.iconImage("marker-icon-id-" + controller.markerCounter)
            );

            style.addLayer(layer);
            // Incremented only after a marker is added, so the next tap removes exactly this one.
            controller.markerCounter += 1;
            // Always returns false, so the tap is not consumed and other map click listeners still
            // receive it.
            return false;
        }
        return false;
    }
}
