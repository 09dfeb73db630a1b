/*
 * Lets the user choose an airport, either by typing into an autocomplete box backed by a cursor
 * adapter or from a list of recent airports. The host activity is cast to AirportsView in onAttach
 * and receives progress and status updates. onCreateView binds the views, builds the event handler
 * with the application event bus, requests the last airports and shows progress. showLastAirports
 * or onAirportPicked later hides that progress. The handler is registered in onResume and
 * unregistered in onStop.
 */
package com.belbeto.tracker.ui.home.pl.pl3;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.HomeRestService;
import com.belbeto.tracker.model.home.pl.PlAirport;

import ui.autocomplete.AirportCursorAdapter;
import app.airports.AirportsView;
import airport.list.adapter.AirportAdapterListener;
import airport.list.adapter.AirportClickCallback;
import airport.list.adapter.AirportsEventHandler;
import airport.list.adapter.LastAirportsAdapter;
import airport.list.adapter.NearbyAirportsSearchClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AirportsFragments extends Fragment implements AirportAdapterListener,AirportClickCallback
{
    @BindView(R.id.last_destinies_list)
    public RecyclerView mLastAirports;

    /**
     * Set in onAttach only when the host activity implements AirportsView. The other methods call
     * it without checking, so the host must implement that interface.
     */
    public AirportsView callback;

    /**
     * Built anew on each onCreateView, and registered and unregistered around onResume and onStop.
     */
    public AirportsEventHandler presenter;
    @BindView(R.id.autocomplete_airport)
    public AutoCompleteTextView autocompleteAirport;

    @BindView(R.id.own_location_layout)
    public LinearLayout mNearlyAirportsButton;

    @BindView(R.id.nearly_airports_text)
    public TextView nearlyAirportsSearchedMessage;

    @BindView(R.id.nearly_airports_layout)
    public LinearLayout nearlyDestiniesLayoutResult;

    @BindView(R.id.nearly_airports_list)
    public RecyclerView mNearlyAirports;

    @BindView(R.id.last_airports_text)
    public TextView lastAirportsSearchedMessage;


    /**
     * Gives the listeners of this screen access to the hosting view.
     */
    public static AirportsView getCallback(AirportsFragments fragments)
    {
        return fragments.callback;
    }

    /**
     * Ends a pick by hiding the progress indicator and letting the host show the given status
     * code.
     */
    public void onAirportPicked(int statusCode)
    {
        callback.hideProgress();
        callback.showStatusCode(statusCode);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // If the host is not an AirportsView, the ClassCastException is printed and callback stays
        // null.
        try {
            callback = (AirportsView) context;
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_pl3, container, false);
        // Binding must come right after inflating, because every line below uses the annotated
        // view fields.
        ButterKnife.bind(this, view);


        EventBus eventBus = Application.getEventBus();
        presenter = new AirportsEventHandler(this,eventBus);


        // Keeps the soft keyboard hidden when the screen opens, even though the autocomplete field
        // is on it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // get info
        HomeRestService.getLastAirports();
        // This progress indicator stays up until showLastAirports or onAirportPicked hides it.
        callback.showProgress();

        // The same adapter is both the suggestion source and the item click listener, and it gets
        // this fragment as its callback.
        AirportCursorAdapter autoCompleteAdapter = new AirportCursorAdapter(getActivity(), this);
        autocompleteAirport.setHint(R.string.airport);
        autocompleteAirport.setAdapter(autoCompleteAdapter);
        autocompleteAirport.setOnItemClickListener(autoCompleteAdapter);
        mNearlyAirportsButton.setOnClickListener(new NearbyAirportsSearchClickListener(this));

        // fonts

        Typeface medium = Typeface.createFromAsset(getContext().getAssets(),"fonts/Roboto-Medium.ttf");
        nearlyAirportsSearchedMessage.setTypeface(medium);
        lastAirportsSearchedMessage.setTypeface(medium);
        return view;

    }


    @Override
    public void onResume()
    {
        super.onResume();
        presenter.register();

    }


    @Override
    public void onStop()
    {
        super.onStop();
        presenter.unregister();
    }


    /**
     * Show the last airports
     */
    public void showLastAirports(ArrayList<PlAirport> lastAirports)
    {
        // Each call builds a new adapter and layout manager, which replaces any list shown before.
        // The adapter also gets the host callback and the context.
        LastAirportsAdapter lastAirportsAdapter = new LastAirportsAdapter(lastAirports,callback,getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mLastAirports.setLayoutManager(layoutManager);

        mLastAirports.setAdapter(lastAirportsAdapter);

        // Hides the progress indicator shown when the request was started in onCreateView.
        callback.hideProgress();
    }


}
