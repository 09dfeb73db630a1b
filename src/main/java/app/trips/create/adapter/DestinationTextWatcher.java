package app.trips.create.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;

public class DestinationTextWatcher implements TextWatcher {
    public final ItemDestinationViewHolder holder;

    public DestinationTextWatcher(ItemDestinationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field empties the suggestions instead of requesting predictions; any other
        // edit fetches predictions for the whole text, once per change.
        if (s.toString().length() == 0) {
            holder.adapter.updatePredictions(new java.util.ArrayList<>());
        } else {
            holder.fetchAutocompletePredictions(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
