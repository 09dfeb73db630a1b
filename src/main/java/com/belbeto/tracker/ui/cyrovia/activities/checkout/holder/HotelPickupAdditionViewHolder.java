/*
 * Wraps a hotel pickup row in a list and turns it into a PickupAddition carrying the chosen
 * hotel's id. It binds a question label and a Spinner and keeps a listener, but none of the shown
 * code reads either the Spinner or the listener.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.util.Log;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.adapter.BaseRecyclerAdapter;
import com.belbeto.tracker.model.cyrovia.activity.HotelPickupAdditionItem;
import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import e.i.a.r.c.a.c.selection.Validatable;

public class HotelPickupAdditionViewHolder extends BaseRecyclerAdapter.BaseViewHolder implements Validatable<PickupAddition> {

    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.options)
    public Spinner options;
    public HotelPickupListener listener;
    public HotelPickupAdditionItem item;

    public HotelPickupAdditionViewHolder(View itemView, HotelPickupListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * Has nothing to clear, because this row never sets an error.
     */
    @Override
    public void reset() {

    }

    /**
     * This row never blocks validation; it logs and returns true regardless of the Spinner's
     * state.
     */
    @Override
    public boolean isValid() {
        Log.e("HotelPickupAddition", "true");
        return true;
    }

    /**
     * Requires item to be assigned first, since item.id is dereferenced. Only hotelID is set on
     * the returned object.
     */
    public PickupAddition getPickupAddition() {
        PickupAddition pickupAddition = new PickupAddition();
        pickupAddition.hotelID = item.id;
        return pickupAddition;
    }

    /**
     * A callback type with no methods; the constructor stores whatever implementation it is given.
     */
    public interface HotelPickupListener {

    }
}
