/*
 * Holds the views of one car row in an expandable list, together with the context and click
 * listener the row was built with. The constructor stores both and then lets ButterKnife fill
 * every @BindView field from the row view through the matching view-binding class.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.core.main.adapters.ExpandableAdapter;
import app.ui.icons.CarClickListener;

public class CarItemViewHolder extends ExpandableAdapter.ChildViewHolder {
    public final Context context;
    public CarClickListener listener;

    @BindView(R.id.car_image)
    public ImageView carImage;

    @BindView(R.id.car_name)
    public TextView carName;

    @BindView(R.id.car_company)
    public TextView carCompany;

    @BindView(R.id.car_max_passengers)
    public TextView carMaxPassengers;

    @BindView(R.id.car_max_large_bags)
    public TextView carMaxLargeBags;

    @BindView(R.id.car_max_small_bags)
    public TextView carMaxSmallBags;

    @BindView(R.id.car_features)
    public TextView carFeatures;

    @BindView(R.id.car_stations)
    public TextView carStations;

    @BindView(R.id.car_price)
    public TextView carPrice;

    @BindView(R.id.create_bubble)
    public ImageView mCreateBubble;

    public CarItemViewHolder(View itemView, Context context, CarClickListener listener) {
        super(itemView);

        this.context = context;
        this.listener = listener;

        // Binding runs after super(itemView) has set up the base holder, and until it returns the
        // annotated fields are still null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns the holder's current listener, which can differ from the constructor argument
     * because the field is not final.
     */
    public static CarClickListener getListener(CarItemViewHolder toBeBookedFlightHolder) {
        return toBeBookedFlightHolder.listener;
    }
}
