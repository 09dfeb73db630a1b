package app.lounge.results;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

/**
 * Page order is fixed: position 0 shows only lounges to buy and position 1 shows all lounges.
 * getCount, a and getPageTitle must keep this same order.
 */
public class CyvaLorPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The {@link CyvaLorResultsFragment} instance shown on the "all vips" page.
     */
    public CyvaLorResultsFragment allVipsFragment;

    /**
     * The {@link CyvaLorResultsFragment} instance shown on the "vips to buy" page.
     */
    public CyvaLorResultsFragment vipsToBuyFragment;

    /**
     * {@link Context} used to resolve strings.
     */
    public Context context;


    /**
     * Receives the fragment manager and the context in order to pass it to super
     * constructor and store the context respectively.
     *
     * @param fragmentManager fragment manager passed to the super constructor.
     * @param context         context used to resolve the page titles.
     */
    public CyvaLorPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        // Every call builds a new fragment and overwrites the matching field, so each field holds
        // the latest instance created for its page.
        switch (position) {
            case 0:
                vipsToBuyFragment = new CyvaLorResultsFragment();
                vipsToBuyFragment.isBuddyMode = true;
                // Retained instances survive configuration changes, so the isBuddyMode flag set here
                // is kept when the activity is recreated.
                vipsToBuyFragment.setRetainInstance(true);

                return vipsToBuyFragment;
            case 1:
                allVipsFragment = new CyvaLorResultsFragment();

                allVipsFragment.isBuddyMode = false;
                allVipsFragment.setRetainInstance(true);

                return allVipsFragment;
            default:
                // Only positions 0 and 1 exist because getCount returns 2.
                return null;
        }
    }

    /**
     * Returns the title of the specified page, or null for an unknown position.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.vips_to_buy);
            case 1:
                return context.getString(R.string.all_vips);
            default:
                return null;
        }
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return 2;
    }
}
