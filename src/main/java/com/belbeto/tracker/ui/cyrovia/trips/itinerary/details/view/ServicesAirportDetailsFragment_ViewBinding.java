/*
 * Binds and clears the fragment's view fields: the constructor looks up each id in the inflated
 * layout and stores the view in the matching public field of the target, and unbind drops the
 * target and nulls those fields again. ButterKnife.bind in the fragment finds this class by the
 * fragment's class name plus "_ViewBinding" and invokes this constructor. Lookups fail fast, so a
 * missing id or a view of the wrong class throws during binding, with the field named in the
 * message. unbind may run only once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ServicesAirportDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    public ServicesAirportDetailsFragment target;

    public ServicesAirportDetailsFragment_ViewBinding(ServicesAirportDetailsFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent from source; the
        // description string only feeds that message.
        target.dateVip = Utils.findRequiredView(source, R.id.date_vip, "field 'dateVip'");
        target.dateAirport = Utils.findRequiredView(source, R.id.date_airport, "field 'dateAirport'");
        target.airportBar = Utils.findRequiredView(source, R.id.airport_bar, "field 'airportBar'");
        target.bnPartner = Utils.findRequiredView(source, R.id.bn_partner, "field 'bnPartner'");
        // The result is discarded, so this lookup only makes binding fail when the layout has no
        // view with this id; the same holds for note, bn_nav, bn_loc and bn_call below.
        Utils.findRequiredView(source, R.id.num_contact, "field 'numContact'");
        target.locationIn = Utils.findRequiredView(source, R.id.location_in, "field 'locationIn'");
        Utils.findRequiredView(source, R.id.note, "field 'note'");
        // findRequiredViewAsType also casts to the given class and throws IllegalStateException if
        // the view has another type, for example if scroll_father were not a NestedScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_father, "field 'scrollView'", NestedScrollView.class);
        target.tvEditFooterTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_footer_title, "field 'tvEditFooterTitle'", TextView.class);
        target.tvTitleServices = Utils.findRequiredViewAsType(source, R.id.tv_title_services_itinerary, "field 'tvTitleServices'", TextView.class);
        target.tvEditDateIn = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_in_vip, "field 'tvEditDateIn'", TextView.class);
        target.tvEditHourIn = Utils.findRequiredViewAsType(source, R.id.tv_hour_in, "field 'tvEditHourIn'", TextView.class);
        target.tvEditSector = Utils.findRequiredViewAsType(source, R.id.tv_edit_sector, "field 'tvEditSector'", TextView.class);
        target.tvEditHourOut = Utils.findRequiredViewAsType(source, R.id.tv_hour_out, "field 'tvEditHourOut'", TextView.class);
        target.tvSiglasAirport = Utils.findRequiredViewAsType(source, R.id.tv_siglas_airport, "field 'tvSiglasAirport'", TextView.class);
        target.tvSiglasAirportVip = Utils.findRequiredViewAsType(source, R.id.tv_siglas_airport_vip, "field 'tvSiglasAirportVip'", TextView.class);
        target.tvSiglasAirport2 = Utils.findRequiredViewAsType(source, R.id.tv_siglas_airport2, "field 'tvSiglasAirport2'", TextView.class);
        target.tvEditSectorIn = Utils.findRequiredViewAsType(source, R.id.tv_sector_in, "field 'tvEditSectorIn'", TextView.class);
        target.tvEditSectorOut = Utils.findRequiredViewAsType(source, R.id.tv_sector_out, "field 'tvEditSectorOut'", TextView.class);
        target.clContentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cl_content_phone_number, "field 'clContentPhoneNumber'", ConstraintLayout.class);
        target.tvBookingNumber = Utils.findRequiredViewAsType(source, R.id.tv_booking_number, "field 'tvBookingNumber'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
        target.tvSiglasAirportBar = Utils.findRequiredViewAsType(source, R.id.tv_siglas_bar, "field 'tvSiglasAirportBar'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.bn_nav, "field 'bnNav'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.bn_loc, "field 'bnLoc'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.bn_call, "field 'bnCall'", ImageView.class);
        target.tvTitleLocIn = Utils.findRequiredViewAsType(source, R.id.tv_title_loc_in, "field 'tvTitleLocIn'", TextView.class);
        target.tvEditNote = Utils.findRequiredViewAsType(source, R.id.tv_edit_note, "field 'tvEditNote'", TextView.class);
    }

    @Override
    public void unbind() {
        ServicesAirportDetailsFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field releases the fragment's references to the view hierarchy; the
        // discarded lookups have no field to clear here.
        target.dateVip = null;
        target.dateAirport = null;
        target.airportBar = null;
        target.bnPartner = null;
        target.locationIn = null;
        target.scrollView = null;
        target.tvEditFooterTitle = null;
        target.tvTitleServices = null;
        target.tvEditDateIn = null;
        target.tvEditHourIn = null;
        target.tvEditSector = null;
        target.tvEditHourOut = null;
        target.tvSiglasAirport = null;
        target.tvSiglasAirportVip = null;
        target.tvSiglasAirport2 = null;
        target.tvEditSectorIn = null;
        target.tvEditSectorOut = null;
        target.clContentPhoneNumber = null;
        target.tvBookingNumber = null;
        target.tvPhoneNumber = null;
        target.tvHintPhone = null;
        target.tvSiglasAirportBar = null;
        target.tvTitleLocIn = null;
        target.tvEditNote = null;
    }
}
