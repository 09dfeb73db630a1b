/*
 * Shows the lounges found by one search, either at an airport code or near a latitude/longitude
 * pair, in a ViewPager with an all-lounges tab and a purchasable-lounges tab. onCreate reads the
 * search arguments from the launching Intent, builds a CheckoutDraft, creates a
 * LoungeResultPresenter with this activity as its screen, and starts the fetch. The presenter
 * answers through the LoungeResultScreen callbacks, which hand lists to the two fragments held by
 * the pager adapter, or show retry progress, errors and messages. Favorites, the login flag and
 * the last search live in the shared AppState singleton, which this activity reads and resets when
 * the user leaves.
 */
package com.belbeto.tracker.ui.ancillaries.viplounges.search_result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.bubble.VipDateValues;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import app.util.ViewUtils;
import app.api.client.LoungesService;
import app.auth.logout.CyvaLorBubbleController;
import app.ui.base.BaseProgressActivity;
import app.lounge.booking.CheckoutDraft;
import app.lounge.results.LoungeResultPresenter;
import app.lounge.results.LoungeResultScreen;
import app.lounge.results.LoungeResultView;
import app.lounge.results.LoungeResultsRetry;
import app.lounge.results.ResultsSwapThread;
import app.lounge.results.CyvaLorPagerAdapter;
import app.base.mvp.MvpView;
import app.session.AppState;

import java.util.List;

public class LoungeSearchResultActivity extends BaseProgressActivity implements LoungeResultScreen {
  @BindView(R.id.tabs) public TabLayout tabLayout;
  @BindView(R.id.pager) public ViewPager viewPager;

  /**
   * Null selects the coordinate search in onCreate and leaves the toolbar title as it is in
   * initViews.
   */
  public String airportCode;
  /**
   * Stays null until initViews builds it; the show callbacks and onActivityResult dereference it
   * and its fragments.
   */
  public CyvaLorPagerAdapter pagerAdapter;

  /**
   * Stored by attachView and passed to each results fragment before it receives a list.
   */
  public LoungeResultView presenter;

  // Static access to the activity's state from outside the class.
  public static LoungeResultView presenterOf(LoungeSearchResultActivity activity) {
    return activity.presenter;
  }

  public static CyvaLorPagerAdapter pagerAdapterOf(LoungeSearchResultActivity activity) {
    return activity.pagerAdapter;
  }

  /**
   * Marks matches in place and returns the same list; AppState favorites must be non-null, as
   * markFavorites requires.
   */
  public static List applyFavorites(LoungeSearchResultActivity activity, List list) {
    activity.markFavorites(list);
    return list;
  }

