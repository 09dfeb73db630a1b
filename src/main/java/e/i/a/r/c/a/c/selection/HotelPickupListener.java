/*
 * Spinner listener for a hotel pickup row. It stores the hotel at the selected position of
 * addition.hotels in the holder's item field, so the spinner must list hotels in that order.
 * Clearing the selection changes nothing.
 */
package e.i.a.r.c.a.c.selection;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.HotelPickupAdditionViewHolder;

import app.cyrovia.checkout.activity.addition.AdditionsAdapter;

public class HotelPickupListener implements AdapterView.OnItemSelectedListener {

    public final HotelPickupAdditionViewHolder holder;
    public final PickupAddition addition;

    public HotelPickupListener(HotelPickupAdditionViewHolder holder, PickupAddition addition) {
        this.holder = holder;
        this.addition = addition;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long item) {
        holder.item = addition.hotels.get(pos);

        if (holder.listener != null) {
            // equals is called on the id, so the selected hotel needs a non-null id. The adapter
            // is enabled only when the chosen entry's id is "notListed", and the listener must be
            // an AdditionsAdapter or the cast fails.
            boolean notListed = holder.item.id.equals("notListed");
            AdditionsAdapter adapter = (AdditionsAdapter) holder.listener;
            adapter.enabled = notListed;
            // A null position means no pickup row is known, so no row is refreshed.
            Integer position = adapter.hotelPickupPosition;
            if (position != null) {
                adapter.notifyItemChanged(position.intValue());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
