/*
 * Holds the id and state texts of one performed procedure row, and makes the whole row clickable.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.ui.base.ItemClickListener;
import taxfree.presenter.list.ProcedureClickListener;

public class ProcedurePerformedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.procedure_id)
    public TextView procedureId;

    @BindView(R.id.procedure_state)
    public TextView procedureState;

    public ProcedurePerformedViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The listener is set only once, here, so a recycled holder keeps the same click listener
        // for each item it shows.
        itemView.setOnClickListener(new ProcedureClickListener(this, listener, itemView));
    }

}
