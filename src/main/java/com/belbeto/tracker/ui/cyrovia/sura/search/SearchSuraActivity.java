/*
 * Runs a search screen where the user picks departure and arrival cities from a list loaded at
 * start, picks entry and exit dates, and fetches coverage rates before moving on to pre-booking.
 * onCreate binds views, attaches a SearchErrorHandler as presenter, then initViews starts the city
 * request on an IO thread with results observed on the main thread. Two objects collect state
 * across callbacks: rateRequest gathers the request id, provider and arrival city code for the
 * rate request, and requestArgs gathers ids, cities, rates and dates for the next screen. The
 * coverageLoaded flag decides whether the search button fetches rates or opens
 * PreBookingSuraActivity.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.CitiesItem;
import com.belbeto.tracker.model.cyrovia.sura.RequestRateCoverages;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCitys;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;
import com.belbeto.tracker.ui.cyrovia.sura.preBoking.PreBookingSuraActivity;

import e.i.a.a.a.sura.SuraNameRequest;
import e.i.a.a.a.sura.SuraPolicyDetailRequest;
import app.api.client.SuraClient;
import app.ui.base.BaseProgressActivity;
import app.sura.request.RequestArg;
import app.ui.sura.search.rates.SearchRateAdapter;
import app.ui.sura.search.cities.SearchCityAdapter;
import app.ui.sura.search.callbacks.CitiesCallback;
import app.ui.sura.search.callbacks.RateCoverageCallback;
import app.ui.sura.search.callbacks.SearchErrorHandler;
import app.ui.sura.search.callbacks.SuraSearchView;
import app.ui.base.BaseView;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchSuraActivity extends BaseProgressActivity implements SuraSearchView, SearchCityAdapter.CityClickListener {

  @BindView(R.id.toolbar_sura)
  public Toolbar toolbar;

  @BindView(R.id.et_list_city_in)
  public EditText etListCityIn;

  @BindView(R.id.et_list_city_out)
  public EditText etListCityOut;

  @BindView(R.id.et_date_in)
  public EditText etDateIn;

  @BindView(R.id.et_date_out)
  public EditText etDateOut;

  @BindView(R.id.rv)
  public RecyclerView rv;

  @BindView(R.id.ll_content_cost_final)
  public LinearLayout llContentCostFinal;

  @BindView(R.id.tv_price_without_tax)
  public TextView tvPriceWithOutTax;

  @BindView(R.id.tv_price_with_tax)
  public TextView tvPriceWithTax;

  @BindView(R.id.tv_tax)
  public TextView tvTax;

  @BindView(R.id.bn_search_sura)
  public Button bnSearchSura;

  /**
   * Both date dialogs are created once in initViews and initDateOut and reused on every later
   * click.
   */
  public DatePickerDialog dateOutDialog;
  public DatePickerDialog dateInDialog;
  public Dialog cityDialog;

  /**
   * Set by attachView during onCreate; onclickSura and initViews send no request while its view is
   * null.
   */
  public SearchErrorHandler presenter;
  public SearchCityAdapter cityAdapter;
  public SearchRateAdapter coverageAdapter;
  /**
   * Fields checked by onclickSura in the order initViews adds them: entry date, exit date,
   * departure city, arrival city.
   */
  public List<EditText> editTexts;

  /**
   * False until showRateCoverage runs, and again after a new arrival city is picked. It switches
   * the search button from fetching rates to opening the pre-booking.
   */
  public boolean coverageLoaded = false;
  /**
   * Filled in pieces: request id and provider in showCities, city code when an arrival city is
   * picked; onclickSura reads all three when building the rate request.
   */
  public RequestRateCoverages rateRequest = new RequestRateCoverages();
  /**
   * Extras handed to the pre-booking screen; entries are added by showCities, showRateCoverage,
   * onCityClick and the final click.
   */
  public Bundle requestArgs = new Bundle();

  /**
   * Every error callback sets this; it blocks both city pickers while no city list has loaded.
   * Nothing in this class clears it.
   */
  public boolean requestFailed = false;
  public String TAG = SearchSuraActivity.class.getSimpleName();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_sura);
    // Binding must happen before the two calls below, since both use the bound toolbar, fields and
    // button.
    ButterKnife.bind(this);

    // initViews reads presenter, so the presenter must be attached first.
    attachView(new SearchErrorHandler(this));
    setupToolbar();
    initViews();
  }

  @Override
  public void onDestroy() {
    // With the presenter's view cleared, any later onclickSura call returns before issuing a
    // request.
    presenter.view = null;
    super.onDestroy();
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  // First click validates the form and requests the coverage rates; once they are shown it opens the pre-booking.
  @OnClick(R.id.bn_search_sura)
  public void onclickSura() {
    if (!coverageLoaded) {
      boolean fieldsComplete = true;
      // The loop stops at the first empty field, so only that one gets an error; if both city
      // fields are empty, only the departure city is marked.
      for (EditText editText : this.editTexts) {
        if (AppUtils.isEmpty(editText.getText().toString())) {
          editText.setError(getResources().getString(R.string.fui_required_field));
          Log.i(TAG, "verifyIsFieldsEmpty: true");
          fieldsComplete = false;
          break;
        }
      }
      if (fieldsComplete) {
        SearchErrorHandler presenter = this.presenter;
        SuraSearchView attachedView = presenter.view;
        // With no attached view, the click does nothing and shows no loading indicator.
        if (attachedView == null) {
          return;
        }
        attachedView.setLoading(true);
        // The provider, city code and request id all come from rateRequest, so they reflect the
        // last showCities response and the last arrival city picked.
        SuraPolicyDetailRequest request = new SuraPolicyDetailRequest(new SuraClient().create(),
            rateRequest.getProvider(), rateRequest.getCodeCity(), rateRequest.getRequestId());
        // Work runs on the IO scheduler and the result is delivered on the main thread, so the
        // callback can update views.
        request.api.getCoverageRates(request.policyNumber, request.policyType, request.endDate)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RateCoverageCallback(presenter, presenter, SuraPolicyDetailRequest.class));
      }
      // In rate-fetching mode the click never reaches the pre-booking launch below.
      return;
    }
    // Dates are read from the fields at click time and are not validated again, so edits made
    // after the rates loaded are passed on as they stand.
    requestArgs.putString(RequestArg.ARG_REQUEST_DATE_IN.value, etDateIn.getText().toString());
    requestArgs.putString(RequestArg.ARG_REQUEST_DATE_OUT.value, etDateOut.getText().toString());
    Intent intent = new Intent(this, PreBookingSuraActivity.class);
    intent.putExtras(requestArgs);
    startActivity(intent);
  }

  // -- SuraSearchView methods
  @Override
  public void showCities(ResponseCitys citys) {
    // The same request id goes both to the bundle for the next screen and to rateRequest for the
    // rate call. Replacing cityAdapter also re-enables the city pickers after a failed request.
    requestArgs.putLong(RequestArg.ARG_REQUEST_ID.value, citys.getRequestId());
    cityAdapter = new SearchCityAdapter(citys.getCities());

    rateRequest.setRequestId(citys.getRequestId());
    rateRequest.setProvider("sura");
  }

  @Override
  public void showRateCoverage(ResponseRateCoverage rates) {
    // Switches the button to its second mode and relabels it; a new arrival city switches it back.
    coverageLoaded = true;
    bnSearchSura.setText(R.string.fui_next_default);
    coverageAdapter = new SearchRateAdapter(rates.getDetail(), this);
    rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv.setHasFixedSize(true);
    rv.setAdapter(coverageAdapter);
    llContentCostFinal.setVisibility(View.VISIBLE);
    tvPriceWithOutTax.setText(String.valueOf(rates.getInsuranceCost()));
    tvTax.setText(String.valueOf(rates.getTaxInsuranceCost()));
    tvPriceWithTax.setText(String.valueOf(rates.getCommercialInsuranceCost()));
    // The whole rate response is wrapped with Parceler so the pre-booking screen can read it from
    // the extras.
    requestArgs.putParcelable(RequestArg.ARG_RESPONSE_RATE_COVERAGES.value, Parcels.wrap(rates));
  }

  @Override
  public void showMessage(String message) {
    // The message argument is not shown; the snackbar always uses the unknownError string.
    AppUtils.showSnackBar(getResources().getString(R.string.unknownError), this);
    requestFailed = true;
  }

  @Override
  public void showRetry() {
    AppUtils.showSnackBar(getResources().getString(R.string.verifying_internet_connection), this);
    requestFailed = true;
  }

  @Override
  public void showEmptyState() {
    AppUtils.showSnackBar(getResources().getString(R.string.timeout_message), this);
    requestFailed = true;
  }

  @Override
  public void showContent() {
    AppUtils.showSnackBar(getResources().getString(R.string.error_accessing_server), this);
    requestFailed = true;
  }

  @Override
  public void hideLoading() {
    AppUtils.showSnackBar(getResources().getString(R.string.unknownError), this);
    requestFailed = true;
  }

  public void initViews() {
    // The order of these adds sets the validation order in onclickSura.
    editTexts = new ArrayList<>();
    editTexts.add(etDateIn);
    editTexts.add(etDateOut);
    editTexts.add(etListCityIn);
    editTexts.add(etListCityOut);
    bnSearchSura.setText(R.string.search);
    //-- load cities
    SearchErrorHandler presenter = this.presenter;
    SuraSearchView attachedView = presenter.view;
    // The city list is requested only when the presenter has a view; otherwise cityAdapter stays
    // null until some later showCities.
    if (attachedView != null) {
      attachedView.setLoading(true);
      SuraNameRequest request = new SuraNameRequest(new SuraClient().create(), "sura");
      request.api.getCitysSura(request.name)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribeWith(new CitiesCallback(presenter, presenter, SuraNameRequest.class));
    }
    //-- init date in
    Calendar currentDate = Calendar.getInstance();
    // The entry date is captured here, because initDateOut advances this same Calendar by one day.
    Date date = currentDate.getTime();
    if (dateInDialog == null) {
      dateInDialog = new DatePickerDialog(this, dateInListener,
          currentDate.get(Calendar.YEAR),
          currentDate.get(Calendar.MONTH),
          currentDate.get(Calendar.DAY_OF_MONTH));
      dateInDialog.setCancelable(false);
      dateInDialog.setTitle(getText(R.string.Select));
      // Days before now cannot be picked as the entry date.
      dateInDialog.getDatePicker().setMinDate(currentDate.getTimeInMillis());
      dateInDialog.getDatePicker().setCalendarViewShown(false);
    }
    etDateIn.setOnClickListener(view -> dateInDialog.show());
    // Dates are written as a four-digit year, month and day joined by hyphens, in the device's
    // default locale.
    SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    etDateIn.setText(DATE_FORMATTER.format(date));

    // initDateOut adds a day to currentDate, so the exit field starts one day after the entry
    // field.
    initDateOut(currentDate, this);

    etListCityIn.setOnClickListener(view -> {
      // A picker opens unless a request has failed and no city list has arrived.
      if (!requestFailed || cityAdapter != null) {
        showCityDialog(CityDirection.DEPARTURE);
      }
    });
    etListCityOut.setOnClickListener(view -> {
      if (!requestFailed || cityAdapter != null) {
        showCityDialog(CityDirection.ARRIVAL);
      }
    });
  }

  public void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  @Override
  public void attachView(MvpView mvpView) {
    // Any view that is not a SearchErrorHandler fails this cast with a ClassCastException.
    presenter = (SearchErrorHandler) mvpView;
  }

  @Override
  public void setLoading(boolean isLoading) {
    // True shows the progress dialog with the default message; false hides it.
    if (isLoading) {
      showProgressDialog(getString(R.string.default_progress_message));
    } else {
      hideProgressDialog();
    }
  }

  public enum CityDirection {
    DEPARTURE,
    ARRIVAL
  }

  /**
   * Builds a new dialog on every call, but all dialogs share the single cityAdapter. Before
   * showing, it records the direction and this activity as the listener on that adapter.
   */
  public final void showCityDialog(CityDirection direction) {
    cityDialog = new Dialog(this);
    cityDialog.setContentView(R.layout.dialog_select_city_sura);
    cityDialog.setTitle("Select city");
    RecyclerView rvDialogSura = cityDialog.findViewById(R.id.rv_citys_sura);
    rvDialogSura.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rvDialogSura.setHasFixedSize(true);
    rvDialogSura.setAdapter(this.cityAdapter);
    this.cityAdapter.activityListener = direction;
    this.cityAdapter.itemListener = this;
    cityDialog.setCancelable(true);
    cityDialog.show();
  }

  @Override
  public void onCityClick(CitiesItem city, CityDirection direction) {
    // Only an arrival pick sets the city code and resets coverageLoaded, so a new arrival city
    // forces a fresh rate search, while a new departure city does not.
    switch (direction) {
      case DEPARTURE:
        requestArgs.putParcelable(RequestArg.ARG_REQUEST_CITY_IN.value, Parcels.wrap(city));
        etListCityIn.setText(city.getDescription());
        cityDialog.dismiss();
        break;
      case ARRIVAL:
        requestArgs.putParcelable(RequestArg.ARG_REQUEST_CITY_OUT.value, Parcels.wrap(city));
        etListCityOut.setText(city.getDescription());
        rateRequest.setCodeCity(city.getCode());
        coverageLoaded = false;
        bnSearchSura.setText(R.string.search);
        cityDialog.dismiss();
        break;
    }
  }

  public final void initDateOut(Calendar currenDate, Context context) {
    // This mutates the caller's Calendar. Given the entry day, it yields the next day and rolls
    // over month ends, so the 31st of a 31-day month becomes the 1st of the next month.
    currenDate.add(Calendar.DATE, 1);
    Date dateOut = currenDate.getTime();
    // Built only on the first call. Later calls from dateInListener leave the minimum date to that
    // listener and only reset the click listener and the text.
    if (dateOutDialog == null) {
      dateOutDialog = new DatePickerDialog(context, dateOutListener,
          currenDate.get(Calendar.YEAR),
          currenDate.get(Calendar.MONTH),
          currenDate.get(Calendar.DAY_OF_MONTH));
      dateOutDialog.setCancelable(false);
      dateOutDialog.setTitle(context.getText(R.string.Select));
      dateOutDialog.getDatePicker().setMinDate(currenDate.getTimeInMillis());
      dateOutDialog.getDatePicker().setCalendarViewShown(false);
    }
    // The click listener is set again on every call, but it always shows the same dialog instance.
    etDateOut.setOnClickListener(view -> dateOutDialog.show());
    SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    etDateOut.setText(DATE_FORMATTER.format(dateOut));
  }


  /**
   * After writing the entry field, the listener moves the exit picker to the entry day and makes
   * that day its minimum. It then calls dateOutListener, which writes the entry day into the exit
   * field, and initDateOut overwrites that with the following day.
   */
  public DatePickerDialog.OnDateSetListener dateInListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, monthOfYear, dayOfMonth);
    SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String formattedDate = DATE_FORMATTER.format(calendar.getTime());
    etDateIn.setText(formattedDate);

    Calendar minDate = Calendar.getInstance();
    // Zeroing first clears the milliseconds, which the six-argument set leaves untouched, so the
    // minimum is exactly midnight of the entry day.
    minDate.setTimeInMillis(0);
    minDate.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

    dateOutDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
    dateOutDialog.getDatePicker().updateDate(year, monthOfYear, dayOfMonth);
    this.dateOutListener.onDateSet(dateOutDialog.getDatePicker(), year, monthOfYear, dayOfMonth);

    // calendar still holds the entry day here; initDateOut advances it by one, so the exit text
    // ends up one day after entry.
    initDateOut(calendar, SearchSuraActivity.this);
  };

  /**
   * Only rewrites the exit field's text; the exit picker's minimum date limits which days can be
   * chosen.
   */
  public DatePickerDialog.OnDateSetListener dateOutListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, monthOfYear, dayOfMonth);
    SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String formattedDate = DATE_FORMATTER.format(calendar.getTime());
    etDateOut.setText(formattedDate);
  };
}
