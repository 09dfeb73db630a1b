/*
 * Binding helper for the order summary row. On construction it looks up three TextViews by id in
 * the row view, and unbind releases the holder reference.
 */
package com.belbeto.tracker.ui.airports.services.delivery.dialog_order_summary.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SummaryOrderItemViewHolder_ViewBinding implements Unbinder {
    private SummaryOrderItemViewHolder target;

    public SummaryOrderItemViewHolder_ViewBinding(SummaryOrderItemViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is absent from source or the view is not a
        // TextView. The row layout must therefore contain item_name, item_quantity and
        // item_total_price.
        TextView orderItemName = Utils.findRequiredViewAsType(
                source, R.id.item_name, "field 'orderItemName'", TextView.class);

        TextView orderItemQuantity = Utils.findRequiredViewAsType(
                source, R.id.item_quantity, "field 'orderItemQuantity'", TextView.class);

        TextView orderTotalPrice = Utils.findRequiredViewAsType(
                source, R.id.item_total_price, "field 'orderTotalPrice'", TextView.class);
    }

    /**
     * Clears the kept target; unbind throws only if it was already cleared.
     */
    @Override public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
