/*
 * Lists destinations in rows inflated from adapter_last_airport_item, in one of two modes chosen
 * at construction. With nearlyMode 0 a row shows the country and city of a last destination. With
 * any other value it shows the nearby country, city and distance. Either way, a row click goes
 * through a listener that passes the parsed destination id to clickHandler.showErrorCode.
 */
package app.home.destination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlDestiny;

import app.airports.AirportDetailViewHolder;
import app.airports.AirportsView;

import app.util.ViewUtils;

import java.util.ArrayList;

public class DestinyAdapter extends RecyclerView.Adapter{

    public ArrayList<PlDestiny> destinies;
    public AirportsView clickHandler;
    /**
     * 0, the three-argument constructor's default, selects last-destination rows; any other value
     * selects nearby rows.
     */
    public int nearlyMode = 0;
    public Context context;


    public DestinyAdapter(ArrayList<PlDestiny> pDestinies,AirportsView pClickHandler,Context pContext){
        super();
        this.destinies = pDestinies;
        this.clickHandler = pClickHandler;
        this.context = pContext;
    }

    public DestinyAdapter(ArrayList<PlDestiny> pDestinies,AirportsView pClickHandler, int pNearlyMode,Context pContext){
        super();
        this.destinies = pDestinies;
        this.clickHandler = pClickHandler;
        this.nearlyMode = pNearlyMode;
        this.context = pContext;
    }

    @Override
    public int getItemCount() {
        return destinies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlDestiny destiny;

        AirportDetailViewHolder airportDetailViewHolder = (AirportDetailViewHolder)holder;

        // A position outside the list binds a blank PlDestiny instead of aborting the bind.
        try{
            destiny = destinies.get(i);
        } catch (Exception e){
            e.printStackTrace();
            destiny = new PlDestiny();
        }

        // Only nearby mode sets and shows the distance view; mode 0 does not touch it.
        if(nearlyMode == 0) {
            airportDetailViewHolder.airportName.setText(destiny.getmCountryName());
            airportDetailViewHolder.airportName.setVisibility(View.VISIBLE);
            airportDetailViewHolder.cityName.setText(destiny.getmCityName());
            airportDetailViewHolder.baseLayout.setOnClickListener(
                    new LastDestinyClickListener(this, destiny));
        } else {
            String nearlyContent = destiny.getmNearlyCountryName();
            airportDetailViewHolder.airportName.setText(nearlyContent);
            airportDetailViewHolder.airportName.setVisibility(View.VISIBLE);
            // Distance is wrapped in text; for example, 12 gives "a 12 KM". The same variable is
            // reused for all three values.
            nearlyContent = "a " + destiny.getmNearlyDistance() + " KM";
            airportDetailViewHolder.distance.setText(nearlyContent);
            airportDetailViewHolder.distance.setVisibility(View.VISIBLE);
            nearlyContent = destiny.getmNearlyCityName();
            airportDetailViewHolder.cityName.setText(nearlyContent);
            airportDetailViewHolder.baseLayout.setOnClickListener(
                    new NearlyDestinyClickListener(this, destiny));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.adapter_last_airport_item, parent, false);
        return new AirportDetailViewHolder(v,context);
    }
}
