/*
 * Supplies place autocomplete suggestions to a dropdown text view. The predictions list is filled
 * from outside through updatePredictions. The PredictionFilter from getFilter only republishes
 * that same list, so the count, the items and the rows all come from predictions rather than from
 * the ArrayAdapter's own storage.
 */
package app.hotels.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class PlacesAutocompleteAdapter extends ArrayAdapter implements Filterable {
    /**
     * One shared span, which the Places SDK applies to the parts of each prediction's text that
     * match the query.
     */
    public static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);
    public List<AutocompletePrediction> predictions = new ArrayList<>();

    public PlacesAutocompleteAdapter(Context context, LatLngBounds shopBounds) {
        super(context, R.layout.autocomplete_google_places, android.R.id.text1);
        PlacesAutocompleteAdapter.class.getSimpleName();
    }

    public static List getPredictions(PlacesAutocompleteAdapter adapter) {
        return adapter.predictions;
    }

    @Override
    public int getCount() {
        return predictions == null ? 0 : predictions.size();
    }

    @Override
    public Filter getFilter () {
        return new PredictionFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return predictions.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView inflates the autocomplete_google_places layout on first use and reuses
        // convertView after that. The two text views are then filled from the prediction.
        View row = super.getView(position, convertView, parent);

        AutocompletePrediction item = predictions.get(position);
        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);
        if (item != null) {
            textView1.setText(item.getPrimaryText(boldStyle));
            textView2.setText(item.getSecondaryText(boldStyle));
        }
        return row;
    }

    public void updatePredictions(List<AutocompletePrediction> results) {
        // The list is cleared and refilled in place rather than replaced, so the same object stays
        // shared with getPredictions and the filter.
        predictions.clear();
        predictions.addAll(results);
        this.notifyDataSetChanged();
    }
}
