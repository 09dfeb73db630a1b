/*
 * Shows a trip's detail screen and nests a MegaScreenFragment for the trip's sections. The creator
 * sets position, tripStatus and destinationResponse directly on the fields. onViewCreated uses the
 * first two to show the edit button and to pass position to the nested fragment. loadData works in
 * two steps: the first call asks the host to select the destination's section, and each later call
 * fills the nested fragment's pages.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;

import app.trips.enums.TripStatus;
import app.trips.detail.ui.ActivityLauncher;
import app.home.sections.MegaScreenView;

import java.util.Calendar;

public class TripDetailFragment extends Fragment {
    @BindView(R.id.bt_edit_itinerary)
    public ImageButton btEditItinerariy;
    public Bundle extras;
    public MegaScreenView host;
    /**
     * Stays false until the first loadData call and decides whether loadData selects a section or
     * sets up content.
     */
    public boolean loaded = false;
    public MegaScreenFragment megaScreenFragment;
    public int position;
    public ActivityLauncher tripModel;
    public TripDetailDestinationResponse destinationResponse;
    public TripDetailResponse tripDetail;
    public TripStatus tripStatus;
    public String tag = TripDetailFragment.class.getSimpleName();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extras starts as an empty Bundle each time the fragment is created.
        this.extras = new Bundle();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.host = (MegaScreenView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call reads destinationResponse.id, so destinationResponse must be set by then.
     * Later calls need onViewCreated to have run, since megaScreenFragment is null before that.
     */
    public void loadData() {
        if (!this.loaded) {
            this.host.setSelectedSection(this.destinationResponse.id);
        } else {
            this.megaScreenFragment.setupContent();
        }
        this.loaded = true;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_detail, container, false);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Log.e("Resume tripDetail", "entro!!!!");
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Calendar cal = Calendar.getInstance();
        TripStatus tripStatus = this.tripStatus;
        // The edit button is shown only for ACTIVE trips. For any other status
        // it keeps its layout visibility.
        if (tripStatus == TripStatus.ACTIVE) {
            this.btEditItinerariy.setVisibility(View.VISIBLE);
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        MegaScreenFragment megaScreenFragment = new MegaScreenFragment();
        // position is copied here, so it must be set on this fragment before its view is created.
        // Later changes do not reach the nested fragment.
        megaScreenFragment.position = this.position;
        this.megaScreenFragment = megaScreenFragment;
        // replace swaps in a new MegaScreenFragment each time the view is created, so
        // megaScreenFragment refers to the latest one.
        fragmentTransaction.replace(R.id.container_mega_screem_in_trip_details, this.megaScreenFragment);
        fragmentTransaction.commit();
    }
}
