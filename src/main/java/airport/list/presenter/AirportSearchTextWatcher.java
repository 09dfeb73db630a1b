/*
 * Reacts to edits of the search text; only afterTextChanged does any work. It stores in the
 * activity whether the new text counts as having content, per hasText. It then either filters the
 * adapter and shows the airport layout, or hides that layout.
 */
package airport.list.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;

public class AirportSearchTextWatcher implements TextWatcher {

    public final AirportListActivity activity;

    public AirportSearchTextWatcher(AirportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AirportListActivity.setLocationReady(activity, AirportListActivity.hasText(activity, editable.toString()));
        if (AirportListActivity.isLocationReady(activity)) {

            // The adapter may not exist yet; filtering is then skipped, but the layout is still
            // shown.
            if (AirportListActivity.getAdapter(activity) != null) {
                AirportListActivity.getAdapter(activity).getFilter().filter(editable.toString());
            }

            activity.airportsLayout.setVisibility(View.VISIBLE);
        } else {
            activity.airportsLayout.setVisibility(View.GONE);
        }
    }
}
