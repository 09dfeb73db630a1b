/*
 * Supplies the two tabs of the search screen: position 0 is the flight number search and position
 * 1 is the airport search. Each fragment is created on first request and cached in a field, so
 * repeated getItem calls return the same instance. Tab titles come from the application's
 * resources, not from the passed context.
 */
package app.ui.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByAirportFragment;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByFlightFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    public Context context;
    /**
     * Both fragment fields stay null until the pager first requests that page.
     */
    public TrackerSearchByFlightFragment flightFragment;
    public TrackerSearchByAirportFragment airportFragment;

    public SearchPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the airport fragment, which matches the two
        // pages reported by getCount.
        if(position == 0) {
            if(flightFragment == null) {
                flightFragment = (TrackerSearchByFlightFragment)Fragment.instantiate(context, TrackerSearchByFlightFragment.class.getName());
                // A retained instance keeps this fragment object and its fields across
                // configuration changes instead of recreating it.
                flightFragment.setRetainInstance(true);
            }
            return flightFragment;
        }

        if(airportFragment == null) {
            airportFragment = (TrackerSearchByAirportFragment)Fragment.instantiate(context, TrackerSearchByAirportFragment.class.getName());
            airportFragment.setRetainInstance(true);
        }

        return airportFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return Application.instance.getResources().getString(R.string.flight_number);
            case 1:
                return Application.instance.getResources().getString(R.string.airport);
        }
        // Positions other than 0 and 1 get no title.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
