package app.country.list;

import android.view.View;

import app.login.phone.CountrySelectionHandler;

/**
 * The position is the holder's adapter position when the click happens. A click reads the item at
 * that index in the adapter's list.
 */
public class CountryClickListener implements View.OnClickListener {

    public final CountryAdapter adapter;
    public final int position;

    public CountryClickListener(CountryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener must also implement CountrySelectionHandler, or the cast below throws
        // ClassCastException.
        CountryAdapter.CountryListener countryListener = adapter.listener;
        CountryItem item = adapter.countries.get(position);
        ((CountrySelectionHandler) countryListener).onCountrySelected(item);
    }

}
