/*
 * Holds the four text views of one policy row, bound by id through ButterKnife. It makes the whole
 * row clickable through a PolicyItemClickListener that receives this holder, the given
 * ItemClickListener and the row view.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.sura.policy.adapter.PolicyItemClickListener;
import app.ui.base.ItemClickListener;

public class PolicyActiveFinishedViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.status) public TextView status;
    @BindView(R.id.provider) public TextView provider;
    @BindView(R.id.price) public TextView price;
    @BindView(R.id.client_name) public TextView client_name;

    public PolicyActiveFinishedViewHolder(final View view, final ItemClickListener clickListener) {
        super(view);

        ButterKnife.bind(this, view);

        // The listener is set once, when the holder is created, so a recycled holder keeps the
        // same listener rather than getting a new one on each bind.
        view.setOnClickListener(new PolicyItemClickListener(this, clickListener, view));
    }
}
