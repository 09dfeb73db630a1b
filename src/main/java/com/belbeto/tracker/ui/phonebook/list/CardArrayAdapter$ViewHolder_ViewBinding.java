/*
 * Looks up the five views of a card row inside the given root view and stores them in the holder's
 * fields, then clears them again on unbind. Each lookup uses Butterknife's findRequiredViewAsType,
 * which throws an exception naming the field when the id is missing or the view has another type.
 */
package com.belbeto.tracker.ui.phonebook.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CardArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CardArrayAdapter.ViewHolder target;

    public CardArrayAdapter$ViewHolder_ViewBinding(final CardArrayAdapter.ViewHolder target, View source) {
        this.target = target;
        target.logo = Utils.findRequiredViewAsType(source, R.id.image, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.tagline = Utils.findRequiredViewAsType(source, R.id.tagline, "field 'tagline'", TextView.class);
        target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CardArrayAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.logo = null;
        target.name = null;
        target.category = null;
        target.tagline = null;
        target.favorite = null;
    }
}
