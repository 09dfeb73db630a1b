/*
 * Shows a full-screen map centred on a coordinate pair that arrives as string intent extras, with
 * one marker on it. onCreate asks the map fragment for its map asynchronously and then parses the
 * extras into the latitude and longitude fields. onMapReady later reads those fields to place the
 * camera and the marker. When the extras are absent, the point stays at 0.0, 0.0.
 */
package com.belbeto.tracker.ui.home.full_map;

import android.os.Bundle;

import app.ui.base.BaseProgressActivity;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Pantalla <code>FullMapActivity</code>
 *
 * <p>
 *     Muestra el mapa completo y el punto sobre la coordenadas que se generen.
 * </p>
 */
public class FullMapActivity extends BaseProgressActivity implements OnMapReadyCallback {

    //Coordenadas por default
    public double latitude = 0.00;
    public double longitude = 0.00;

    /**
     * Zoom level 13 is fixed, and the camera and the marker both use the one point built from the
     * two fields.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        LatLng place = new LatLng(latitude, longitude);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 13));
        googleMap.addMarker(new MarkerOptions().title("Im Here").position(place));
    }

    /**
     * Whatever started this activity for a result receives result code 99 when the user leaves
     * with the back button.
     */
    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed(), which finishes the activity.
        setResult(99);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_map);

        ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(this);

        if(getIntent().getExtras() != null){

            try{
                // Double.parseDouble throws on a missing extra (null) or on non-numeric text. The
                // catch only logs, so a latitude parsed before a failing longitude keeps its value
                // while longitude stays 0.0.
                latitude = Double.parseDouble(getIntent().getStringExtra("ARG_LATITUDE"));
                longitude = Double.parseDouble(getIntent().getStringExtra("ARG_LONGITUDE"));
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

    }
}
