/*
 * Shows a searchable list of countries for picking a phone country code. onCreate loads the
 * countries from FlagResolver, records the first row of each initial letter for the fast-scroll
 * decoration, and gives the filtered list to the adapter. Selections go to a
 * CountrySelectionHandler. Text typed in the search field reaches search through a
 * CountryCodeWatcher, which refilters the list and tells the adapter to redraw.
 */
package com.belbeto.tracker.ui.login.phonenumber;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.belbeto.tracker.R;

import app.login.phone.CountryCodeWatcher;
import app.login.phone.CountrySelectionHandler;
import app.country.list.CountryAdapter;
import app.country.list.CountryItem;
import app.country.list.FlagResolver;
import app.country.scroll.FastScrollDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CountryCodeActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AppCompatEditText searchEditText;
    public AppCompatTextView noResultText;
    public CountryAdapter adapter;
    public List<CountryItem> countries = new ArrayList<>();
    public List<CountryItem> filteredList;
    public List<CountryItem> searchResults;
    public String title = "";

    public Activity activity = this;

    public static Activity getActivity(CountryCodeActivity activity) {
        return activity.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_code);

        // Keeps the keyboard hidden when the screen opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        RelativeLayout contentLayout = findViewById(R.id.rlCountry);
        recyclerView = findViewById(R.id.rvCountryCode);
        searchEditText = findViewById(R.id.etSearchCountry);
        noResultText = findViewById(R.id.tvNoResult);

        recyclerView.setHasFixedSize(true);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.white));
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A non-empty TITLE extra replaces the default select-country title.
        if (getIntent().hasExtra("TITLE") && getIntent().getStringExtra("TITLE") != null && !getIntent().getStringExtra("TITLE").equalsIgnoreCase("")) {
            title = getIntent().getStringExtra("TITLE");
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle(getString(R.string.select_country));
        }

        searchEditText.addTextChangedListener(new CountryCodeWatcher(this));


        // Listen for selected country
        CountrySelectionHandler listener = new CountrySelectionHandler(this);
        // Add countries
        countries.addAll(FlagResolver.getCountries(activity));
        // The empty query produces the starting list. filteredList then points at the
        // searchResults instance that every later filter call clears and refills.
        filteredList = filter("");
        List<CountryItem> copyItemListNullData = filteredList;
        // First position of each initial letter
        HashMap<String, Integer> mapIndex = new LinkedHashMap<>();
        // The LinkedHashMap keeps letters in the order first seen. For example, Afghanistan,
        // Albania and Bahamas at rows 0 to 2 give A→0 and B→2, because only the first row for each
        // letter is stored.
        for (int i = 0; i < copyItemListNullData.size(); i++) {
            String country = copyItemListNullData.get(i).countryName;
            // The key is the uppercased first character of the country name.
            String index = country.substring(0, 1).toUpperCase();
            if (!mapIndex.containsKey(index)) {
                mapIndex.put(index, i);
            }
        }

        adapter = new CountryAdapter(filteredList, listener, mapIndex);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        FastScrollDecoration itemDecoration = new FastScrollDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static void search(CountryCodeActivity activity, String text) {
        activity.noResultText.setVisibility(View.GONE);
        String query = text.toLowerCase();

        // The query is lowercased and a leading '+' is dropped, so "+34" and "34" search the same
        // way.
        if (query.length() > 0 && query.charAt(0) == '+') {
            query = query.substring(1);
        }
        activity.filteredList = activity.filter(query);

        // The no-result text is hidden at the start of each search and shown again only when
        // nothing matches.
        if (activity.filteredList.size() == 0) activity.noResultText.setVisibility(View.VISIBLE);

        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Reuses one result list, created on the first call and cleared on later ones, keeping each
     * country whose matches method accepts the query. Because the same instance is returned every
     * time, the list handed to the adapter in onCreate is the one refilled here.
     */
    public final List<CountryItem> filter(String query) {

        if (searchResults == null) {
            searchResults = new ArrayList<>();
        } else {
            searchResults.clear();
        }
        for (CountryItem c : countries) {
            if (c.matches(query))
                searchResults.add(c);
        }

        return searchResults;
    }
}
