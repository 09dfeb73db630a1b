/*
 * Fills and clears the label and icon fields of a NavDrawerViewHolder. The constructor looks up
 * both views by id with a type check, and unbind nulls them after marking the binding as cleared.
 */
package com.belbeto.tracker.ui.dynamicnavdrawer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class NavDrawerViewHolder_ViewBinding implements Unbinder
{
    public NavDrawerViewHolder target;

    public NavDrawerViewHolder_ViewBinding(NavDrawerViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or if the view found is not of the
        // given class.
        target.label = Utils.findRequiredViewAsType(source, R.id.lateral_menu_item_text, "field 'label'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.lateral_menu_item_icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        NavDrawerViewHolder target = this.target;
        // A second unbind throws here because target was set to null by the first call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.label = null;
        target.icon = null;
    }
}
