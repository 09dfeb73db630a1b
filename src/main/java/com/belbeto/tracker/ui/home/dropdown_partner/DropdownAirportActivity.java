/*
 * Builds the picker, then attaches a DropdownPresenter and asks it for the first load while a
 * progress dialog shows. The presenter answers through the DropdownView methods: the group name,
 * airport lists, errors and the screen to open. showGroupName, showScreen and showErrorMessage
 * hide the progress; the list and onMessage callbacks leave it as it is. Typing re-filters through
 * the presenter, and a tapped airport shows progress again until its home screen arrives in
 * showScreen. The presenter is only set in onCreate, so every call that reaches it depends on
 * onCreate having run first.
 */
package com.belbeto.tracker.ui.home.dropdown_partner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.screen.Screen;

import java.util.ArrayList;

import app.airport.AirportSelectionListener;
import app.airports.AirportListAdapter;
import app.base.mvp.MvpView;
import app.dropdown.AirportScrollListener;
import app.dropdown.DropdownPresenter;
import app.dropdown.DropdownView;
import app.ui.base.BaseProgressActivity;
import app.util.ActivityUtils;

/**
 * Airport picker of the partner start: lists the affiliated airports (paged, searchable) and
 * opens the home of the one picked, as the server's screen for it says.
 */
public class DropdownAirportActivity extends BaseProgressActivity implements DropdownView, AirportSelectionListener {

    public DropdownPresenter presenter;
    public TextView groupName;
    public EditText searchText;
    public RecyclerView airportList;
    public LinearLayoutManager layoutManager;
    public AirportListAdapter airportsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dropdown_airport);
        groupName = findViewById(R.id.group_name);
        searchText = findViewById(R.id.search_airport);
        airportList = findViewById(R.id.airport_list);

        layoutManager = new LinearLayoutManager(this);
        airportList.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; airports reach it later through showAirports and
        // appendAirports.
        airportsAdapter = new AirportListAdapter(new ArrayList<PlAirport>(), this, this);
        airportList.setAdapter(airportsAdapter);
        // The scroll listener gets the activity itself; the static getLayoutManager and
        // hasSearchText give read access to the state it holds.
        airportList.addOnScrollListener(new AirportScrollListener(this));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a box holding only spaces sends "", the same filter as
                // the first load.
                presenter.filterAirports(s.toString().trim());
            }
        });

        // attachView casts the MvpView to DropdownPresenter and stores it. This must come before
        // loadAirports below, and before any edit or tap, since those call the presenter.
        attachView(new DropdownPresenter(this));
        showProgress(getString(R.string.please_wait));
        // The first request passes an empty filter. The progress shown above stays until one of
        // the hiding callbacks runs.
        presenter.loadAirports("");
    }

    @Override
    public void attachView(MvpView view) {
        presenter = (DropdownPresenter) view;
    }

    public static LinearLayoutManager getLayoutManager(DropdownAirportActivity activity) {
        return activity.layoutManager;
    }

    public static boolean hasSearchText(DropdownAirportActivity activity) {
        // True only if the trimmed text has at least one character, so "  " counts as no search.
        return activity.searchText.getText().toString().trim().length() > 0;
    }

    @Override
    public void showGroupName(String name) {
        hideProgress();
        groupName.setText(name);
    }

    @Override
    public void showScreen(Screen screen) {
        hideProgress();
        ActivityUtils.openScreen(this, screen);
    }

    @Override
    public void showAirports(ArrayList<PlAirport> airports) {
        // Unlike showGroupName, this leaves the progress indicator untouched.
        airportsAdapter.updateAirports(airports);
    }

    /**
     * A group of one airport needs no search.
     */
    @Override
    public void onSingleAirport() {
        searchText.setVisibility(View.GONE);
    }

    @Override
    public void appendAirports(ArrayList<PlAirport> airports) {
        // Goes through the same updateAirports call as showAirports; how a further page is merged
        // is up to the adapter.
        airportsAdapter.updateAirports(airports);
    }

    @Override
    public void showErrorMessage(int codeError) {
        hideProgress();
        // codeError is passed to the int overload of makeText, so it must be a string resource id.
        Toast.makeText(this, codeError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAirportSelected(PlAirport airport) {
        // The progress stays up until showScreen or showErrorMessage hides it.
        showProgress(getString(R.string.please_wait));
        presenter.loadScreenHome(airport);
    }

    /**
     * Rows in the drop-down style.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onMessage(String message) {
        // Unlike showErrorMessage, this does not hide the progress.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
