/*
 * When the search control is clicked and the presenter already holds airports, filters the list by
 * the search field text and shows the airport layout. Nothing happens while the presenter's list
 * is null.
 */
package airport.list.presenter;

import android.view.View;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.belbeto.tracker.ui.airports.list.AirportRecyclerViewAdapter;

public class AirportSearchClickListener implements View.OnClickListener {
    public final AirportListActivity activity;

    public AirportSearchClickListener(AirportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AirportListActivity.getPresenter(activity).getAirports() != null) {
            AirportRecyclerViewAdapter adapter = AirportListActivity.getAdapter(activity);
            // Both adapter lists are pointed at the presenter's list, so filtering starts from the
            // full set.
            adapter.filteredAirports = adapter.airports = AirportListActivity.getPresenter(activity).getAirports();
            AirportListActivity.getAdapter(activity).getFilter().filter(activity.mAirportSearcher.getText().toString());
            activity.airportsLayout.setVisibility(View.VISIBLE);
        }
    }
}
