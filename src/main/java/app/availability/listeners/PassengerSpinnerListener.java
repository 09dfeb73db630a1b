/*
 * Reacts to a passenger-count spinner on the buy screen. A selection refreshes the fragment's list
 * adapter, stores the chosen count under the passenger category given at construction, and then
 * re-applies availability for the fragment's selected date. The category string is first mapped to
 * an index, and that index picks which count setter runs. Each instance is bound to one spinner
 * and one category, so several categories need one listener per spinner.
 */
package app.availability.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;

public class PassengerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ActivitiesDetailBuyFragment fragment;
    public final Spinner spinner;
    /**
     * Expected to be "adult", "senior", "infant", "child" or "youth"; any other value leaves a
     * selection with no effect past the adapter refresh.
     */
    public final String passengerType;

    public PassengerSpinnerListener(ActivitiesDetailBuyFragment fragment2, Spinner spinnerPax, String type) {
        fragment = fragment2;
        spinner = spinnerPax;
        passengerType = type;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter is fetched through the fragment's static accessor and notified on every
        // selection, before the category is checked.
        RecyclerView.Adapter adapter = ActivitiesDetailBuyFragment.getAdapter(fragment);
        Integer.parseInt(spinner.getSelectedItem().toString());
        adapter.notifyDataSetChanged();

        // The index stays -1 when the category matches none of the five cases, which sends control
        // to the default branch.
        int passengerIndex = -1;
        switch (passengerType) {
            case "adult":
                passengerIndex = 0;
                break;
            case "senior":    passengerIndex = 1;
                break;
            case "infant":    passengerIndex = 2;
                break;
            case "child":    passengerIndex = 3;
                break;
            case "youth":    passengerIndex = 4;
                break;
        }
        // Each branch parses the spinner's selected text as the count, so an item "3" stores 3. It
        // then re-runs availability with the fragment's selected date so the new count is applied
        // to that date. A non-numeric item throws NumberFormatException.
        switch (passengerIndex) {
            case 0:
                ActivitiesDetailBuyFragment.setAdultCount(fragment, Integer.valueOf(spinner.getSelectedItem().toString()));
                ActivitiesDetailBuyFragment activitiesDetailBuyFragment = fragment;
                ActivitiesDetailBuyFragment.applyAvailabilityFor(activitiesDetailBuyFragment, ActivitiesDetailBuyFragment.getSelectedDate(activitiesDetailBuyFragment));
                return;
            case 1:
                ActivitiesDetailBuyFragment.setSeniorCount(fragment, Integer.valueOf(spinner.getSelectedItem().toString()));
                ActivitiesDetailBuyFragment activitiesDetailBuyFragment2 = fragment;
                ActivitiesDetailBuyFragment.applyAvailabilityFor(activitiesDetailBuyFragment2, ActivitiesDetailBuyFragment.getSelectedDate(activitiesDetailBuyFragment2));
                return;
            case 2:
                ActivitiesDetailBuyFragment.setInfantCount(fragment, Integer.valueOf(spinner.getSelectedItem().toString()));
                ActivitiesDetailBuyFragment activitiesDetailBuyFragment3 = fragment;
                ActivitiesDetailBuyFragment.applyAvailabilityFor(activitiesDetailBuyFragment3, ActivitiesDetailBuyFragment.getSelectedDate(activitiesDetailBuyFragment3));
                return;
            case 3:
                ActivitiesDetailBuyFragment.setChildCount(fragment, Integer.valueOf(spinner.getSelectedItem().toString()));
                ActivitiesDetailBuyFragment activitiesDetailBuyFragment4 = fragment;
                ActivitiesDetailBuyFragment.applyAvailabilityFor(activitiesDetailBuyFragment4, ActivitiesDetailBuyFragment.getSelectedDate(activitiesDetailBuyFragment4));
                return;
            case 4:
                ActivitiesDetailBuyFragment.setYouthCount(fragment, Integer.valueOf(spinner.getSelectedItem().toString()));
                ActivitiesDetailBuyFragment activitiesDetailBuyFragment5 = fragment;
                ActivitiesDetailBuyFragment.applyAvailabilityFor(activitiesDetailBuyFragment5, ActivitiesDetailBuyFragment.getSelectedDate(activitiesDetailBuyFragment5));
                return;
            default:
                return;
        }
    }
}
