/*
 * Pager adapter with two search tabs: airports at position 0 and cities at 1. Each getItem call
 * builds a new fragment whose arguments carry the hour range 0 to 23 with 11 as the starting hour.
 * Depending on the constructor used, the arguments also carry either the selected search or, for
 * airports only, the airport code and name. The newest fragment of each kind is kept in a field so
 * the owner can reach it. Tab titles come from string resources through the stored context.
 */
package app.cars.search;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

  public SearchByCityFragment cityFragment;
  public SearchByAirportsFragment airportFragment;

  public Context context;
  public int firstHour;
  public int lastHour;
  public int initialHour;
  /**
   * False unless the second constructor sets it; it decides whether fragments receive the
   * CarsSearch or the airport values.
   */
  public boolean withSelectedCar = false;
  public String airportCode;
  public String airportName;
  public CarsSearch carsSearch;

  /**
   * Airport-based constructor: carsSearch stays null and withSelectedCar stays false, so the
   * airport tab gets the code and name.
   */
  public SearchPagerAdapter(FragmentManager fm, Context context, String airportCode,
      String airportName) {
    super(fm);
    this.context = context;
    this.firstHour = 0;
    this.lastHour = 23;
    this.initialHour = 11;
    this.airportCode = airportCode;
    this.airportName = airportName;
  }

  /**
   * Selected-search constructor: airportCode and airportName stay null; when withSelectedCar is
   * true, both tabs receive carsSearch.
   */
  public SearchPagerAdapter(FragmentManager fm, Context context, boolean withSelectedCar,
      CarsSearch carsSearch) {
    super(fm);
    this.context = context;
    this.firstHour = 0;
    this.lastHour = 23;
    this.initialHour = 11;
    this.withSelectedCar = withSelectedCar;
    this.carsSearch = carsSearch;
  }

  @Override public int getCount() {
    return 2;
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        Bundle airportArgs = new Bundle();
        airportArgs.putInt("FIRST_HOUR", firstHour);
        airportArgs.putInt("LAST_HOUR", lastHour);
        airportArgs.putInt("INITIAL_HOUR", initialHour);
        if (withSelectedCar) {
          airportArgs.putParcelable("ARG_SELECT_PARCEL", carsSearch);
        } else {
          airportArgs.putString("ARG_AIRPORT_CODE", airportCode);
          airportArgs.putString("ARG_AIRPORT_NAME", airportName);
        }
        SearchByAirportsFragment newAirportFragment = new SearchByAirportsFragment();
        newAirportFragment.setArguments(airportArgs);
        // Replaces the stored reference. The state adapter may call getItem again after a page is
        // destroyed, and the field then points to the newest fragment.
        airportFragment = newAirportFragment;
        airportFragment.setRetainInstance(true);
        return airportFragment;
      case 1:
        Bundle cityArgs = new Bundle();
        cityArgs.putInt("FIRST_HOUR", firstHour);
        cityArgs.putInt("LAST_HOUR", lastHour);
        cityArgs.putInt("INITIAL_HOUR", initialHour);
        // The city tab never gets the airport values, only the selected search when one is
        // present.
        if (withSelectedCar) {
          cityArgs.putParcelable("ARG_SELECT_PARCEL", carsSearch);
        }
        SearchByCityFragment newCityFragment = new SearchByCityFragment();
        newCityFragment.setArguments(cityArgs);
        cityFragment = newCityFragment;
        cityFragment.setRetainInstance(true);
        return cityFragment;
      default:
        return null;
    }
  }

  /**
   * Titles follow the same positions as getItem: airports first, then cities.
   */
  @Override public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return this.context.getString(R.string.airports);
      case 1:
        return this.context.getString(R.string.cities);
      default:
        return null;
    }
  }
}
