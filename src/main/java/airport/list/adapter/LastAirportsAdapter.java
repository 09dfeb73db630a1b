/*
 * Feeds a RecyclerView with PlAirport rows, each showing the city and "name (code)", and sets up
 * each row to report its code when tapped. Which receiver is set depends on the constructor used.
 * LastAirportClickListener reads the receivers through this adapter's public fields.
 */
package airport.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import airport.list.presenter.AirportMessageListener;
import app.airports.AirportDetailViewHolder;
import app.airports.AirportsView;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlAirport;

import java.util.ArrayList;

public class LastAirportsAdapter extends RecyclerView.Adapter {

    public AirportMessageListener listener;
    public AirportsView airportListener;
    public ArrayList<PlAirport> airports;

    public Context context;

    /**
     * Taps go to the AirportMessageListener; airportListener stays null.
     */
    public LastAirportsAdapter(ArrayList<PlAirport> airports, AirportMessageListener listener, Context context) {
        this.airports = airports;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Taps go to the AirportsView; listener stays null.
     */
    public LastAirportsAdapter(ArrayList<PlAirport> airportsSearch, AirportsView airport_search_view, Context context) {
        this.airports = airportsSearch;
        this.context = context;
        this.airportListener = airport_search_view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_last_airport_item, parent, false);
        return new AirportDetailViewHolder(inflatedView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder w, int position) {
        AirportDetailViewHolder view = (AirportDetailViewHolder) w;
        PlAirport airport;
        // A position outside the list falls back to an empty PlAirport, so the row is still bound
        // instead of the exception escaping.
        try {
            airport = airports.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            airport = new PlAirport();
        }
        view.cityName.setText(airport.getmLastAirportCityName());
        // Example: name "Central" with code "XYZ" gives "Central (XYZ)".
        String mAirportCodeName = airport.getmAirportName() + " (" + airport.getmAirportCode() + ")";
        view.airportName.setText(mAirportCodeName);
        view.airportName.setVisibility(View.VISIBLE);
        // A new listener is set on every bind, because a recycled holder would otherwise keep
        // reporting the airport it showed before.
        view.baseLayout.setOnClickListener(new LastAirportClickListener(this, airport));
    }

    @Override
    public int getItemCount() {
        // airports must be non-null; the list is read directly on each call.
        return airports.size();
    }
}
