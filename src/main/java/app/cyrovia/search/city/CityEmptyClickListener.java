/*
 * Click listener that does nothing on click and keeps nothing from the fragment it is given.
 */
package app.cyrovia.search.city;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

public class CityEmptyClickListener implements View.OnClickListener {

    public CityEmptyClickListener(ActivitiesSearchByCityFragment fragment) {

    }

    @Override
    public void onClick(View v) {
    }
}
