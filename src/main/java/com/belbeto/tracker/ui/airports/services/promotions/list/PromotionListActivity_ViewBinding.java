/*
 * Connects PromotionListActivity's RecyclerView field to the tenants_promotions_list view under
 * the given root, and clears that field again on unbind.
 */
package com.belbeto.tracker.ui.airports.services.promotions.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PromotionListActivity_ViewBinding implements Unbinder {

    public PromotionListActivity activity;

    public PromotionListActivity_ViewBinding(PromotionListActivity activity, View view) {
        this.activity = activity;

        // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.tenants_promotions_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PromotionListActivity target = activity;
        // Unbind works once: the first call nulls activity, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mRecyclerView = null;
    }
}
