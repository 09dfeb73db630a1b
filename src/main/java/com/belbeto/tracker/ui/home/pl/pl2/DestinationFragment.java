/*
 * Runs the destination search page. onCreateView binds the views, builds a
 * DestinationPresenterImpl on the app event bus and asks it for the last searched destinations. It
 * also wires the autocomplete box and the nearby-destinations button to helper listeners that hold
 * this fragment. Results land in methods that install a list adapter, change a section's
 * visibility or show a toast. onResume hides the presenter's progress and onDestroy stops the
 * presenter. The host activity, captured in onAttach, goes to every list adapter and has its own
 * progress hidden once nearby results are shown.
 */
package com.belbeto.tracker.ui.home.pl.pl2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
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
import com.belbeto.tracker.model.home.pl.PlDestiny;

import app.airports.AirportsView;
import app.home.destination.DestinationItemClickListener;
import app.home.destination.DestinationPresenter;
import app.home.destination.DestinationPresenterImpl;
import app.home.destination.DestinationSearchButtonListener;
import app.home.destination.DestinationView;
import app.home.destination.DestinyAdapter;
import app.search.adapter.DestinationAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DestinationFragment extends Fragment implements DestinationView {

    /**
     * Built in onCreateView; onDestroy casts it to DestinationPresenterImpl.
     */
    public DestinationPresenter presenter;

    public DestinationFragment() {
    }

    /**
     * Written through setSearchTerm and read through getSearchTerm; nothing else in this class
     * touches it.
     */
    public String searchTerm;

    @BindView(R.id.destination)
    public AutoCompleteTextView autocompleteDestination;
    @BindView(R.id.nearly_destinies)
    public LinearLayout nearlyDestiniesButton;
    @BindView(R.id.nearly_destinies_layout)
    public LinearLayout nearlyDestiniesLayoutResult;
    @BindView(R.id.last_searched_destinies_layout)
    public LinearLayout lastSearchedDestiniesLayout;
    @BindView(R.id.last_destinies_list)
    public RecyclerView mLastDestinies;
    @BindView(R.id.nearly_destinies_list)
    public RecyclerView mNearlyDestinies;
    @BindView(R.id.nearly_destinies_text)
    public TextView nearlyDestiniesSearchedMessage;
    @BindView(R.id.last_destinies_searched)
    public TextView lastDestiniesSearchedMessage;

    /**
     * The host activity, or null when it does not implement AirportsView; showNearlyDestinies
     * calls hideProgress on it and each adapter receives it.
     */
    public AirportsView listener;

    public static AirportsView getListener(DestinationFragment destinationFragment) {
        return destinationFragment.listener;
    }

    public static DestinationPresenter getPresenter(DestinationFragment destinationFragment) {
        return destinationFragment.presenter;
    }

    public static String getSearchTerm(DestinationFragment destinationFragment) {
        return destinationFragment.searchTerm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not an AirportsView makes this cast throw; the trace is printed and
            // listener stays null.
            listener = (AirportsView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pl2, container, false);
        ButterKnife.bind(this, rootView);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        EventBus eventBus = Application.getEventBus();
        presenter = new DestinationPresenterImpl(this, eventBus);
        // The request follows binding because its results are written into the bound
        // last-destinations views.
        presenter.getLastDestinies();

        DestinationAdapter adapter = new DestinationAdapter(getContext(),
                R.layout.autocomplete_google_places);

        autocompleteDestination.setAdapter(adapter);
        // Suggestions open only after three typed characters; for example, two letters show
        // nothing.
        autocompleteDestination.setThreshold(3);
        // The click listener gets both this fragment and the adapter that produced the suggestion
        // list.
        autocompleteDestination.setOnItemClickListener(new DestinationItemClickListener(this, adapter));

        // Tapping the nearby button runs DestinationSearchButtonListener with this fragment.
        nearlyDestiniesButton.setOnClickListener(new DestinationSearchButtonListener(this));

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        lastDestiniesSearchedMessage.setTypeface(typeface);
        nearlyDestiniesSearchedMessage.setTypeface(typeface);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is gone: a request still pending no longer reaches it.
        ((DestinationPresenterImpl) presenter).stop();
    }

    /**
     * Stores the term on the given fragment and returns the same string, so a caller can assign
     * and use it in one expression.
     */
    public static String setSearchTerm(DestinationFragment destinationFragment, String searchTerm) {
        destinationFragment.searchTerm = searchTerm;
        return searchTerm;
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static DestinationFragment newInstance(int sectionNumber) {
        DestinationFragment fragment = new DestinationFragment();
        Bundle args = new Bundle();
        // The section number travels in the arguments bundle under section_number, which the
        // framework keeps when it recreates the fragment.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLastDestinies(ArrayList<PlDestiny> list) {
        // Makes the section visible again in case hideLastDestinies had set it to GONE.
        lastSearchedDestiniesLayout.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mLastDestinies.setLayoutManager(layoutManager);
        DestinyAdapter lastDestinyAdapter = new DestinyAdapter(list, listener, getContext());
        mLastDestinies.setAdapter(lastDestinyAdapter);
    }

    @Override
    public void hideLastDestinies() {
        lastSearchedDestiniesLayout.setVisibility(View.GONE);
    }

    public void showNoLastDestinies() {
        Toast.makeText(getContext(), R.string.no_last_destinies_searched_available, Toast.LENGTH_SHORT).show();
    }

    public void showNearlyDestinies(ArrayList<PlDestiny> list) {
        //Nearly Destinies
        DestinyAdapter nearlyDestinyAdapter = new DestinyAdapter(list, listener, 2, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mNearlyDestinies.setLayoutManager(layoutManager);
        mNearlyDestinies.setAdapter(nearlyDestinyAdapter);

        // The results section becomes visible only after its adapter is in place.
        nearlyDestiniesLayoutResult.setVisibility(View.VISIBLE);

        // The host's progress indicator is hidden here, not through this fragment's presenter.
        listener.hideProgress();
    }

    public void showNoNearlyDestinies() {
        Toast.makeText(getContext(), R.string.no_nearly_destinies_available, Toast.LENGTH_SHORT).show();
    }
}
