/*
 * Connects the ten annotated views of a car row holder to children of its row view and disconnects
 * them on unbind. The constructor writes each field on the holder directly after a lookup by
 * resource id, and unbind takes and nulls its own target reference before clearing the same ten
 * fields.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarItemViewHolder_ViewBinding implements Unbinder {
    public CarItemViewHolder target;

    public CarItemViewHolder_ViewBinding(CarItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // requested class, and the quoted string names the field in that message; a failure
        // part-way leaves the fields set before it in place.
        target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
        target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
        target.carCompany = Utils.findRequiredViewAsType(source, R.id.car_company, "field 'carCompany'", TextView.class);
        target.carMaxPassengers = Utils.findRequiredViewAsType(source, R.id.car_max_passengers, "field 'carMaxPassengers'", TextView.class);
        target.carMaxLargeBags = Utils.findRequiredViewAsType(source, R.id.car_max_large_bags, "field 'carMaxLargeBags'", TextView.class);
        target.carMaxSmallBags = Utils.findRequiredViewAsType(source, R.id.car_max_small_bags, "field 'carMaxSmallBags'", TextView.class);
        target.carFeatures = Utils.findRequiredViewAsType(source, R.id.car_features, "field 'carFeatures'", TextView.class);
        target.carStations = Utils.findRequiredViewAsType(source, R.id.car_stations, "field 'carStations'", TextView.class);
        target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
        target.mCreateBubble = Utils.findRequiredViewAsType(source, R.id.create_bubble, "field 'mCreateBubble'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarItemViewHolder target = this.target;
        // this.target is nulled before the fields are cleared, so afterward the binding holds no
        // reference to the holder and a second unbind call ends at this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carImage = null;
        target.carName = null;
        target.carCompany = null;
        target.carMaxPassengers = null;
        target.carMaxLargeBags = null;
        target.carMaxSmallBags = null;
        target.carFeatures = null;
        target.carStations = null;
        target.carPrice = null;
        target.mCreateBubble = null;
    }
}
