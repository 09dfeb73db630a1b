/*
 * Holds the city name view of one row in the city list, and offers a static handler that passes a
 * clicked city, along with its direction callback, to the list's click listener.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search.adapter.citys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.CitiesItem;
import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity;
import app.ui.sura.search.cities.SearchCityAdapter;

public class SuraCityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_city_sura)
    public TextView tvCity;

    public SuraCityViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

    }

    // Click handler of a city row: forwards the selected city to the listener.
    public static void handleCityClick(SearchCityAdapter.CityClickListener listener, CitiesItem item,
                                         SearchSuraActivity.CityDirection callback, View view) {
        // The direction callback is passed on unchanged beside the item; the handler reads no
        // holder state, so it can be called without an instance.
        listener.onCityClick(item, callback);
    }
}
