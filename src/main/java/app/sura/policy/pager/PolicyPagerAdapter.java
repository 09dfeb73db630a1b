/*
 * Supplies two pager tabs, active and finished policies. Each tab is a
 * PolicyActiveAsndFinishedFragment built from the matching list of the PolicyStatus given at
 * construction. FragmentStatePagerAdapter calls getItem when it needs a page, so each call builds
 * a new fragment from policyStatus. The most recent fragments are kept in activeFragment and
 * finishedFragment.
 */
package app.sura.policy.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.PolicyStatus;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.PolicyActiveAsndFinishedFragment;

public class PolicyPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private PolicyStatus policyStatus;
    private PolicyActiveAsndFinishedFragment activeFragment;
    private PolicyActiveAsndFinishedFragment finishedFragment;

    public PolicyPagerAdapter(FragmentManager fm, Context ctx, PolicyStatus status) {
        super(fm);
        context = ctx;
        policyStatus = status;
    }

    // Returns total number of pages.
    @Override
    public int getCount() {
        // Must stay in step with the cases in getItem() and getPageTitle(). Any other position gives a
        // null fragment and a null title.
        return 2;
    }

    // Returns the fragment to display for that page.
    @Override
    public Fragment getItem(int position) {
        Fragment mFrag;

        switch (position) {
            case 0:
                // The second argument matches the page position: 0 for the active list and 1 for
                // the finished list.
                activeFragment = PolicyActiveAsndFinishedFragment.newInstance(policyStatus.policy_active, 0);
                // A retained instance survives configuration changes of the host activity instead
                // of being recreated.
                activeFragment.setRetainInstance(true);
                mFrag = activeFragment;
                break;
            case 1:
                finishedFragment = PolicyActiveAsndFinishedFragment.newInstance(policyStatus.policy_finished, 1);
                finishedFragment.setRetainInstance(true);
                mFrag = finishedFragment;
                break;
            default:
                mFrag = null;
                break;
        }

        return mFrag;
    }

    // Returns the page title.
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.title_policy_active);
            case 1:
                return context.getString(R.string.title_policy_finished);
        }
        return null;
    }
}
