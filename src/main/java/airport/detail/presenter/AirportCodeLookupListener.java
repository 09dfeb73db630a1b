/*
 * On click, reads the text in the fragment's airportCode field at that moment and opens the
 * departures view for it, so later edits to the field are picked up.
 */
package airport.detail.presenter;

import android.view.View;

import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class AirportCodeLookupListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;

    public AirportCodeLookupListener(AirportDetailFragmentNewDesign fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openDepartures(fragment.airportCode.getText().toString());
    }
}
