/*
 * Assigns each of HeaderFragment's eleven bound views from the inflated header layout and clears
 * them again in unbind. A lookup throws if its id is missing or the view has another type, so the
 * layout must contain all eleven. The bindings are made in the constructor, and unbind can run
 * only once.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HeaderFragment_ViewBinding implements Unbinder {
  public HeaderFragment target;

  public HeaderFragment_ViewBinding(HeaderFragment target, View source) {
    // target is kept so that unbind clears the same fragment's fields.
    this.target = target;

    // The lookups are independent of each other, so their order has no effect; each one only
    // searches source.
    target.title = Utils.findRequiredViewAsType(source, R.id.pickup_and_dropoff_title, "field 'title'", TextView.class);
    target.carThumbImageView = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carThumbImageView'", ImageView.class);
    target.carCompanyLogoImageView = Utils.findRequiredViewAsType(source, R.id.car_company_logo, "field 'carCompanyLogoImageView'", ImageView.class);
    target.carCategoryTextView = Utils.findRequiredViewAsType(source, R.id.car_category, "field 'carCategoryTextView'", TextView.class);
    target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carNameTextView'", TextView.class);
    target.maxPassengersTextView = Utils.findRequiredViewAsType(source, R.id.car_max_passengers, "field 'maxPassengersTextView'", TextView.class);
    target.largeBagsTextView = Utils.findRequiredViewAsType(source, R.id.car_large_bags, "field 'largeBagsTextView'", TextView.class);
    target.smallBagsTextView = Utils.findRequiredViewAsType(source, R.id.car_small_bags, "field 'smallBagsTextView'", TextView.class);
    target.carFeaturesTextView = Utils.findRequiredViewAsType(source, R.id.car_features, "field 'carFeaturesTextView'", TextView.class);
    target.pickUpDestinationTextView = Utils.findRequiredViewAsType(source, R.id.pickUp_destination_content, "field 'pickUpDestinationTextView'", TextView.class);
    target.dropOffDestinationTextView = Utils.findRequiredViewAsType(source, R.id.dropOff_destination_content, "field 'dropOffDestinationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this all eleven view fields are null, so HeaderFragment code that touches them after
    // unbind would fail on null.
    target.title = null;
    target.carThumbImageView = null;
    target.carCompanyLogoImageView = null;
    target.carCategoryTextView = null;
    target.carNameTextView = null;
    target.maxPassengersTextView = null;
    target.largeBagsTextView = null;
    target.smallBagsTextView = null;
    target.carFeaturesTextView = null;
    target.pickUpDestinationTextView = null;
    target.dropOffDestinationTextView = null;
  }
}
