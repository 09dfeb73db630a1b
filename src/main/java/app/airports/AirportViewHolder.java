/*
 * Binds one airport row. It builds a single label from the airport's name, code and city, loads
 * its image when a URL is present, and attaches a click listener that reports this airport to the
 * adapter's selection listener. Each bind replaces the previous click listener, so a recycled row
 * reports the airport it currently shows.
 */
package app.airports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.util.Log;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlAirport;

import app.session.AppUtils;
import app.session.ImageLoader;
import app.airport.AirportSelectionListener;

public class AirportViewHolder extends RecyclerView.ViewHolder {

    // region ui variables
    public FrameLayout baseLayout;
    public ImageView airportImage;
    public TextView airportName;
    // endregion


    // region class variables

    public AirportSelectionListener listener;

    // endregion


    public AirportViewHolder(View itemView, AirportSelectionListener listener) {
        super(itemView);

        baseLayout = itemView.findViewById(R.id.base_layout);
        airportImage = itemView.findViewById(R.id.airport_image);
        airportName = itemView.findViewById(R.id.airport_name);

        this.listener = listener;
    }

    public void bind(PlAirport airport) {

        // Each part is appended only when it is non-null and non-empty. For name "North Field",
        // code "nfx" and city "Springfield", the label is "North Field (NFX) - SPRINGFIELD". With
        // no name it starts with a space: " (NFX) - SPRINGFIELD".
        String airportNameText = "";

        if (airport.getmAirportName() != null && !airport.getmAirportName().isEmpty()) {
            airportNameText = airport.getmAirportName();
        }

        if (airport.getmAirportCode() != null && !airport.getmAirportCode().isEmpty()) {
            airportNameText = new StringBuilder().append(airportNameText).append(" (").
                    append(airport.getmAirportCode().toUpperCase()).
                    append(")").toString();
        }

        if (airport.getmCityName() != null && !airport.getmCityName().isEmpty()) {
            airportNameText = new StringBuilder().append(airportNameText).append(" - ").
                    append(airport.getmCityName().toUpperCase()).toString();

        }
        Log.e("AirportsByGroupAdapter", airportNameText);
        this.airportName.setText(airportNameText);

        // Without a URL nothing is loaded, and the image is cleared so a recycled row does not keep
        // its previous one.
        if(!AppUtils.isEmpty(airport.getmAirportImageUrl())) {
            ImageLoader.load(airport.getmAirportImageUrl(),this.airportImage);
        } else {
            this.airportImage.setImageDrawable(null);
        }

        // A new listener is created on every bind, capturing this holder and the airport just
        // bound.
        baseLayout.setOnClickListener(new AirportClickListener(this, airport));
    }
}
