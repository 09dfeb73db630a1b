package com.belbeto.tracker.ui.airports.services.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag;
import com.stfalcon.frescoimageviewer.ImageViewer;

import app.airport.maps.AirportMapsFabClickListener;
import app.airport.maps.AirportMapsItemClickListener;
import app.airport.maps.AirportMapsTabListener;

import org.parceler.Parcels;

/**
 * One tab of the maps screen: the maps of one tag (the "airportMapList" argument) as a list. A row,
 * or the button for the first map, opens the maps full screen at that map; the name of the map
 * shown is kept in the description line.
 */
public class AirportServicesMapsFragment extends Fragment {

    public AirportMapsTag mapTags;
    public ListView mapsList;
    public MapDescriptionView mapLoader;

    public static AirportMapsTag getMapTags(AirportServicesMapsFragment fragment) {
        return fragment.mapTags;
    }

    public static MapDescriptionView getMapLoader(AirportServicesMapsFragment fragment) {
        return fragment.mapLoader;
    }

    /**
     * Opens the tag's maps in the image viewer, starting at the given index.
     */
    public static void loadMaps(AirportServicesMapsFragment fragment, int index) {
        if (fragment.mapTags == null || fragment.mapTags.maps == null || fragment.mapTags.maps.isEmpty()) {
            return;
        }
        fragment.mapLoader.setDescription(fragment.mapTags.maps.get(index).name);
        new ImageViewer.Builder(fragment.getContext(), AirportMapsTag.getUrls(fragment.mapTags.maps))
                .setStartPosition(index)
                .setImageChangeListener(new AirportMapsTabListener(fragment))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mapTags = Parcels.unwrap(getArguments().getParcelable("airportMapList"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airport_services_maps, container, false);
        mapsList = view.findViewById(R.id.maps_list);
        mapLoader = view.findViewById(R.id.map_description);
        if (mapTags != null) {
            mapsList.setAdapter(new AirportServicesMapsBaseAdapter(getContext(), mapTags.maps));
        }
        mapsList.setOnItemClickListener(new AirportMapsItemClickListener(this));
        view.findViewById(R.id.fab).setOnClickListener(new AirportMapsFabClickListener(this));
        return view;
    }

    /**
     * The line under the list with the name of the map being viewed.
     */
    public static class MapDescriptionView extends AppCompatTextView {

        public MapDescriptionView(Context context) {
            super(context);
        }

        public MapDescriptionView(Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }

        public void setDescription(String description) {
            setText(description);
        }
    }
}
