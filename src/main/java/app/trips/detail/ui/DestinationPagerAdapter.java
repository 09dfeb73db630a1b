/*
 * Pages through a trip's destinations. The constructor asks the activity to build one fragment per
 * destination, up front and in list order, and the pager methods then read those fragments back by
 * index. Page count and titles come from the destination list, while pages come from the parallel
 * fragment list, so the two lists must stay the same length.
 */
package app.trips.detail.ui;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;
import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class DestinationPagerAdapter extends FragmentPagerAdapter {
    public List<TripDetailDestinationResponse> destinations;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index given to each fragment as it is built; after construction it equals the number of
     * destinations, e.g. 3 for three destinations.
     */
    public int position;

    public DestinationPagerAdapter(TripDetailActivity activity, TripDetailResponse trip, FragmentManager fragmentManager, ActivityLauncher launcher) {
        super(fragmentManager);

        position = 0;
        // This keeps a reference to the trip's own list, not a copy, and a null list throws
        // NullPointerException before any fragment is built.
        destinations = trip.destination;
        destinations.size();
        for (TripDetailDestinationResponse destination : destinations) {
            fragments.add(activity.createTripDetailFragment(trip, destination, launcher, position));
            position++;
        }

    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /**
     * The cast holds only while the activity's factory returns TripDetailFragment instances.
     */
    public TripDetailFragment getFragment(int pos){
        return (TripDetailFragment) fragments.get(pos);
    }

    @Override
    public int getCount() {
        return destinations.size();
    }

    @Override
    public CharSequence getPageTitle(int island) {
        return destinations.get(island).city;
    }
}
