/*
 * Click handler for the city search whose onClick does nothing; the fragment argument is not
 * stored.
 */
package app.cars.search.handlers;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityNoOpClickListener implements View.OnClickListener {
    public CityNoOpClickListener(SearchByCityFragment fragment) {
    }

    @Override
    public void onClick(View view) {

    }
}
