/*
 * Spinner selection handler that stores the chosen position as the presenter's selectedIndex and
 * logs the matching airport name. A nothing-selected event leaves the index unchanged.
 */
package app.tracker.wifi;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.wifi.WifiActivity;

public class WifiNetworkSelectListener implements AdapterView.OnItemSelectedListener {
    //region Vars
    public final WifiActivity activity;
    //endregion

    //region Constructor
    public WifiNetworkSelectListener(final WifiActivity activity) {
        this.activity = activity;
    }
    //endregion

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position indexes the presenter's airports list directly, so the spinner's entries
        // must be in the same order as that list.
        Log.e("ITEM SELECTED", ((WifiPresenterImpl) WifiActivity.getPresenter(activity)).airports.get(position).name);
        ((WifiPresenterImpl) WifiActivity.getPresenter(activity)).selectedIndex = position;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
