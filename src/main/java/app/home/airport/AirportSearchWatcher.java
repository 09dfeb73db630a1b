/*
 * Runs the airport search after each edit of the search field. The trimmed text is printed and
 * passed to the fragment's presenter, which must be an AirportPresenterImpl for the cast to hold.
 */
package app.home.airport;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;

import app.util.ViewUtils;

public class AirportSearchWatcher implements TextWatcher {

    public final PartnerAirportsFragment fragment;

    public AirportSearchWatcher(PartnerAirportsFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so the filter runs once per edit, on the full stored list.
        if (s != null) {
            System.out.println(ViewUtils.newBuilder("el texto es:").append(s.toString().trim()).toString());
            ((AirportPresenterImpl) PartnerAirportsFragment.getPresenter(fragment)).searchAirports(s.toString().trim());
        }
    }
}
