/*
 * Lists trips in a vertical RecyclerView, or shows an empty-list message when there are none, and
 * relays deletions to its host. newInstance stores the result set and status before any view
 * exists, and onViewCreated later reads them to build a TripAdapter with this fragment as its
 * action listener. The host is held in listener from onAttach to onDetach. Both removeTrip and the
 * destination adapter call through it.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.Trips.list.TripsListResponse;
import com.belbeto.tracker.ui.cyrovia.trips.list.adapter.TripAdapter;

import app.trips.enums.TripStatus;
import trips.presenter.listener.TripActionListener;

public class TripListFragment extends Fragment implements TripActionListener {

    @BindView(R.id.list_active_trip)
    public RecyclerView recyclerTrip;

    @BindView(R.id.tv_empty_list_trip)
    public TextView tv_empty_list_trip;


    public ResultSet<TripsListResponse> resultSet;
    public TripAdapter adapter;

    public String tag = TripListFragment.class.getSimpleName();
    public TripStatus presenter;

    public TripListListener listener;

    public TripListFragment() {
        // Required empty public constructor
    }

    public static TripListFragment newInstance(ResultSet<TripsListResponse> resultSet, TripStatus presenter) {
        TripListFragment fragment = new TripListFragment();
        fragment.resultSet = resultSet;
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // listener is set only when the host implements TripListListener; otherwise it stays
            // null.
            if (context instanceof TripListListener) {
                this.listener = (TripListListener) context;
            }
        } catch (Exception e) {

            Log.i(tag, "onAttach: implementa la interfaz ");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trip_active_list, container, false);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, deletions have no host to reach until the next onAttach.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first because the code below uses recyclerTrip and tv_empty_list_trip.
        ButterKnife.bind(this, view);

        // With no result set or a null list nothing is set up. An empty list still gets an
        // adapter, with the recycler hidden and the message shown.
        if (resultSet != null && resultSet.objects != null) {
            if (resultSet.objects.isEmpty()) {
                recyclerTrip.setVisibility(View.GONE);
                tv_empty_list_trip.setVisibility(View.VISIBLE);
            } else {
                recyclerTrip.setVisibility(View.VISIBLE);
                tv_empty_list_trip.setVisibility(View.GONE);
            }

            adapter = new TripAdapter(this, getContext());
            // The adapter shares this list instead of copying it, so removeTrip's removals also
            // change resultSet.objects.
            adapter.trips = resultSet.objects;
            adapter.notifyDataSetChanged();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerTrip.setLayoutManager(layoutManager);
            recyclerTrip.setAdapter(adapter);
            recyclerTrip.setHasFixedSize(true);
        }
    }


    // Removes the trip at the given position from the list and asks the host to delete it
    public void removeTrip(int position, int id, DialogInterface dialog, int which) {
        TripAdapter adapter = this.adapter;
        Log.i(adapter.tag, "revomeTrip: -->" + position);
        // position must be a current index in trips, or remove throws IndexOutOfBoundsException.
        adapter.trips.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemChanged(position);
        listener.deleteTrip(id);
    }

    /**
     * Has the shape of a dialog click listener, so it can be passed as a method reference; it only
     * cancels the dialog.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }


    /**
     * Callbacks the host provides: opening another activity for a trip id and status, and deleting
     * a trip or a destination by id.
     */
    public interface TripListListener {

        void navigate(Class activity, int trip, TripStatus status);

        void deleteTrip(int trip);

        void deleteDestination(int trip);


    }

}
