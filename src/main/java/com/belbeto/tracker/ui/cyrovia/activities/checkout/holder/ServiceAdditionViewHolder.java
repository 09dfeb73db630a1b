/*
 * Holds the question label and options spinner for one service-addition row, binding both when the
 * holder is built, and carries the ServiceAdditionItem that the row shows. Through Validatable it
 * answers isValid and reset like the text and true/false addition holders.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.ServiceAddition;
import com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem;

import com.belbeto.tracker.adapter.BaseRecyclerAdapter;
import e.i.a.r.c.a.c.selection.Validatable;

public class ServiceAdditionViewHolder extends BaseRecyclerAdapter.BaseViewHolder implements Validatable<ServiceAddition> {
    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.options)
    public Spinner options;

    public ServiceAdditionItem item;

    public ServiceAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Static so a caller can assign and use the item in one expression; it returns the same item
     * it stores on the holder.
     */
    public static ServiceAdditionItem setItem(ServiceAdditionViewHolder holder, ServiceAdditionItem item) {
        holder.item = item;
        return item;
    }

    @Override
    public boolean isValid() {


        Log.e("ServiceAdditionView", "true");
        return true;
    }

    @Override
    public void reset() {

    }
}
