/*
 * Fills PartnerFragment's twelve view fields from either of its two header layouts. Only
 * appBarLayout, toolbar and mRecyclerView are required, so construction throws when one of them is
 * missing or of another type. The other nine are optional lookups that leave the field null when
 * the inflated layout lacks the ID. unbind nulls every field and its own target, and a second
 * unbind throws.
 */
package com.belbeto.tracker.ui.home.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.appbar.AppBarLayout;

public class PartnerFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, so a null target marks the binding as already released.
     */
    public PartnerFragment target;

    public PartnerFragment_ViewBinding(PartnerFragment target, View source) {
        this.target = target;

        // Optional lookup: the field becomes null when the ID is absent, but the call still throws
        // if a view with this ID has another type.
        target.mAirportDate = Utils.findOptionalViewAsType(source, R.id.airport_date, "field 'mAirportDate'", TextView.class);
        target.mAirportHour = Utils.findOptionalViewAsType(source, R.id.airport_hour, "field 'mAirportHour'", TextView.class);
        target.mAirportImage = Utils.findOptionalViewAsType(source, R.id.image_airport, "field 'mAirportImage'", ImageView.class);
        target.contentAiportCode = Utils.findOptionalViewAsType(source, R.id.airportCode, "field 'contentAiportCode'", LinearLayout.class);

        target.mAirportCodeTextView = Utils.findOptionalViewAsType(source, R.id.code_airport, "field 'mAirportCodeTextView'", TextView.class);
        target.mAirportNameTextView = Utils.findOptionalViewAsType(source, R.id.name_airport, "field 'mAirportNameTextView'", TextView.class);
        target.mAirportCodeToolbar = Utils.findOptionalViewAsType(source, R.id.airport_toolbar_code, "field 'mAirportCodeToolbar'", TextView.class);
        // Required: every header layout this fragment inflates must contain the app bar, the
        // toolbar and the menu list.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mFlyersLogo = Utils.findOptionalViewAsType(source, R.id.background, "field 'mFlyersLogo'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mAirportFrame = Utils.findOptionalViewAsType(source, R.id.airport_frame, "field 'mAirportFrame'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_menu, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartnerFragment target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAirportDate = null;
        target.mAirportHour = null;
        target.mAirportImage = null;
        target.contentAiportCode = null;
        target.mAirportCodeTextView = null;
        target.mAirportNameTextView = null;
        target.mAirportCodeToolbar = null;
        target.appBarLayout = null;
        target.mFlyersLogo = null;
        target.toolbar = null;
        target.mAirportFrame = null;
        target.mRecyclerView = null;
    }
}
