/*
 * On click, opens a map app that searches for the airport's address as built by the fragment; if
 * that fails, a long toast reports that no map app is available.
 */
package airport.detail.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;

public class MapClickListener implements View.OnClickListener {
    public final AirportDetailFragmentNewDesign fragment;
    public final Airport airport;

    public MapClickListener(AirportDetailFragmentNewDesign fragment, Airport airport) {
        this.fragment = fragment;
        this.airport = airport;
    }

    @Override
    public void onClick(View v) {
        try {
            String address = fragment.buildAddress(airport);
            // The geo:0,0?q= form asks for a search instead of fixed coordinates, and Uri.encode
            // escapes spaces and commas in the address.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q="+ Uri.encode(address)));
            fragment.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(fragment.getContext(),
                    fragment.getResources().getString(R.string.no_map_app_available_error_message),
                    Toast.LENGTH_LONG).show();
        }
    }
}
