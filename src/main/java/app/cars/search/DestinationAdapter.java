/*
 * Autocomplete adapter for city destinations. Its DestinationFilter calls queryDestinations on the
 * filter's worker thread to fetch matches from the common service. It then calls setDestinations
 * on the UI thread to swap in the list. getCount, getItem and getView all read that destinations
 * field, not the ArrayAdapter's own storage. Each row shows the name, or the location when the
 * name is empty, with the country underneath.
 */
package app.cars.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.api.client.AncillaryCommonService;
import app.session.AppUtils;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;

import java.util.ArrayList;
import java.util.List;

public class DestinationAdapter extends ArrayAdapter implements Filterable {

  public List<Destination> destinations;
  public Context context;

  public DestinationAdapter(Context context, int resource) {
    super(context, resource, android.R.id.text1);
    this.context = context;
  }

  @Override public int getCount() {
    // Zero until the first filter result stores a list, so the dropdown starts empty.
    return destinations == null ? 0 : destinations.size();
  }

  @Override public Filter getFilter() {
    return new DestinationFilter(this);
  }

  @Override public Object getItem(int position) {
    return destinations.get(position);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // The superclass inflates or reuses the row from the constructor's layout and fills text1 from
    // the item's toString; the code below overwrites it.
    View view = super.getView(position, convertView, parent);
    final Destination destination = destinations.get(position);
    final TextView subtitle = (TextView) view.findViewById(android.R.id.text2);
    final TextView title = (TextView) view.findViewById(android.R.id.text1);

    if (destination != null) {
      // The country line's visibility depends on type, not on country: a destination with a type
      // and no country shows an empty subtitle.
      if (TextUtils.isEmpty(destination.type)) {
        subtitle.setVisibility(View.GONE);
      } else {
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(destination.country);
      }

      if (TextUtils.isEmpty(destination.name) && TextUtils.isEmpty(destination.location)) {
        title.setVisibility(View.GONE);
      } else {
        title.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(destination.name)) {
          title.setText(destination.name);
        } else {
          title.setText(destination.location);
        }
      }
    }

    return view;
  }

  /**
   * Returns null when there is no connection; otherwise it returns a new list copied from the
   * service result for the constraint text, queried with the fixed "city" argument. Called from
   * the filter's worker thread.
   */
  public static List<Destination> queryDestinations(DestinationAdapter adapter,
      CharSequence constraint) {
    List<Destination> destinations = null;

    if (AppUtils.isConnected(adapter.context)) {
      ResultSet<Destination> result = AncillaryCommonService.searchDestinations(constraint.toString(), null,
          "city");

      destinations = new ArrayList<>();
      destinations.addAll(result.objects);
    }

    return destinations;
  }

  /**
   * Replaces the adapter's list and returns it; the caller must then notify the adapter for the
   * view to refresh.
   */
  public static List<Destination> setDestinations(DestinationAdapter adapter,
      List<Destination> destinations) {
    adapter.destinations = destinations;

    return adapter.destinations;
  }
}
