/*
 * Minimal RecyclerView row holder for the order summary list; it only hands the row view to the
 * base class.
 */
package com.belbeto.tracker.ui.airports.services.delivery.dialog_order_summary.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SummaryOrderItemViewHolder extends RecyclerView.ViewHolder{

    protected SummaryOrderItemViewHolder(View itemView) {
        super(itemView);
    }
}
