/*
 * Runs the airport picker page. onAttach captures the host activity. onCreateView then inflates
 * and binds the views, builds an AirportPresenterImpl on the app event bus, shows any airport list
 * the host already holds and asks the presenter to load airports. The presenter answers through
 * AirportView methods such as showAirports and showLastAirports, which install RecyclerView
 * adapters that also receive the host listener. onResume points the presenter back at this
 * fragment and resumes it, and onStop stops it. Static accessors expose the search text state, the
 * layout manager and the presenter to code holding a reference to the fragment.
 */
package com.belbeto.tracker.ui.home.pl.pl1;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;

import app.airports.AirportListAdapter;
import app.airports.AirportsView;
import app.home.airport.AirportPresenter;
import app.home.airport.AirportPresenterImpl;
import app.home.airport.AirportScrollListener;
import app.home.airport.AirportSearchWatcher;
import app.home.airport.AirportView;
import app.home.airport.LastAirportAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PartnerAirportsFragment extends Fragment implements AirportView {

    /**
     * Created in onCreateView and cast to AirportPresenterImpl in every lifecycle callback, so
     * another AirportPresenter implementation would fail those casts.
     */
    public AirportPresenter presenter;

    @BindView(R.id.last_destinies_list)
    public RecyclerView mLastAirports;
    @BindView(R.id.airport_list)
    public RecyclerView mAirports;
    @BindView(R.id.last_airport_searched)
    public LinearLayout lastAirportsLayout;
    @BindView(R.id.airport_search)
    public EditText mSearchAirport;
    @BindView(R.id.search_layout)
    public LinearLayout mSearchLayout;
    @BindView(R.id.last_airports_group_text)
    public TextView lastAirportsGroupText;
    @BindView(R.id.airports_group_text)
    public TextView AirportsGroupText;

    /**
     * Set only by showAirports with a non-null list; until then getLayoutManager returns null.
     */
    public LinearLayoutManager layoutManager;

    /**
     * The host activity, captured in onAttach; onCreateView asks it for an already loaded airport
     * list, and it is passed to both list adapters.
     */
    public AirportsView listener;

    public AirportListAdapter airportsAdapter;

    public PartnerAirportsFragment() {
    }

    /**
     * True when the search box holds at least one character; an empty box gives false. It reads
     * the bound EditText, so the views must already be bound.
     */
    public static boolean hasSearchText(PartnerAirportsFragment partnerAirportsFragment) {
        return partnerAirportsFragment.mSearchAirport.getText().toString().length() != 0;
    }

    public static LinearLayoutManager getLayoutManager(PartnerAirportsFragment partnerAirportsFragment) {
        return partnerAirportsFragment.layoutManager;
    }

    public static AirportPresenter getPresenter(PartnerAirportsFragment partnerAirportsFragment) {
        return partnerAirportsFragment.presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement AirportsView, the cast throws, the trace is
        // printed and listener stays null.
        try {
            listener = (AirportsView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pl1, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, rootView);
        // Asks the window to keep the soft keyboard hidden when the page first shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        EventBus eventBus = Application.getEventBus();
        presenter = new AirportPresenterImpl(this, eventBus);

        // A list the host already holds is shown at once, before loadAirports asks for data; the
        // presenter must already exist for this cast.
        if (listener.getAirportList() != null) {
            ((AirportPresenterImpl) presenter).showGroupAirports(listener.getAirportList());
        }
        ((AirportPresenterImpl) presenter).loadAirports();

        // Each text change goes to the watcher, which holds this fragment.
        mSearchAirport.addTextChangedListener(new AirportSearchWatcher(this));

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        lastAirportsGroupText.setTypeface(typeface);
        AirportsGroupText.setTypeface(typeface);

        return rootView;
    }

    /**
     * Reattaches this view to the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();

        Application.getEventBus();
        ((AirportPresenterImpl) presenter).view = this;
        ((AirportPresenterImpl) presenter).resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AirportPresenterImpl) presenter).stop();
    }

    public void showAirports(ArrayList<PlAirport> list) {
        // A null list leaves the current adapter and layout manager in place; otherwise each call
        // builds fresh ones and replaces the fields.
        if (list != null) {
            Log.e("manageAirportList", "ENTRO!!");

            airportsAdapter = new AirportListAdapter(list, getContext(), listener);
            layoutManager = new LinearLayoutManager(getContext());

            // addOnScrollListener adds rather than replaces, so every call with a non-null list
            // registers one more AirportScrollListener.
            mAirports.addOnScrollListener(new AirportScrollListener(this));
            mAirports.setLayoutManager(layoutManager);
            mAirports.setAdapter(airportsAdapter);
        }
    }

    public void showLastAirports(List<PlLastAffAirport> list) {
        LastAirportAdapter lastDestinyAdapter = new LastAirportAdapter(list, listener, getContext());
        // A local manager, separate from the layoutManager field that belongs to the main list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mLastAirports.setLayoutManager(layoutManager);
        mLastAirports.setAdapter(lastDestinyAdapter);
    }

    public void hideLastAirports() {
        // GONE also frees the section's space in the layout instead of only hiding it.
        lastAirportsLayout.setVisibility(View.GONE);
    }

    public void showNoLastAirports() {
        Toast.makeText(getContext(), R.string.no_last_airports_searched_available, Toast.LENGTH_SHORT).show();
    }
}
