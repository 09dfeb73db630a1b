/*
 * Backs an airport autocomplete. Its rows come from the airports list rather than from
 * ArrayAdapter's own storage, and its filter replaces that list with the results of a synchronous
 * lounges airport search. getCount, getItem and getView all read airports, which is null until it
 * is set.
 */
package app.lounge.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.AncillairesAirportRestService;
import app.session.AppUtils;
import com.belbeto.tracker.model.Airport;

import java.util.List;

public class AirportAdapter extends ArrayAdapter implements Filterable {

    public Context context;
    public List<Airport> airports;

    public AirportAdapter(Context context) {
        // The row layout's full_name view is given to the base adapter as its text field, and
        // getView then overwrites it.
        super(context, R.layout.item_recyclerview_airport, R.id.full_name);
        this.context = context;
    }

    public static List setAirports(AirportAdapter adapter, List airports) {
        adapter.airports = airports;
        return airports;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows show before the first search.
        return airports == null ? 0 : airports.size();
    }

    @Override
    public Object getItem(int position) {
        return airports.get(position);
    }

    @Override
    public Filter getFilter() {
        return new AirportFilter(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the row; the airport then fills city and "name
        // (code)", for example "Central (ABC)".
        View view = super.getView(position, convertView, parent);
        Airport airport = airports.get(position);

        TextView city = (TextView) view.findViewById(R.id.city);
        TextView fullName = (TextView) view.findViewById(R.id.full_name);

        if (airport != null) {
            city.setText(airport.city);
            fullName.setText(String.format("%1$s (%2$s)", airport.name, airport.code));
        }

        return view;
    }

    // Queries the lounges airport search only when a connection is available
    public static List searchAirports(AirportAdapter adapter, String query) {
        // Returns null without a connection. The API call is synchronous, and AirportFilter calls
        // this from performFiltering, which Android runs off the main thread.
        return AppUtils.isNetworkAvailable(adapter.context)
                ? AncillairesAirportRestService.searchAirports(query).service("lounges").callApiSync()
                : null;
    }

}
