/*
 * Holds the views of an airport detail row: city name, airport name, bold name and distance. Each
 * view is looked up once when the holder is built, and the bold name is drawn in a medium-weight
 * font loaded from the app's assets.
 */
package app.airports;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

public class AirportDetailViewHolder extends RecyclerView.ViewHolder {

    // region ui var
    public LinearLayout baseLayout;
    public TextView cityName;
    public TextView airportName;
    public TextView boldName;
    public TextView distance;
    // endregion

    public AirportDetailViewHolder(View itemView, Context context) {
        super(itemView);

        baseLayout = itemView.findViewById(R.id.base_layout);
        cityName = itemView.findViewById(R.id.city_name);
        airportName = itemView.findViewById(R.id.airport_name);
        boldName = itemView.findViewById(R.id.bold_name);

        // The path is relative to the assets folder, and the typeface is created again for every
        // holder that is constructed.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        boldName.setTypeface(tf);

        distance = itemView.findViewById(R.id.distance);
    }
}
