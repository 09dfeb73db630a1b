/*
 * Shows a read-only summary of an activity checkout: the activity and option names, a star rating,
 * the chosen date, the policies and a line listing passenger counts by type. onCreate copies
 * string arguments from the fragment's Bundle into public fields. onCreateView then inflates the
 * layout, binds the views with ButterKnife and fills them from those fields. The order matters
 * because the view code reads fields that only onCreate sets.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.session.AppUtils;

public class ActivitiesCheckoutMainFragment extends Fragment {

    @BindView(R.id.cyrovia_activity_name)
    public TextView activityNameTextView;
    @BindView(R.id.cyrovia_activity_option_name)
    public TextView optionNameTextView;
    @BindView(R.id.cyrovia_activity_stars_level)
    public RatingBar starsLevelRatingBar;
    @BindView(R.id.num_and_type_of_passengers)
    public TextView numAndTypeOfPassengersTextView;
    @BindView(R.id.selected_activity_date)
    public TextView selectedDateTextView;
    @BindView(R.id.cyrovia_activity_policies)
    public TextView policiesTextView;
    /**
     * These hold the raw argument strings. Each stays null when there is no arguments Bundle or
     * its key is absent. Passenger counts are kept as text and are parsed only for the adult
     * singular/plural choice.
     */
    public String starsLevel;
    public String activityName;
    public String optionName;
    public String numOfAdults;
    public String numOfChildren;
    public String numOfInfants;
    public String numOfYouths;
    public String numOfSeniors;
    public String selectedDate;
    public String policies;

    /**
     * Runs before onCreateView, so every field below is already set when the views are filled.
     * Each value is read under its own ARG_ key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            starsLevel = getArguments().getString("ARG_STARS_LEVEL");
            activityName = getArguments().getString("ARG_ACTIVITY_NAME");
            optionName = getArguments().getString("ARG_OPTION_NAME");
            numOfAdults = getArguments().getString("ARG_NUM_OF_ADULTS");
            numOfChildren = getArguments().getString("ARG_NUM_OF_CHILDREN");
            numOfYouths = getArguments().getString("ARG_NUM_OF_YOUTHS");
            numOfSeniors = getArguments().getString("ARG_NUM_OF_SENIORS");
            numOfInfants = getArguments().getString("ARG_NUM_OF_INFANTS");
            selectedDate = getArguments().getString("ARG_SELECTED_DATE");
            policies = getArguments().getString("ARG_POLICIES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_cyrovia_activity_checkout_main, container, false);

        ButterKnife.bind(this, rootView);

        // A null or empty level falls back to "0" so that Float.valueOf always gets a number
        // string. For example, "4.5" gives a rating of 4.5, while a non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        if (starsLevel == null || starsLevel.isEmpty()) starsLevel = "0";
        starsLevelRatingBar.setRating(Float.valueOf(starsLevel));
        AppUtils.styleRatingBar(starsLevelRatingBar, getContext());
        activityNameTextView.setText(activityName);
        optionNameTextView.setText(optionName);
        // Prefixes the date with the localized label, giving "<label>: <date>". A null date is
        // formatted as the text "null".
        selectedDateTextView.setText(String.format("%s: %s",
                getString(R.string.selected_date), selectedDate));

        // Shows the localized no-policies text when policies is null or empty.
        policiesTextView.setText(
                TextUtils.isEmpty(policies) ? getString(R.string.no_policies) : policies);

        // Picks the singular word only when the count parses to exactly 1: "1" gives the adult
        // string and "3" gives adults. An empty count gives "", and a non-numeric count makes
        // Integer.valueOf throw.
        String adultsWord = TextUtils.isEmpty(numOfAdults) ?
                "" : Integer.valueOf(numOfAdults) == 1 ?
                getString(R.string.adult) : getString(R.string.adults);

        // Only the adult entry can start the passenger line. With no adult count, the text stays
        // as the layout left it, and the appends below see it as empty.
        if (numOfAdults != null && !numOfAdults.isEmpty()) {
            numAndTypeOfPassengersTextView.setText(
                    String.format("%s %s", numOfAdults, adultsWord));
        }

        // Other passenger types are only appended after an existing entry
        if (numOfSeniors != null && !numOfSeniors.isEmpty()) {
            // Appends run in this order: seniors, infants, children, youths. For example, adults
            // "2", seniors "1" and children "3" produce "2 <adults>, 1 <senior>, 3 <children>".
            if (!TextUtils.isEmpty(numAndTypeOfPassengersTextView.getText())) {
                numAndTypeOfPassengersTextView.setText(
                        numAndTypeOfPassengersTextView.getText() + ", " +
                                String.format("%s %s", numOfSeniors, getString(R.string.senior)));
            }
        }

        if (numOfInfants != null && !numOfInfants.isEmpty()) {
            if (!TextUtils.isEmpty(numAndTypeOfPassengersTextView.getText())) {
                numAndTypeOfPassengersTextView.setText(
                        numAndTypeOfPassengersTextView.getText() + ", " +
                                String.format("%s %s", numOfInfants, getString(R.string.infant)));
            }
        }

        if (numOfChildren != null && !numOfChildren.isEmpty()) {
            if (!TextUtils.isEmpty(numAndTypeOfPassengersTextView.getText())) {
                numAndTypeOfPassengersTextView.setText(
                        numAndTypeOfPassengersTextView.getText() + ", " +
                                String.format("%s %s", numOfChildren, getString(R.string.children)));
            }
        }

        if (numOfYouths != null && !numOfYouths.isEmpty()) {
            if (!TextUtils.isEmpty(numAndTypeOfPassengersTextView.getText())) {
                numAndTypeOfPassengersTextView.setText(
                        numAndTypeOfPassengersTextView.getText() + ", " +
                                String.format("%s %s", numOfYouths, getString(R.string.youth)));
            }
        }

        return rootView;
    }
}
