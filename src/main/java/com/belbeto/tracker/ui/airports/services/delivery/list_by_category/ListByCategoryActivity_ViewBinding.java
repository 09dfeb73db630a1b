/*
 * Binding helper for the category item screen. The constructor fills the activity's five annotated
 * view fields from source, and unbind clears the reference and those fields, throwing if called
 * twice.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list_by_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ListByCategoryActivity_ViewBinding implements Unbinder {

    public ListByCategoryActivity target;

    public ListByCategoryActivity_ViewBinding(ListByCategoryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout set before binding must hold all five ids.
        target.toolbar_title = Utils.findRequiredViewAsType(
                source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

        target.headerImage = Utils.findRequiredViewAsType(
                source, R.id.headerImage, "field 'headerImage'", ImageView.class);

        target.rv_food_by_category = Utils.findRequiredViewAsType(
                source, R.id.food_by_category_recycler_view, "field 'rv_food_by_category'", RecyclerView.class);

        target.tv_not_result = Utils.findRequiredViewAsType(
                source, R.id.tv_not_result, "field 'tv_not_result'", TextView.class);

        target.content_headerImage = Utils.findRequiredViewAsType(
                source, R.id.content_headerImage, "field 'content_headerImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ListByCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is copied to a local first so its fields can still be cleared after the
        // reference is dropped.
        this.target = null;

        target.toolbar_title = null;
        target.headerImage = null;
        target.rv_food_by_category = null;
        target.tv_not_result = null;
        target.content_headerImage = null;
    }
}
