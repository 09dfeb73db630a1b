/*
 * Supplies one AirportServicesMapsFragment page per map tag for a view pager and titles each tab
 * with the tag's text. Each page gets its tag wrapped with Parceler in the fragment's arguments.
 */
package app.airport.maps;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.model.cyrovia.airport.AirportMapsTag;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsFragment;

import java.util.List;

public class AirportMapsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Public and mutable. Count, pages and titles all read it by position, so every position must
     * be below its size.
     */
    public List<AirportMapsTag> tags;

    public AirportMapsPagerAdapter(FragmentManager fm, List<AirportMapsTag> tags) {
        super(fm);

        this.tags = tags;
    }

    @Override
    public Fragment getItem(int position) {

        AirportMapsTag item = this.tags.get(position);
        Fragment fragment = new AirportServicesMapsFragment();
        Bundle bundle = new Bundle();
        // The page fragment has to read its tag back from the arguments under this same
        // "airportMapList" key.
        bundle.putParcelable("airportMapList", org.parceler.Parcels.wrap(item));
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tags.get(position).tag;
    }

}
