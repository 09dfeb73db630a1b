/*
 * Fills the header of a car rental detail screen: car photo and company logo, category, name,
 * capacity, features, and the pick-up and drop-off stations with an optional date and hour.
 * onCreate reads everything from the argument bundle. Dates and hours come from a nested Intent
 * when one is given, or otherwise straight from the bundle, and in that case the title is also
 * shown. onCreateView then binds the views and fills them from these fields, so it depends on
 * onCreate having run first.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.Station;

import com.squareup.picasso.Picasso;

import org.parceler.Parcels;

public class HeaderFragment extends Fragment {

  @BindView(R.id.car_image) public ImageView carThumbImageView;
  @BindView(R.id.car_company_logo) public ImageView carCompanyLogoImageView;
  @BindView(R.id.car_category) public TextView carCategoryTextView;
  @BindView(R.id.car_name) public TextView carNameTextView;
  @BindView(R.id.car_max_passengers) public TextView maxPassengersTextView;
  @BindView(R.id.car_large_bags) public TextView largeBagsTextView;
  @BindView(R.id.car_small_bags) public TextView smallBagsTextView;
  @BindView(R.id.car_features) public TextView carFeaturesTextView;
  @BindView(R.id.pickUp_destination_content) public TextView pickUpDestinationTextView;
  @BindView(R.id.dropOff_destination_content) public TextView dropOffDestinationTextView;
  @BindView(R.id.pickup_and_dropoff_title) public TextView title;

  /**
   * Set to true only when the bundle has no ARG_CAR_DETAILS_INTENT.
   */
  public boolean showTitle = false;

  public Car car;
  public String carCompanyLogo;
  public Station pickUpStation;
  public Station dropOffStation;
  public String pickUpDate;
  public String dropOffDate;
  /**
   * Both hours default to 0 when absent; 0 or less leaves the hour part out of the station text.
   */
  public int pickUpHour;
  public int dropOffHour;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // The car and stations are stored wrapped as Parcelables and unwrapped back to their model
      // types.
      car = Parcels.unwrap(bundle.getParcelable("ARG_SELECTED_CAR"));
      pickUpStation = Parcels.unwrap(bundle.getParcelable("ARG_SELECTED_STATION"));
      dropOffStation = Parcels.unwrap(bundle.getParcelable("ARG_DROP_OFF_STATION"));
      carCompanyLogo = bundle.getString("ARG_CAR_COMPANY_LOGO");

      // The dates and hours use the same key names whether they come from this Intent's extras or
      // from the bundle itself.
      Intent intent = bundle.getParcelable("ARG_CAR_DETAILS_INTENT");
      if (intent != null) {
        pickUpDate = intent.getStringExtra("ARG_PICK_UP_DATE");
        dropOffDate = intent.getStringExtra("ARG_DROP_OFF_DATE");
        pickUpHour = intent.getIntExtra("ARG_PICK_UP_HOUR", 0);
        dropOffHour = intent.getIntExtra("ARG_DROP_OFF_HOUR", 0);
      } else {
        showTitle = true;
        pickUpDate = bundle.getString("ARG_PICK_UP_DATE");
        dropOffDate = bundle.getString("ARG_DROP_OFF_DATE");
        pickUpHour = bundle.getInt("ARG_PICK_UP_HOUR", 0);
        dropOffHour = bundle.getInt("ARG_DROP_OFF_HOUR", 0);
      }

      // When no drop-off station is given, the first of the car's route drop-off stations is used,
      // or else the pick-up station. For example, a route with drop-off stations A and B gives A,
      // and an empty or missing list gives the pick-up station.
      if (dropOffStation == null) {
        if (car != null && car.routeStations != null && car.routeStations.dropOffStations != null
            && !car.routeStations.dropOffStations.isEmpty()) {
          dropOffStation = car.routeStations.dropOffStations.get(0);
        } else {
          dropOffStation = pickUpStation;
        }
      }

    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_car_rental_details_header, container, false);
    ButterKnife.bind(this, layout);

    // The logo is hidden first and shown only when a URL is present, so no empty logo box appears.
    carCompanyLogoImageView.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(carCompanyLogo)) {
      Picasso picasso = Picasso.get();
      carCompanyLogoImageView.setVisibility(View.VISIBLE);
      picasso
          .load(carCompanyLogo)
          .into(carCompanyLogoImageView);
    }

    // The title is only ever made visible here; otherwise it keeps its layout default.
    if (showTitle) {
      title.setVisibility(View.VISIBLE);
    }

    if (car != null) {
      carCategoryTextView.setText(car.category);
      carNameTextView.setText(car.carName);
      maxPassengersTextView.setText(car.maxPassengers);
      largeBagsTextView.setText(car.luggageLarge);
      smallBagsTextView.setText(car.luggageSmall);

      String features = car.getFeaturesListAsFormattedString();
      // An empty features string hides the view; otherwise it is shown again with the text.
      if (features.isEmpty()) {
        carFeaturesTextView.setVisibility(View.GONE);
      } else {
        carFeaturesTextView.setVisibility(View.VISIBLE);
        carFeaturesTextView.setText(features);
      }

      String thumbUrl = car.carThumb;
      // No load happens for an empty URL, so the image keeps its layout default. The car icon is
      // shown if loading fails.
      if (!TextUtils.isEmpty(thumbUrl)) {
        Picasso picasso = Picasso.get();
        picasso
            .load(Uri.parse(thumbUrl))
            .error(R.drawable.ic_car_black)
            .into(carThumbImageView);
      }
    }

    // Both stations are needed; if either is null, both destination texts keep their layout
    // defaults.
    if (pickUpStation != null && dropOffStation != null) {
      // The station becomes "name, address." on one line and the phone number on the next.
      String pickUpStationFormatted = String.format("%s, %s.\n%s",
          pickUpStation.name,
          pickUpStation.address,
          pickUpStation.phone);

      // The time prefix needs a non-null date and an hour above 0. With date D and hour 9 it reads
      // D, the at string, 9:00, the hours string, and a period, followed by the station text on a
      // new line.
      if (pickUpDate != null && pickUpHour > 0) {
        pickUpDestinationTextView.setText(String.format("%s %s %s:00 %s.\n%s",
            pickUpDate, getString(R.string.at), String.valueOf(pickUpHour), getString(R.string.hours), pickUpStationFormatted));
      } else {
        pickUpDestinationTextView.setText(pickUpStationFormatted);
      }

      String dropOffStationFormatted = String.format("%s, %s.\n%s",
          dropOffStation.name,
          dropOffStation.address,
          dropOffStation.phone);

      // Only the hour decides here; dropOffDate is used as it is.
      if (dropOffHour > 0) {
        dropOffDestinationTextView.setText(String.format("%s %s %s:00 %s.\n%s",
            dropOffDate, getString(R.string.at), String.valueOf(dropOffHour), getString(R.string.hours), dropOffStationFormatted));
      } else {
        dropOffDestinationTextView.setText(dropOffStationFormatted);
      }
    }

    return layout;
  }

}
