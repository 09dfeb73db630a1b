/*
 * Reacts to a choice in a destination row's place suggestion list. The prediction at the clicked
 * position in the row adapter's predictions fills the text field with its full text, and the
 * cursor moves to the end. The row then derives city and state from the prediction and fetches
 * place details by its place ID.
 */
package app.trips.create.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class PlaceSelectListener implements AdapterView.OnItemClickListener {
    public final ItemDestinationViewHolder holder;

    public PlaceSelectListener(ItemDestinationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutocompletePrediction full = holder.adapter.predictions.get(position);
        holder.atv_destination.setText(full.getFullText(null).toString());
        holder.atv_destination.setSelection(holder.atv_destination.getText().toString().length());
        Log.i(holder.tag, "onItemClick: item place--->" + full.getPlaceTypes());
        Log.i(holder.tag, "onItemClick: item place--->" + full.getFullText(null));
        Log.i(holder.tag, "onItemClick: item place--->" + full.getSecondaryText(null));
        final String placeId = full.getPlaceId();
        holder.configCityAndState(full);
        holder.fetchPlace2(placeId);
    }
}
