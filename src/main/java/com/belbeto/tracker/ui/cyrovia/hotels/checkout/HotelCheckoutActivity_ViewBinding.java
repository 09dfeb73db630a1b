/*
 * Binds the activity's guest RecyclerView from the given view by id, and unbind() clears it again.
 * A second unbind() throws IllegalStateException, because the activity reference is nulled on
 * first use.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelCheckoutActivity_ViewBinding implements Unbinder
{

    public HotelCheckoutActivity activity;

    public HotelCheckoutActivity_ViewBinding(HotelCheckoutActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if guests_list is absent or is not a RecyclerView.
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.guests_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HotelCheckoutActivity activity = this.activity;
        if (activity == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.activity = null;

        activity.mRecyclerView = null;
    }
}
