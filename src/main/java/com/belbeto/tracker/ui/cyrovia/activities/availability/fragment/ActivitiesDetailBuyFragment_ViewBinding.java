/*
 * Looks up the views of ActivitiesDetailBuyFragment inside the given root and stores them on the
 * fragment, and unbind clears them again. The layout has one row each for infants, children,
 * youths, adults and seniors. Each row has a container, an age text, a count spinner and a price
 * text, and the rows are followed by a units row, the selected date and the options list. Each
 * lookup throws if its view is missing or has another type, so the layout must hold all of them.
 */
package com.belbeto.tracker.ui.cyrovia.activities.availability.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesDetailBuyFragment_ViewBinding implements Unbinder {
  public ActivitiesDetailBuyFragment target;

  public ActivitiesDetailBuyFragment_ViewBinding(ActivitiesDetailBuyFragment target, View source) {
    this.target = target;

    // Infant row. The same four views (container, age label, count spinner and price text) repeat
    // below for children, youths, adults and seniors, in that order.
    target.infantSpinner = Utils.findRequiredViewAsType(source, R.id.infant_spinner, "field 'infantSpinner'", ViewGroup.class);
    target.agesInfant = Utils.findRequiredViewAsType(source, R.id.ages_infant, "field 'agesInfant'", TextView.class);
    target.numberInfants = Utils.findRequiredViewAsType(source, R.id.number_infants, "field 'numberInfants'", Spinner.class);
    target.pricePerInfant = Utils.findRequiredViewAsType(source, R.id.price_infants, "field 'pricePerInfant'", TextView.class);
    target.childrenSpinner = Utils.findRequiredViewAsType(source, R.id.children_spinner, "field 'childrenSpinner'", ViewGroup.class);
    target.agesChild = Utils.findRequiredViewAsType(source, R.id.ages_child, "field 'agesChild'", TextView.class);
    target.numberChildren = Utils.findRequiredViewAsType(source, R.id.number_children, "field 'numberChildren'", Spinner.class);
    target.pricePerChild = Utils.findRequiredViewAsType(source, R.id.price_children, "field 'pricePerChild'", TextView.class);
    target.youthsSpinner = Utils.findRequiredViewAsType(source, R.id.youths_spinner, "field 'youthsSpinner'", ViewGroup.class);
    target.agesYouth = Utils.findRequiredViewAsType(source, R.id.ages_youth, "field 'agesYouth'", TextView.class);
    target.numberYouths = Utils.findRequiredViewAsType(source, R.id.number_youths, "field 'numberYouths'", Spinner.class);
    target.pricePerYouth = Utils.findRequiredViewAsType(source, R.id.price_youth, "field 'pricePerYouth'", TextView.class);
    // The container is typed only as a ViewGroup, so any layout group may back it, while the count
    // must be a Spinner and the texts must be TextViews.
    target.adultsSpinner = Utils.findRequiredViewAsType(source, R.id.adults_spinner, "field 'adultsSpinner'", ViewGroup.class);
    target.agesAdult = Utils.findRequiredViewAsType(source, R.id.ages_adult, "field 'agesAdult'", TextView.class);
    target.numberAdults = Utils.findRequiredViewAsType(source, R.id.number_adults, "field 'numberAdults'", Spinner.class);
    target.pricePerAdult = Utils.findRequiredViewAsType(source, R.id.price_adults, "field 'pricePerAdult'", TextView.class);
    target.seniorsSpinner = Utils.findRequiredViewAsType(source, R.id.seniors_spinner, "field 'seniorsSpinner'", ViewGroup.class);
    target.agesSenior = Utils.findRequiredViewAsType(source, R.id.ages_senior, "field 'agesSenior'", TextView.class);
    target.numberSeniors = Utils.findRequiredViewAsType(source, R.id.number_seniors, "field 'numberSeniors'", Spinner.class);
    target.pricePerSenior = Utils.findRequiredViewAsType(source, R.id.price_seniors, "field 'pricePerSenior'", TextView.class);
    ViewGroup unitsSpinner = Utils.findRequiredViewAsType(source, R.id.units_spinner, "field 'unitsSpinner'", ViewGroup.class);
    target.numberUnits = Utils.findRequiredViewAsType(source, R.id.number_units, "field 'numberUnits'", Spinner.class);
    TextView priceUnits = Utils.findRequiredViewAsType(source, R.id.price_units, "field 'priceUnits'", TextView.class);
    target.date_selected = Utils.findRequiredViewAsType(source, R.id.date_selected, "field 'date_selected'", TextView.class);
    // The options list must be a RecyclerView, since the fragment field receives it with that
    // type.
    target.optionsList = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'optionsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and the field nulled first, so a repeated unbind finds null and throws
    // instead of clearing twice.
    ActivitiesDetailBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each stored view reference is dropped so the fragment holds no views after unbinding; the
    // order of these assignments does not matter.
    target.infantSpinner = null;
    target.agesInfant = null;
    target.numberInfants = null;
    target.pricePerInfant = null;
    target.childrenSpinner = null;
    target.agesChild = null;
    target.numberChildren = null;
    target.pricePerChild = null;
    target.youthsSpinner = null;
    target.agesYouth = null;
    target.numberYouths = null;
    target.pricePerYouth = null;
    target.adultsSpinner = null;
    target.agesAdult = null;
    target.numberAdults = null;
    target.pricePerAdult = null;
    target.seniorsSpinner = null;
    target.agesSenior = null;
    target.numberSeniors = null;
    target.pricePerSenior = null;
    target.numberUnits = null;
    target.date_selected = null;
    target.optionsList = null;
  }
}
