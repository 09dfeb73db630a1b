/*
 * Looks up every bound view by id in the inflated layout and stores it in the fragment's public
 * fields, so the fragment can use them directly. ButterKnife.bind in the fragment finds this class
 * by the target class name plus the _ViewBinding suffix. unbind clears those fields and this
 * object's own reference to the fragment.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.MapView;

public class OtherServicesDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null state to detect a second call.
     */
    public OtherServicesDetailsFragment target;

    public OtherServicesDetailsFragment_ViewBinding(OtherServicesDetailsFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, so binding fails at once
        // rather than leaving a null field.
        target.dateIn = Utils.findRequiredView(source, R.id.date_in, "field 'dateIn'");
        target.dateOut = Utils.findRequiredView(source, R.id.date_out, "field 'dateOut'");
        target.numContact = Utils.findRequiredView(source, R.id.num_contact, "field 'numContact'");
        target.headerDateLocIn = Utils.findRequiredView(source, R.id.header_date_loc_in, "field 'headerDateLocIn'");
        target.locationIn = Utils.findRequiredView(source, R.id.location_in, "field 'locationIn'");
        target.headerDateLocOut = Utils.findRequiredView(source, R.id.header_date_loc_out, "field 'headerDateLocOut'");
        target.locationOut = Utils.findRequiredView(source, R.id.location_out, "field 'locationOut'");
        target.locationMeeting = Utils.findRequiredView(source, R.id.location_meeting, "field 'locationMeeting'");
        // The view is looked up but not stored, so this only requires the id to exist in the
        // layout.
        Utils.findRequiredView(source, R.id.note, "field 'note'");
        // The AsType variant also checks the found view's class and throws if it does not match
        // the field type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_father, "field 'scrollView'", NestedScrollView.class);
        target.tvEditDateIn = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_in, "field 'tvEditDateIn'", TextView.class);
        target.tvEditHourIn = Utils.findRequiredViewAsType(source, R.id.tv_edit_hour_in, "field 'tvEditHourIn'", TextView.class);
        target.tvEditDateOut = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_out, "field 'tvEditDateOut'", TextView.class);
        target.tvEditHourOut = Utils.findRequiredViewAsType(source, R.id.tv_edit_hour_out, "field 'tvEditHourOut'", TextView.class);
        target.tvBookingNumber = Utils.findRequiredViewAsType(source, R.id.tv_booking_number, "field 'tvBookingNumber'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvEditDateInLoc = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_in_loc, "field 'tvEditDateInLoc'", TextView.class);
        target.tvEditHourInLoc = Utils.findRequiredViewAsType(source, R.id.tv_edit_hour_in_loc, "field 'tvEditHourInLoc'", TextView.class);
        target.tvEditDateOutLoc = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_out_loc, "field 'tvEditDateOutLoc'", TextView.class);
        target.tvEditHourOutLoc = Utils.findRequiredViewAsType(source, R.id.tv_edit_hour_out_loc, "field 'tvEditHourOutLoc'", TextView.class);
        target.tvTitleLocOut = Utils.findRequiredViewAsType(source, R.id.tv_title_loc_out, "field 'tvTitleLocOut'", TextView.class);
        target.tvEditNote = Utils.findRequiredViewAsType(source, R.id.tv_edit_note, "field 'tvEditNote'", TextView.class);
        target.tvTitleServices = Utils.findRequiredViewAsType(source, R.id.tv_title_services_itinerary, "field 'tvTitleServices'", TextView.class);
        target.tvTitleLocIn = Utils.findRequiredViewAsType(source, R.id.tv_title_loc_in, "field 'tvTitleLocIn'", TextView.class);
        target.tvTitleLocInMeeting = Utils.findRequiredViewAsType(source, R.id.tv_title_loc_in_meeting, "field 'tvTitleLocInMeeting'", TextView.class);
        target.mapIn = Utils.findRequiredViewAsType(source, R.id.map_in, "field 'mapIn'", MapView.class);
        target.mapOut = Utils.findRequiredViewAsType(source, R.id.map_out, "field 'mapOut'", MapView.class);
    }

    @Override
    public void unbind() {
        OtherServicesDetailsFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared, so the fragment keeps no references
        // to views after unbind.
        target.dateIn = null;
                target.dateOut = null;
                target.numContact = null;
                target.headerDateLocIn = null;
                target.locationIn = null;
                target.headerDateLocOut = null;
                target.locationOut = null;
                target.locationMeeting = null;
                target.scrollView = null;
                target.tvEditDateIn = null;
                target.tvEditHourIn = null;
                target.tvEditDateOut = null;
                target.tvEditHourOut = null;
                target.tvBookingNumber = null;
                target.tvPhoneNumber = null;
                target.tvEditDateInLoc = null;
                target.tvEditHourInLoc = null;
                target.tvEditDateOutLoc = null;
                target.tvEditHourOutLoc = null;
                target.tvTitleLocOut = null;
                target.tvEditNote = null;
                target.tvTitleServices = null;
                target.tvTitleLocIn = null;
                target.tvTitleLocInMeeting = null;
                target.mapIn = null;
                target.mapOut = null;
    }
}
