/*
 * Shows the last airports in a RecyclerView, with each row inflated from adapter_last_airport_item
 * into an AirportDetailViewHolder. Each row gets an AirportClickListener that reports that row's
 * airport code to the AirportsView.
 */
package app.home.airport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;
import app.airports.AirportDetailViewHolder;
import app.airports.AirportsView;

import app.util.ViewUtils;

import java.util.List;

public class LastAirportAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list itself is kept, so its size and contents are read live on every count and
     * bind.
     */
    public List<PlLastAffAirport> airports;
    public AirportsView view;
    public Context context;

    public LastAirportAdapter(List<PlLastAffAirport> pAirports,AirportsView pAirportsView,Context pContext) {
        airports = pAirports;
        view = pAirportsView;
        this.context = pContext;
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlLastAffAirport airport;

        AirportDetailViewHolder airportDetailViewHolder = (AirportDetailViewHolder)holder;

        // A position outside the list binds a blank PlLastAffAirport instead of aborting the bind.
        try{
            airport = airports.get(position);
        } catch (Exception e){
            e.printStackTrace();
            airport = new PlLastAffAirport();
        }

        airportDetailViewHolder.cityName.setText(airport.getCityName());
        // Shows the name followed by the upper-cased code in brackets; for example, name "Central"
        // and code "abc" give "Central (ABC)".
        String airportNameContent = airport.getAirportName() + " (" + airport.getAirportCode().toUpperCase()+ ")";
        airportDetailViewHolder.airportName.setText(airportNameContent);
        airportDetailViewHolder.airportName.setVisibility(View.VISIBLE);
        // A new listener is made on each bind, so a recycled row reports the airport it now shows.
        airportDetailViewHolder.baseLayout.setOnClickListener(new AirportClickListener(this,airport));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.adapter_last_airport_item, parent, false);
        return new AirportDetailViewHolder(v, context);
    }

}
