/*
 * Hosts up to two ContentFragment pages side by side for one entry of the host's section data. On
 * creation the view is only inflated and bound, and nothing is filled until setupContent runs.
 * setupContent needs the host attached, the view bound and position set, because it reads the
 * host's sections at that position to decide how many pages to add. Each page receives the same
 * position and its own screen index.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.home.sections.AlphabetUtils;
import app.home.sections.MegaScreenView;

public class MegaScreenFragment extends Fragment {
    public ContentFragment content1Fragment;
    public ContentFragment content2Fragment;
    @BindView(R.id.fragment_2)
    public FrameLayout fragment2layout;
    public MegaScreenView host;
    /**
     * Index into the host's section list. The creating fragment assigns it directly before the
     * view is set up, and it defaults to 0.
     */
    public int position;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.host = (MegaScreenView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_mega_screen_trips, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setupContent() {
        Log.e("MegaScreenFRagment", "entro!!!");
        int numberOfScreens = 0;
        AlphabetUtils.enabled = false;
        // The screen count comes from the first section of the entry at position. It is 0 when
        // that entry's sections are null or empty.
        if (this.host.getMegaScreenSections().get(this.position).sections != null
                && !this.host.getMegaScreenSections().get(this.position).sections.isEmpty()) {
            numberOfScreens = this.host.getMegaScreenSections().get(this.position).sections.get(0).screen.size();
        }
        // With one screen, only slot 1 is filled and slot 2 is hidden. With two
        // screens, slots 1 and 2 get screen indexes 0 and 1. Any other count, including 0, adds
        // nothing.
        if (numberOfScreens != 1) {
            if (numberOfScreens == 2) {
                addFirstFragment();
                this.content2Fragment = ContentFragment.newInstance(this.position, 1);
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                FragmentTransaction backStackRecord = fragmentTransaction;
                // The tags ContentFragment1 and ContentFragment2 tell the two pages apart in the
                // child fragment manager.
                backStackRecord.replace(R.id.fragment_2, this.content2Fragment, ContentFragment.class.getSimpleName() + "2");
                backStackRecord.commit();
            }
        } else {
            addFirstFragment();
            // GONE removes the unused second container from the layout.
            this.fragment2layout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a page with screen index 0 into fragment_1. Because this uses replace, a repeated
     * setupContent swaps the old page out instead of stacking a second one.
     */
    public final void addFirstFragment() {
        this.content1Fragment = ContentFragment.newInstance(this.position, 0);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction backStackRecord = fragmentTransaction;
        backStackRecord.replace(R.id.fragment_1, this.content1Fragment, ContentFragment.class.getSimpleName() + "1");
        backStackRecord.commit();
    }
}
