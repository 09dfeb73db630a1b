/*
 * Feeds a RecyclerView with NearlyAirport rows and sets up each row to report its airport code
 * when tapped. It reuses the recent-airport row layout and holder, and also fills in the distance
 * field. The constructor chosen decides whether the AirportMessageListener or the AirportsView
 * receiver is set. NearlyAirportClickListener reads both fields.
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
import com.belbeto.tracker.model.home.pl.NearlyAirport;

import java.util.ArrayList;

public class NearlyAirportsAdapter extends RecyclerView.Adapter {

    public AirportMessageListener listener;
    public AirportsView airportListener;
    public ArrayList<NearlyAirport> airports;

    public Context context;

    /**
     * Taps go to the AirportMessageListener; airportListener stays null.
     */
    public NearlyAirportsAdapter(ArrayList<NearlyAirport> airports, AirportMessageListener listener, Context context) {
        this.airports = airports;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Taps go to the AirportsView; listener stays null.
     */
    public NearlyAirportsAdapter(ArrayList<NearlyAirport> nearlyAirports, AirportsView airports_view, Context context) {
        this.airports = nearlyAirports;
        this.context = context;
        this.airportListener = airports_view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout and holder as LastAirportsAdapter; only this adapter fills the
        // distance view.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_last_airport_item, parent, false);
        return new AirportDetailViewHolder(inflatedView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder w, int position) {
        AirportDetailViewHolder view = (AirportDetailViewHolder) w;
        NearlyAirport airport;
        try {
            // A position outside the list binds an empty NearlyAirport instead of letting the
            // exception escape.
            airport = airports.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            airport = new NearlyAirport();
        }
        view.cityName.setText(airport.getmCityName());
        String mAirportCodeName = airport.getmAirportName() + " (" + airport.getmAirportCode() + ")";
        view.airportName.setText(mAirportCodeName);
        view.airportName.setVisibility(View.VISIBLE);
        // Example: a distance of 12 gives "a 12 KM"; the value is concatenated as returned, with
        // no rounding or formatting.
        String distance = "a " + airport.getmDistanceFromPoint() + " KM";
        view.distance.setText(distance);
        view.distance.setVisibility(View.VISIBLE);

        // A fresh listener is set on each bind so that a recycled holder reports the airport it
        // now shows.
        view.baseLayout.setOnClickListener(new NearlyAirportClickListener(this, airport));
    }

    @Override
    public int getItemCount() {
        // airports must be non-null here.
        return airports.size();
    }
}
