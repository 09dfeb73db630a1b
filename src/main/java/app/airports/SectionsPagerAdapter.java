/*
 * Builds the fragments for a tabbed pager whose pages depend on pageMode. Mode 1 gives three pages
 * (PartnerAirportsFragment, DestinationFragment, AirportsFragments), and any other value gives two
 * (DestinationFragment, AirportsFragments). Each fragment receives a one-based section number,
 * either through a "section_number" argument or through DestinationFragment.newInstance. Page
 * titles are fixed "SECTION n" strings chosen by position alone.
 */
package app.airports;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;
import com.belbeto.tracker.ui.home.pl.pl3.AirportsFragments;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only the value 1 selects the three-page layout; every other value, including 0, selects two
     * pages.
     */
    public int pageMode;

    public SectionsPagerAdapter(FragmentManager fm, int pageMode) {
        super(fm);
        this.pageMode = pageMode;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        Bundle args;

        if(pageMode == 1) {

            switch (position) {

                case 0:
                    fragment = new PartnerAirportsFragment();
                    args = new Bundle();
                    args.putInt("section_number", position+1);
                    fragment.setArguments(args);
                    break;
                case 1:
                    fragment = DestinationFragment.newInstance(position+1);
                    break;
                case 2:
                    fragment = new AirportsFragments();
                    args = new Bundle();
                    args.putInt("section_number", position+1);
                    fragment.setArguments(args);
                    break;
                // Positions above 2 fall back to the partner page with section number 1, not
                // position+1.
                default:
                    fragment = new PartnerAirportsFragment();
                    args = new Bundle();
                    args.putInt("section_number", 1);
                    fragment.setArguments(args);
                    break;
            }
        }
        else {

            switch (position) {

                case 0:
                    fragment = DestinationFragment.newInstance(position+1);
                    break;
                case 1:
                    fragment = new AirportsFragments();
                    args = new Bundle();
                    args.putInt("section_number", position+1);
                    fragment.setArguments(args);
                    break;
                default:
                    // In two-page mode, positions above 1 get a destination page numbered
                    // position+1; for example, position 2 gives section 3.
                    fragment = DestinationFragment.newInstance(position+1);
                    break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {

        if(pageMode == 1) {
            return 3;
        }
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow position only, not pageMode, so positions above 2 get a null title.
        switch (position) {
            case 0:
                return "SECTION 1";
            case 1:
                return "SECTION 2";
            case 2:
                return "SECTION 3";
        }
        return null;
    }
}
