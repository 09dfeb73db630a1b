/*
 * Assigns the fragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source with ButterKnife's findRequiredViewAsType, which throws
 * an exception if the view is missing or of another type, so every id listed must exist in the
 * layout. unbind sets the assigned fields back to null and can only run once.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.belbeto.tracker.R;

/**
 * Implements Unbinder, so whoever holds the binding returned by the bind call can release the view
 * references.
 */
public class AirportDetailFragmentNewDesign_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public AirportDetailFragmentNewDesign target;

    public AirportDetailFragmentNewDesign_ViewBinding(AirportDetailFragmentNewDesign target, View source) {
        this.target = target;

        target.bubbleNotifications = Utils.findRequiredViewAsType(source, R.id.bubble_notifications, "field 'bubbleNotifications'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.airport_services_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mAirportName = Utils.findRequiredViewAsType(source, R.id.airport_header, "field 'mAirportName'", TextView.class);
        target.mAirportLocalDate = Utils.findRequiredViewAsType(source, R.id.day, "field 'mAirportLocalDate'", TextView.class);
        target.mAirportLocalTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'mAirportLocalTime'", TextView.class);
        // This lookup and the ones for trend, the first menu icon and call_title assign nothing.
        // They only make binding fail if those views are missing from the layout.
        Utils.findRequiredViewAsType(source, R.id.address, "field 'howToGetThere'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.trend, "field 'trend'", TextView.class);
        target.airportCode = Utils.findRequiredViewAsType(source, R.id.airport_code, "field 'airportCode'", TextView.class);
        target.airportImage = Utils.findRequiredViewAsType(source, R.id.airport_image, "field 'airportImage'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.horizontal_menu_first_icon, "field 'howToGetThereIcon'", ImageView.class);
        target.mapIcon = Utils.findRequiredViewAsType(source, R.id.horizontal_menu_second_icon, "field 'mapIcon'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.call_title, "field 'callTitle'", TextView.class);
        target.howToGetThereLayout = Utils.findRequiredViewAsType(source, R.id.how_to_get_layout, "field 'howToGetThereLayout'", LinearLayout.class);
        target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
        target.callLayout = Utils.findRequiredViewAsType(source, R.id.call_layout, "field 'callLayout'", LinearLayout.class);
        target.callPhonebookLayout = Utils.findRequiredViewAsType(source, R.id.call_phonebook_layout, "field 'callPhonebookLayout'", LinearLayout.class);
        target.airportMapOption = Utils.findRequiredViewAsType(source, R.id.horizontal_menu_second_item, "field 'airportMapOption'", TextView.class);
        target.arrivesButton = Utils.findRequiredViewAsType(source, R.id.arrives_layout, "field 'arrivesButton'", MaterialRippleLayout.class);
        target.departuresButton = Utils.findRequiredViewAsType(source, R.id.departures_layout, "field 'departuresButton'", MaterialRippleLayout.class);
        target.arrivalsAndDeparturesContainer = Utils.findRequiredViewAsType(source, R.id.arrivals_and_departures_container, "field 'arrivalsAndDeparturesContainer'", LinearLayout.class);
    }

    /**
     * Clears only the fields the constructor assigned.
     */
    @Override
    public void unbind() {
        AirportDetailFragmentNewDesign target = this.target;
        // Throws if called a second time, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bubbleNotifications = null;
        target.mRecyclerView = null;
        target.mAirportName = null;
        target.mAirportLocalDate = null;
        target.mAirportLocalTime = null;
        target.airportCode = null;
        target.airportImage = null;
        target.mapIcon = null;
        target.howToGetThereLayout = null;
        target.mapLayout = null;
        target.callLayout = null;
        target.callPhonebookLayout = null;
        target.airportMapOption = null;
        target.arrivesButton = null;
        target.departuresButton = null;
        target.arrivalsAndDeparturesContainer = null;
    }
}
