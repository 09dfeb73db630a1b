/*
 * Shows the user's trackers in a tabbed pager, taking the active and finished lists from the
 * launching intent and deciding where back navigation goes. onCreate unwraps the two Parceler
 * lists and hides the search button when search is disabled. It then wires up the pager adapter,
 * the tabs and their listeners. The lists are exposed to other classes through getters and
 * setters. onBackPressed runs the default back handling and then opens the screens named by the
 * intent flags, falling back to the mega screen.
 */
package com.belbeto.tracker.ui.trackers.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;
import com.belbeto.tracker.ui.home.pl.PLActivity;
import com.belbeto.tracker.ui.view.CustomViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import e.i.a.r.s.list.PermissionsClickListener;
import e.i.a.r.s.list.TabSelectionListener;
import e.i.a.r.s.list.TrackersPagerAdapter;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import java.util.List;

import org.parceler.Parcels;

public class TrackerListActivity extends AppCompatActivity {

    /**
     * Static counter shared by all instances, which onDestroy sets back to 0.
     */
    public static int instanceCount;

    /**
     * Stays null when the intent lacks the matching extra, and so does finishedTrackers.
     */
    public List<Tracker> activeTrackers;
    public List<Tracker> finishedTrackers;

    static {
        TrackerListActivity.class.getSimpleName();
    }

    public List<Tracker> getActiveTrackers() {
        return activeTrackers;
    }

    public List<Tracker> getFinishedTrackers() {
        return finishedTrackers;
    }

    public void setActiveTrackers(List<Tracker> activeTrackers) {

        this.activeTrackers = activeTrackers;
    }

    public void setFinishedTrackers(List<Tracker> finishedTrackers) {

        this.finishedTrackers = finishedTrackers;
    }

    @Override
    public void onBackPressed() {

        // The default handling runs first, and the activities below are started afterwards.
        super.onBackPressed();

        // Cleared by any matching flag. If none matches, the mega screen is opened when it is
        // enabled. More than one flag can match, and then each matching screen is started in the
        // order below.
        boolean goToMegaScreen = true;

        if (getIntent().getBooleanExtra("ARG_FROM_HOME_ACTIVITY", false)) {

            startActivity(new Intent(this, HomeActivity.class));
            goToMegaScreen = false;
        }

        // The mega-screen flag is honoured only while the session has the mega screen enabled.
        if (getIntent().getBooleanExtra("ARG_OPEN_FROM_MEGA", false) && SessionManager.getInstance().isMegaScreenEnabled()) {

            startActivity(new Intent(this, MegaScreenActivity.class));
            goToMegaScreen = false;
        }

        if (getIntent().getBooleanExtra("ARG_FROM_PL", false)) {

            startActivity(new Intent(this, PLActivity.class));
            goToMegaScreen = false;
        }

        if (goToMegaScreen && SessionManager.getInstance().isMegaScreenEnabled()) {

            startActivity(new Intent(this, MegaScreenActivity.class));
        }

        // Replaces the transition animation with a slide from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_bar_trackers_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        FloatingActionButton searchFab = findViewById(R.id.search_button);

        // When search is not enabled the button is hidden, but it still gets its click listener
        // below.
        boolean isFIC = AppUtils.isSearchEnabled(this);

        if (!isFIC) {

            searchFab.setVisibility(View.GONE);
        }

        // Get the trackers
        Parcelable activeTrackersParcelable = getIntent().getParcelableExtra("activeTrackers");
        if (activeTrackersParcelable != null) {

            // Parceler unwraps the extra. The cast is unchecked, so the extra must wrap a List of
            // Tracker.
            activeTrackers = (List<Tracker>) Parcels.unwrap(activeTrackersParcelable);
        }

        Parcelable finishedTrackersParcelable = getIntent().getParcelableExtra("finishedTrackers");
        if (finishedTrackersParcelable != null) {

            finishedTrackers = (List<Tracker>) Parcels.unwrap(finishedTrackersParcelable);
        }

        searchFab.setOnClickListener(new PermissionsClickListener(this));

        TrackersPagerAdapter trackersPagerAdapter = new TrackersPagerAdapter(getSupportFragmentManager(), this, searchFab);

        CustomViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(trackersPagerAdapter);

        // Disabling the scroll between fragments
        viewPager.setPagingEnabled(false);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs take their titles and selection from the pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the shared counter whenever any instance is destroyed.
        instanceCount = 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow follows the same route as the back button.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
