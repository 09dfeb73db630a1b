/*
 * Builds the pages of the activities search pager, either an airports fragment and a city fragment
 * or the city fragment alone, as chosen by tabMode. Each fragment is built from a saved
 * ActivitiesSearch when there is one; otherwise the airports page gets both airport codes and the
 * city page gets a bare constructor. The latest instance of each is kept in a public field, and
 * getCount and getPageTitle follow the same positions as getItem.
 */
package app.search.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

/**
 * Tab mode 0: airports and cities tabs; tab mode 1: cities tab only.
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Hold the fragment most recently created by getItem(...) for each tab.
     */
    public ActivitiesSearchByCityFragment cityFragment;
    public ActivitiesSearchByAirportsFragment airportsFragment;
    /**
     * When true, getItem builds the fragments from search instead of from the airport codes or the
     * default constructor; only the second constructor sets it.
     */
    public boolean hasSavedSearch = false;
    public Context context;
    /**
     * Set only by the first constructor, so these stay null when a saved search is used.
     */
    public String originAirport;
    public String destinationAirport;
    public int tabMode;
    /**
     * Set only by the second constructor.
     */
    public ActivitiesSearch search;

    public SearchPagerAdapter(FragmentManager fm, Context context, String originAirport, String destinationAirport, int tabMode) {
        super(fm);
        this.context = context;
        this.originAirport = originAirport;
        this.destinationAirport = destinationAirport;
        this.tabMode = tabMode;
    }

    public SearchPagerAdapter(FragmentManager fm, Context context, boolean hasSavedSearch, ActivitiesSearch search, int tabMode) {
        super(fm);
        this.context = context;
        this.hasSavedSearch = hasSavedSearch;
        this.search = search;
        this.tabMode = tabMode;
    }

    @Override
    public Fragment getItem(int position) {
        if (tabMode == 0) {
            switch (position) {
                case 0:
                    if (hasSavedSearch) {
                        airportsFragment = ActivitiesSearchByAirportsFragment.newInstance(search);
                    } else {
                        airportsFragment = ActivitiesSearchByAirportsFragment.newInstance(originAirport, destinationAirport);
                    }
                    // setRetainInstance(true) keeps the fragment instance across configuration
                    // changes.
                    airportsFragment.setRetainInstance(true);
                    return airportsFragment;

                case 1:
                    if (hasSavedSearch) {
                        cityFragment = ActivitiesSearchByCityFragment.newInstance(search);
                    } else {
                        // Without a saved search the city page gets no arguments, unlike the
                        // airports page, which receives both airport codes.
                        cityFragment = new ActivitiesSearchByCityFragment();
                    }
                    cityFragment.setRetainInstance(true);
                    return cityFragment;
            }
        } else if (tabMode == 1) {
            if (hasSavedSearch) {
                cityFragment = ActivitiesSearchByCityFragment.newInstance(search);
            } else {
                cityFragment = new ActivitiesSearchByCityFragment();
            }
            cityFragment.setRetainInstance(true);
            return cityFragment;
        }
        // Returned for a position that mode 0 doesn't serve, or for a tabMode other than 0 or 1.
        return null;
    }


    @Override
    public int getCount() {
        // Must match the positions getItem(...) serves. Any mode other than 0 reports a single page.
        if (tabMode == 0)
            return 2;

        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Position 0 is the airports page only in mode 0; in any other mode the single
                // page is cities.
                if (tabMode == 0)
                    return context.getString(R.string.airports);
                return context.getString(R.string.cities);

            case 1:
                return context.getString(R.string.cities);
            default:
                // Positions beyond 1 get no title.
                return null;
        }
    }
}
