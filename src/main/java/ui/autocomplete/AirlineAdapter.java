/*
 * Supplies airline suggestions for an autocomplete field by querying a remote service for each
 * typed term. AirlineSearchFilter calls fetchAirlines in performFiltering, which Android runs on a
 * worker thread, so the blocking network call stays off the main thread. When results arrive,
 * setAirlines replaces the list that getCount, getItem and getView all read. That list is null
 * until the first non-empty result set is published.
 */
package ui.autocomplete;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airline;
import com.belbeto.tracker.model.ResultSet;

import app.api.client.AirlinesClient;
import app.session.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AirlineAdapter extends ArrayAdapter<Airline> implements Filterable {
  public Context context;
  public List<Airline> airlines;
  public AirlinesClient apiProvider;

  public AirlineAdapter(Context context, int resource) {
    // Row text is written into the view with id text1 inside the given layout resource.
    super(context, resource, R.id.text1);
    this.context = context;
    this.apiProvider = new AirlinesClient();
  }

@Override
public int getCount() {
  // Reports zero rows until a result list exists, so the list is never read while null.
  return airlines == null ? 0 : airlines.size();
}

@Override
public Airline getItem(int position) {
  return airlines.get(position);
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
  View row = super.getView(position, convertView, parent);

  // Reads this adapter's own list, not ArrayAdapter's internal storage.
  Airline airline = airlines.get(position);

  TextView label = (TextView) row.findViewById(R.id.text1);

  // Picks the first non-empty identifier in the order iata, icao, code; for example an empty iata
  // and an icao of "ABC" give a label of "(ABC) " followed by the airline name.
  String code = airline.iata;
  if (code == null || code.isEmpty()) {
    code = airline.icao;
  }
  if (code == null || code.isEmpty()) {
    code = airline.code;
  }

  label.setText(String.format("(%s) %s", code, airline.name));

  return row;
}

@Override
public Filter getFilter() {
  return new AirlineSearchFilter(this);
}

/**
 * Returns null when offline, an empty list when the request throws or has no body, and otherwise
 * the returned objects.
 */
public static List<Airline> fetchAirlines(AirlineAdapter adapter, CharSequence filterString) {
  List<Airline> airlines = null;
  if (AppUtils.isOnline(adapter.context)) {
    Call<ResultSet<Airline>> call = adapter.apiProvider.getService().getAirlinesByTerm(filterString.toString());

    ResultSet<Airline> resultSet = null;
    try {
      // execute is a blocking call, so this method must run off the main thread.
      resultSet = call.execute().body();
    } catch (IOException e) {
      e.printStackTrace();
    }

    airlines = new ArrayList<Airline>();
    if (resultSet != null) {
      airlines.addAll(resultSet.objects);
    }
  }
  return airlines;
}

/**
 * Returns the same list it stores, so the call can be used inline.
 */
public static List<Airline> setAirlines(AirlineAdapter adapter, List<Airline> airlines) {
  adapter.airlines = airlines;
  return airlines;
}
}
