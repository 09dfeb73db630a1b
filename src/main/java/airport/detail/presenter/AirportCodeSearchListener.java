/*
 * On click, reads the fragment's airportCode field as it stands at that moment and opens the
 * arrivals view for that code through the fragment.
 */
package airport.detail.presenter;

import android.view.View;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class AirportCodeSearchListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;

    public AirportCodeSearchListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openArrivals(fragment.airportCode.getText().toString());
    }
}
