/*
 * Holds the single label view of an airport group header, bound from itemView when the holder is
 * built.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.core.main.adapters.ExpandableAdapter;

public class FromToAirportHeaderViewHolder extends ExpandableAdapter.GroupViewHolder {

    @BindView(R.id.from_to_airport_label)
    public TextView label;

    public FromToAirportHeaderViewHolder(View itemView) {
        super(itemView);
        // Until this runs, label is null.
        ButterKnife.bind(this, itemView);
    }
}
