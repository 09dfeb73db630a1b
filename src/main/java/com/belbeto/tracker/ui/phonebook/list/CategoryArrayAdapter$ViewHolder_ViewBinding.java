/*
 * Looks up the logo image of a category row and stores it in the holder, throwing an exception
 * that names the field if the id is missing or the view has another type. unbind clears it once
 * and throws on a second call.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CategoryArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CategoryArrayAdapter.ViewHolder target;

    public CategoryArrayAdapter$ViewHolder_ViewBinding(final CategoryArrayAdapter.ViewHolder target, View source) {
        this.target = target;
        target.logo = Utils.findRequiredViewAsType(source, R.id.image, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CategoryArrayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.logo = null;
    }
}
