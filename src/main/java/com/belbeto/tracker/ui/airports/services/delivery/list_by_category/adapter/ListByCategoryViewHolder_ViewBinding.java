/*
 * Fills the five view fields of a category list row holder by id from its item view, and nulls
 * them again on unbind.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list_by_category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ListByCategoryViewHolder_ViewBinding implements Unbinder {
    public ListByCategoryViewHolder target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. A missing id
     * or a view of another class throws here, and the message names the field.
     */
    public ListByCategoryViewHolder_ViewBinding(ListByCategoryViewHolder target, View source) {
        this.target = target;
        target.imgFood = Utils.findRequiredViewAsType(source, R.id.imgFood, "field 'imgFood'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.content_image_food = Utils.findRequiredViewAsType(source, R.id.content_image_food, "field 'content_image_food'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ListByCategoryViewHolder target = this.target;
        // Unbind works only once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields are nulled, and the holder's views must not be
            // used after this point.
            this.target = null;
            target.imgFood = null;
            target.name = null;
            target.price = null;
            target.description = null;
            target.content_image_food = null;
        }
    }
}
