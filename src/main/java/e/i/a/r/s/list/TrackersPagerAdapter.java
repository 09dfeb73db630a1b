package e.i.a.r.s.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Two fixed pages: position 0 holds active trackers and position 1 holds finished ones. Each
 * fragment gets the shared FAB and its status before it is returned, and is kept in a field.
 */
public class TrackersPagerAdapter extends FragmentPagerAdapter {
    public TrackersFragment activeFragment;
    public PastTrackersFragment finishedFragment;
    public FloatingActionButton fab;

    public androidx.appcompat.app.AppCompatActivity host;

    public TrackersPagerAdapter(androidx.fragment.app.FragmentManager fm, androidx.appcompat.app.AppCompatActivity host, FloatingActionButton fab) {
        super(fm);
        this.host = host;
        this.fab = fab;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Active Trackers
                activeFragment = (TrackersFragment) Fragment.instantiate(host.getApplicationContext(), TrackersFragment.class.getName());
                // Retained instance, so the fragment survives host recreation.
                activeFragment.setRetainInstance(true);
                activeFragment.setFab(this.fab);
                Bundle argsA = new Bundle();
                argsA.putString(TrackersFragment.STATUS_KEY, "active");
                activeFragment.setArguments(argsA);
                return activeFragment;
            case 1:
                // Finished Trackers
                finishedFragment = (PastTrackersFragment) Fragment.instantiate(host.getApplicationContext(), PastTrackersFragment.class.getName());
                finishedFragment.setRetainInstance(true);
                finishedFragment.setFab(this.fab);
                Bundle argsF = new Bundle();
                // "finished" must match the literal PastTrackersFragment compares mTag with.
                argsF.putString(PastTrackersFragment.STATUS_ARG_KEY, "finished");
                finishedFragment.setArguments(argsF);
                return finishedFragment;
        }
        // Positions other than 0 and 1 give null; getCount of 2 keeps them out of reach.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return Application.instance.getResources().getString(R.string.actives);
            case 1:
                return Application.instance.getResources().getString(R.string.tab_past);
        }
        return null;
    }
}
