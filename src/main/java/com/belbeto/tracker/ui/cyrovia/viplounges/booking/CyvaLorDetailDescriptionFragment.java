/*
 * Shows a lounge's terminal directions, description and opening-hours grid, and optionally its
 * amenities grid, for the lounge passed in the fragment arguments. onCreate unwraps the lounge and
 * the amenities flag. onCreateView then binds the views, fills the grids and registers global
 * layout listeners on them. The listeners reach the fragment's state through the static accessors,
 * and resizeGrid lets them set a grid's height from its child count.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;

import app.lounges.booking.presenter.AmenitiesLayoutListener;
import app.lounges.booking.presenter.OpeningHoursLayoutListener;
import cyvalor.detail.adapter.AmenityGridAdapter;
import cyvalor.detail.adapter.HoursGridAdapter;

import org.parceler.Parcels;

public class CyvaLorDetailDescriptionFragment extends Fragment {

    /**
     * Set only from the arguments in onCreate; onCreateView reads its fields without a null check,
     * so the fragment needs the parcelled lounge argument.
     */
    public Lounge lounge;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.gridview_hours)
    public GridView openingHours;
    @BindView(R.id.additional_information)
    public TextView additionalInformation;
    @BindView(R.id.gridview_amenities)
    public GridView amenities;
    @BindView(R.id.textview_amenities)
    public TextView amenitiesTextView;
    /**
     * Flags for the layout listeners, which read and set them through the static accessors.
     */
    public boolean hoursLaidOut = false;
    public boolean amenitiesLaidOut = false;
    public HoursGridAdapter hoursAdapter;
    public AmenityGridAdapter amenitiesAdapter;

    /**
     * False unless the arguments set it; when false, both the amenities grid and its title are
     * hidden.
     */
    public boolean showAmenities;

    // Accessors used by the layout listeners
    public static boolean isHoursLaidOut(CyvaLorDetailDescriptionFragment fragment) {
        return fragment.hoursLaidOut;
    }

    public static Lounge getLounge(CyvaLorDetailDescriptionFragment fragment) {
        return fragment.lounge;
    }

    public static boolean isAmenitiesLaidOut(CyvaLorDetailDescriptionFragment fragment) {
        return fragment.amenitiesLaidOut;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            lounge = Parcels.unwrap(arguments.getParcelable("cyvaLorDescription"));
            showAmenities = arguments.getBoolean("ARG_SHOW_AMENITIES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        View view = inflater.inflate(R.layout.fragment_vip_lounge_description, container, false);

        ButterKnife.bind(this, view);

        hoursAdapter = new HoursGridAdapter(context, lounge.hours);
        openingHours.setAdapter(hoursAdapter);
        ViewTreeObserver viewTreeObserver = openingHours.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new OpeningHoursLayoutListener(this));

        location.setText(lounge.location.terminalDirections);
        additionalInformation.setText(lounge.description);

        if (showAmenities) {
            amenitiesAdapter = new AmenityGridAdapter(context, lounge.amenities);
            amenities.setAdapter(amenitiesAdapter);
            viewTreeObserver = amenities.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new AmenitiesLayoutListener(this));
        } else {
            amenities.setVisibility(View.GONE);
            amenitiesTextView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Returns the value it stores, so a caller can set the flag and test it in one expression.
     */
    public static boolean setHoursLaidOut(CyvaLorDetailDescriptionFragment fragment, boolean laidOut) {
        fragment.hoursLaidOut = laidOut;
        return laidOut;
    }

    public static boolean setAmenitiesLaidOut(CyvaLorDetailDescriptionFragment fragment, boolean laidOut) {
        fragment.amenitiesLaidOut = laidOut;
        return laidOut;
    }

    public static void resizeGrid(CyvaLorDetailDescriptionFragment fragment, GridView gridView, int childCount, int columns) {
        fragment.resizeGridView(gridView, childCount, columns);
    }

    /**
     * New height is the number of whole rows times the grid's current height. For example, 7
     * children in 2 columns give 7 / 2 = 3 in integer division, so the grid becomes three times
     * its measured height. columns must not be 0, and getHeight is 0 until the grid has been laid
     * out.
     */
    public final void resizeGridView(GridView gridView, int childCount, int columns) {
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int height = gridView.getHeight();
        params.height = (childCount / columns) * height;
        gridView.setLayoutParams(params);
    }
}
