/*
 * Splits one list of favorites into four lists by their type string and serves one tab fragment
 * per list to a ViewPager. The constructor does all the work: it sorts the entries, then builds
 * the four fragments once, so getItem only returns prebuilt instances by tab index 0 to 3.
 * Changing the tab order means changing getItem, getCount and the fragment fields together.
 */
package app.favorites.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.favorites.fragment.ActivitiesTabFragment;
import com.belbeto.tracker.ui.favorites.fragment.HotelsTabFragment;
import com.belbeto.tracker.ui.favorites.fragment.TransfersTabFragment;
import com.belbeto.tracker.ui.favorites.fragment.VipLoungesTabFragment;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPagerAdapter extends FragmentPagerAdapter {

    public HotelsTabFragment hotelsFragment;
    public ActivitiesTabFragment activitiesFragment;
    public TransfersTabFragment transfersFragment;
    public VipLoungesTabFragment loungesFragment;

    public List<FavoriteModel> hotels = new ArrayList<>();
    public List<FavoriteModel> activities = new ArrayList<>();
    public List<FavoriteModel> transfers = new ArrayList<>();
    public List<FavoriteModel> lounges = new ArrayList<>();

    public FavoritesPagerAdapter(FragmentManager fm, List<FavoriteModel> favorites ) {
        super(fm);

        for (FavoriteModel favorite : favorites) {
            // Matching is exact and case-sensitive; any other type, such as "Hotels", falls
            // through every case and the favorite appears in no tab. A null type makes the string
            // switch throw NullPointerException.
            switch (favorite.type){
                case "hotels":
                    hotels.add(favorite);
                    break;
                case "activities":
                    activities.add(favorite);
                    break;
                case "transfers":
                    transfers.add(favorite);
                    break;
                case "lounges":
                    lounges.add(favorite);
                    break;
            }
        }

        // Each tab gets its own list; two hotels and one lounge give a two-entry hotels list, a
        // one-entry lounges list and empty activities and transfers lists.
        hotelsFragment = HotelsTabFragment.newInstance( hotels );
        activitiesFragment = ActivitiesTabFragment.newInstance( activities );
        transfersFragment = TransfersTabFragment.newInstance( transfers );
        loungesFragment = VipLoungesTabFragment.newInstance( lounges );
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return hotelsFragment;
            case 1:
                return activitiesFragment;
            case 2:
                return transfersFragment;
            case 3:
                return loungesFragment;
            // Not reached while getCount returns 4.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem(int).
        return 4;
    }
}
