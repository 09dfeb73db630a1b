/*
 * Connects typed text to airline lookups for AirlineAdapter. performFiltering fetches matches from
 * the service, and publishResults either installs them in the adapter or invalidates it when
 * nothing came back.
 */
package ui.autocomplete;

import android.widget.Filter;

import com.belbeto.tracker.model.Airline;

import java.util.ArrayList;
import java.util.List;

public class AirlineSearchFilter extends Filter {
	
  public final AirlineAdapter adapter;

  public AirlineSearchFilter(AirlineAdapter adapter) {
    super();
    this.adapter = adapter;
  }

@Override
public FilterResults performFiltering(CharSequence constraint) {
  FilterResults filterResults = new FilterResults();
  List<Airline> airlines = new ArrayList<Airline>();

  // A null constraint skips the request and yields an empty result.
  if (constraint != null) {
    airlines = AirlineAdapter.fetchAirlines(adapter, constraint);
  }

  filterResults.values = airlines;
  // fetchAirlines returns null when offline, so the count falls back to zero.
  if (airlines != null) {
    filterResults.count = airlines.size();
  } else {
    filterResults.count = 0;
  }

  return filterResults;
}

@Override
public void publishResults(CharSequence contraint, FilterResults results) {
  // With no matches, the adapter keeps its previous list and is only invalidated.
  if (results != null && results.count > 0) {
    AirlineAdapter.setAirlines(adapter, (List<Airline>) results.values);
    adapter.notifyDataSetChanged();

  } else {
    adapter.notifyDataSetInvalidated();
  }
}

}
