/*
 * Connects the five annotated views of a category header holder to children of the header view,
 * and releases them on unbind. Lookups go by resource id with a type check, and a missing or
 * mismatched view stops binding with an exception naming the field.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CategoryHeaderViewHolder_ViewBinding implements Unbinder {
    public CategoryHeaderViewHolder target;

    public CategoryHeaderViewHolder_ViewBinding(CategoryHeaderViewHolder target, View source) {
        this.target = target;

        target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
        target.categoryMaxPassengers = Utils.findRequiredViewAsType(source, R.id.category_max_passengers, "field 'categoryMaxPassengers'", TextView.class);
        target.categoryMaxLargeBags = Utils.findRequiredViewAsType(source, R.id.category_max_large_bags, "field 'categoryMaxLargeBags'", TextView.class);
        target.categoryMaxSmallBags = Utils.findRequiredViewAsType(source, R.id.category_max_small_bags, "field 'categoryMaxSmallBags'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling this.target makes unbind single-use: a second call throws, and
        // after the first the binding no longer references the holder.
        CategoryHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryImage = null;
        target.categoryName = null;
        target.categoryMaxPassengers = null;
        target.categoryMaxLargeBags = null;
        target.categoryMaxSmallBags = null;
    }
}