  @SuppressLint("NewApi")
  @Override
  public void requestOverlayPermission() {
    // Builds the URI "package:" plus this app's package name, so the settings screen opens for
    // this app; the result returns with request code 101 and is handed to the presenter by
    // onActivityResult.
    final String s = "package:";

    startActivityForResult(new Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(ViewUtils.newBuilder(s).append(getPackageName()).toString())), 101);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_result_lounges);

    ButterKnife.bind(this);
    this.airportCode = getIntent().getStringExtra("ARG_AIRPORT_CODE");
    // Missing coordinates default to 0 and a missing guest count defaults to 1; the coordinates
    // are only used when no airport code was passed.
    double latitude = getIntent().getDoubleExtra("ARG_LATITUDE", 0);
    double longitude = getIntent().getDoubleExtra("ARG_LONGITUDE", 0);
    String date = getIntent().getStringExtra("ARG_SELECTED_DATE");
    String day = getIntent().getStringExtra("ARG_SELECTED_DAY_OF_WEEK");
    int guests = getIntent().getIntExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
    getIntent().getBooleanExtra("ARG_HOT_DEALS", false);
    CheckoutDraft checkoutDraft = new CheckoutDraft();
    checkoutDraft.request = new LoungesService();
    checkoutDraft.dateValues = new VipDateValues(date, day, guests);

    // The local variable hides the field of the same name; attachView below is what stores it in
    // the field.
    LoungeResultPresenter presenter = new LoungeResultPresenter(this, checkoutDraft, new CyvaLorBubbleController());
    // Must run before the fetch, because the show callbacks hand the field to the fragments.
    attachView(presenter);
    // Both branches show the same progress text and differ only in which presenter search they
    // start.
    boolean hasAirport = this.airportCode != null;
    if (hasAirport) {
      showProgress(getString(R.string.searching));
      presenter.fetchLoungesAt(airportCode);
    } else {
      showProgress(getString(R.string.searching));
      presenter.fetchLoungesNear(latitude, longitude);
    }
  }

  @Override public void attachView(MvpView view) {
    presenter = (LoungeResultView)view;
  }

  @Override public CyvaLorPagerAdapter getResultsAdapter() {
    return pagerAdapter;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void initViews() {
    setSupportActionBar(findViewById(R.id.toolbar));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      if (airportCode != null) {
        final String s = "%s (%s)";
        // For code MAD the title is the hallvips string followed by " (MAD)".
        String title = String.format(s, getString(R.string.hallvips), airportCode);
        getSupportActionBar().setTitle(title);
      }
    }

    // The adapter gets the support FragmentManager and this activity; the tabs take their titles
    // and count from it through setupWithViewPager.
    pagerAdapter = new CyvaLorPagerAdapter(getSupportFragmentManager(), this);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Only result code 3 with ARG_FROM_DETAIL present and true refreshes the lists here; every
    // other result, including request 101, is passed to the presenter, which relies on presenter
    // being a LoungeResultPresenter as onCreate sets it.
    if (resultCode == 3 && data != null && data.hasExtra("ARG_FROM_DETAIL") &&
        data.getBooleanExtra("ARG_FROM_DETAIL", false)) {
      Log.e("onActivityResult", "entro");
      if (AppState.getInstance().favorites != null) {
        Log.e("***if", "entro");
        // run() is called directly, so its work finishes on this thread before onActivityResult
        // returns.
        new ResultsSwapThread(this).run();
      } else {
        // With no favorites loaded, only the purchasable tab's list is redrawn.
        pagerAdapter.vipsToBuyFragment.adapter.notifyDataSetChanged();
      }
    } else {
      ((LoungeResultPresenter) presenter).handleActivityResult(requestCode, resultCode);
    }
  }

  @Override public void onDestroy() {
    // Clears the shared session state; onBackPressed does the same, so leaving by back or by
    // destruction both reset it.
    AppState.getInstance().favorites = null;
    AppState.getInstance().loggedIn = false;
    AppState.getInstance().lastSearch = "";

    super.onDestroy();
  }

  @Override public void onBackPressed() {
    AppState.getInstance().favorites = null;
    AppState.getInstance().loggedIn = false;
    AppState.getInstance().lastSearch = "";

    super.onBackPressed();
  }

  @Override
  public void showAllLounges(List<Lounge> loungeList) {
    // An empty or null list moves the pager to tab 0 with animation; the fragment still receives
    // the list.
    if (loungeList == null || loungeList.isEmpty()) {
      viewPager.setCurrentItem(0, true);
    }
    hideProgress();
    CyvaLorResultsFragment fragment = pagerAdapter.allVipsFragment;
    CyvaLorResultsFragment updateView = fragment;
    // The fragment gets the presenter before showLounges runs.
    updateView.presenter = presenter;
    updateView.showLounges(loungeList);
  }

  @Override
  public void showPurchasableLounges(List<Lounge> loungeList) {
    if (loungeList == null || loungeList.isEmpty()) {
      // An empty or null purchasable list moves the pager to tab 1.
      viewPager.setCurrentItem(1, true);
    }
    hideProgress();
    CyvaLorResultsFragment fragment = pagerAdapter.vipsToBuyFragment;
    CyvaLorResultsFragment updateView = fragment;
    updateView.presenter = presenter;
    updateView.showLounges(loungeList);
  }

  @Override public void showMaxRetriesReached() {
    hideProgress();
    Toast.makeText(this, R.string.could_not_load_all_the_information, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void showConnectionError() {
    // With 5000 ms the message shows 5 seconds, since delay / 1000 is integer division; the retry
    // runs on a Handler tied to this thread's Looper.
    int number = 5000;
    int delay = number;
    LoungeResultsRetry retryRunnable = new LoungeResultsRetry(this);
    final String s = getString(R.string.retrying_in_X_seconds, delay / 1000);
    showProgress(s);
    new Handler().postDelayed(retryRunnable, delay);
  }

  @Override public void showNoLounges() {
    hideProgress();
    Toast.makeText(this, R.string.no_vip_lounges_message_error, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override public void showError() {
    hideProgress();
    Toast.makeText(this, R.string.cant_retrive_vip_lounges_message_error, Toast.LENGTH_LONG).show();
    finish();
  }

  @Override public void showMessage(int resId) {
    int duration = Snackbar.LENGTH_SHORT;
    // Needs a view with id container in the layout; the bar is tinted with the flyers_primary
    // color.
    Snackbar snack = Snackbar.make(findViewById(R.id.container), resId, duration);
    View view = snack.getView();
    int colorValue = ContextCompat.getColor(this, R.color.flyers_primary);
    view.setBackgroundColor(colorValue);
    snack.show();
  }

  @Override public void showRetryProgress(int retry, int total) {
    // For retry 2 of 3 the progress text is retrying_X_of_Y filled with 2 and 3.
    showProgress(getString(R.string.retrying_X_of_Y, retry, total));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      // The toolbar's up arrow goes through onBackPressed, so the AppState reset runs on that path
      // too.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Compares every lounge id with every favorite id, ignoring case, and stops at the first match.
   * Matches are set true, and a lounge with no match keeps its flag. For lounges "ab1" and "CD2"
   * with favorite "cd2", only the second is marked. The list is changed in place and returned.
   */
  public final List<Lounge> markFavorites(List<Lounge> lounges) {
    List<FavoriteModel> fav = AppState.getInstance().favorites;
    for (int i = 0; i < lounges.size(); i++) {
      for (int j = 0; j < fav.size(); j++) {
        if (fav.get(j).id.equalsIgnoreCase(lounges.get(i).id)) {
          Log.e("****se encontro favorit", "si->position =" + i);
          (lounges.get(i)).favorite = true;
          break;
        }
      }
    }

    return lounges;
  }
}
