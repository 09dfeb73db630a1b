/*
 * When a suggestion is tapped, writes "name (code)" into the activity's autocomplete field and
 * stores the airport code on the search presenter.
 */
package app.lounge.search;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class AirportItemClickListener implements AdapterView.OnItemClickListener {

    private final LoungeSearchActivity activity;
    private final AirportAdapter adapter;

    public AirportItemClickListener(LoungeSearchActivity actv, AirportAdapter adapter) {
        this.activity = actv;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's airports list, the same list getView drew from, so the
        // tapped row and the airport match.
        Airport airport = adapter.airports.get(position);
        if (airport != null) {
            String text = String.format("%1$s (%2$s)", airport.name, airport.code);
            activity.airportsAutoComplete.setText(text);
            ((LoungeSearchPresenter) LoungeSearchActivity.getPresenter(activity)).airportCode = airport.code;
        }
    }
}
