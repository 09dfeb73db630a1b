/*
 * Shows one trip on a single screen. onCreate reads the trip id and status from the launching
 * intent, attaches a TripDetailPresenter and starts the trip request on an IO thread; the result
 * is delivered on the main thread to a callback the presenter holds. The TripDetailView methods
 * here fill the header and build a tab pager with one fragment per destination. setSelectedSection
 * requests the sections for a destination, and showSections stores them by pager position before
 * telling that page's fragment to rebuild. Block taps arrive through the MegaScreenView methods
 * and are routed by the block's next screen, or by the content's next screen for mixed blocks, to
 * hotel, activity, lounge, car rental, web or presenter-run search screens. Shared state is the
 * presenter set by attachView, the pager adapter and the position-indexed sections list.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import androidx.core.app.BundleCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.MegaScreenSections;
import com.belbeto.tracker.model.cyrovia.Trips.ResponseEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.home.UrlParams;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.ActivitiesSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;
import com.belbeto.tracker.ui.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.ViewUtils;
import app.api.client.HomeService;
import app.api.client.TripsClient;
import app.tracker.main.api.tasks.home.model.DestinationSectionsResponse;
import app.trips.tasks.GetTripByIdTask;
import app.tracker.main.api.tasks.trips.TripDetailResult;
import app.ui.base.BaseProgressActivity;
import app.trips.enums.TripArgKey;
import app.trips.enums.TripStatus;
import app.trips.detail.DismissDialogListener;
import app.trips.detail.EditTripNameListener;
import app.trips.detail.SectionsCallback;
import app.trips.detail.TripDetailBaseView;
import app.trips.detail.TripDetailCallback;
import app.trips.detail.TripDetailPresenter;
import app.trips.detail.TripDetailTabListener;
import app.trips.detail.TripDetailTextWatcher;
import app.trips.detail.TripDetailView;
import app.trips.detail.ui.ActivityLauncher;
import app.trips.detail.ui.DestinationPagerAdapter;
import app.home.sections.MegaScreenView;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the trip view, as the launcher the fragments call back into, and as the handler for
 * block taps inside each destination page.
 */
public class TripDetailActivity extends BaseProgressActivity implements TripDetailView, ActivityLauncher, MegaScreenView {

    /**
     * Tag used for this class's log lines.
     */
    public static final String TAG = TripDetailActivity.class.getSimpleName();

    @BindView(R.id.toolbar_detail_trip)
    public Toolbar toolbar;

    @BindView(R.id.image)
    public ImageView imageTrip;

    @BindView(R.id.titulo)
    public TextView titulo;

    @BindView(R.id.fecha)
    public TextView fecha;

    @BindView(R.id.pager)
    public CustomViewPager viewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    /**
     * Stays 0 when the intent has no extras or lacks the key, because getInt returns 0 for a
     * missing key; the trip request and the share action both use this value.
     */
    public int tripId;
    /**
     * Null when the intent has no extras or the extra is absent; it is handed to every page
     * fragment in createTripDetailFragment.
     */
    public TripStatus enumType;

    /**
     * Set only through attachView; most methods cast it to TripDetailPresenter, so any other
     * TripDetailBaseView stored here makes those casts throw ClassCastException.
     */
    public TripDetailBaseView presenter;
    /**
     * Reused on each share tap; the trip id is written again each time and any other keys placed
     * in it earlier stay in it.
     */
    public Bundle tripBundle;
    /**
     * Null until showTripDetail runs, and replaced each time it runs; showSections reads its
     * fragments list by position.
     */
    public DestinationPagerAdapter tripPagerAdapter;

    /**
     * Indexed by pager position; slots for pages whose sections have not arrived yet hold null.
     */
    public ArrayList<MegaScreenSections> megaScreenSections;
    /**
     * The latest non-null section list passed to showSections; null until the first such call, and
     * getSections returns it as is.
     */
    public ArrayList<SectionMenu> sectionMenus;

    /**
     * Static accessors for outside classes; each returns null until set in onCreate or
     * showTripDetail.
     */
    public static DestinationPagerAdapter getAdapter(TripDetailActivity activity) {
        return activity.tripPagerAdapter;
    }

    public static TripDetailBaseView getPresenter(TripDetailActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trip_detail);

        // Must run before setSupportActionBar below, because the toolbar and other bound views are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);

        // With no extras at all, both tripId and enumType keep their defaults of 0 and null.
        if (getIntent().getExtras() != null) {
            tripId = getIntent().getExtras().getInt(TripArgKey.ARG_ID_TRIP.label);
            // The extra is cast to TripStatus, so a value of another serializable type throws
            // ClassCastException here.
            enumType = (TripStatus) getIntent().getSerializableExtra(TripArgKey.ARG_ENUM_TYPE_LIST.label);
            Log.i(TAG, ViewUtils.logBuilder("getIntentParameter: id trip--->").append(tripId).toString());
        }

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // This is created before any section callback can arrive; showSections stores into it.
        megaScreenSections = new ArrayList<>();
        tripBundle = new Bundle();

        // attachView stores the new presenter in the presenter field; the cast on the next lines
        // depends on this step coming first.
        attachView(new TripDetailPresenter(this, new HomeService()));

        // Load the trip detail
        TripDetailPresenter tripDetailPresenter = (TripDetailPresenter) presenter;
        // The progress message is shown before the request starts; showSections dismisses the
        // dialog directly, and hideProgress dismisses it while swallowing errors.
        tripDetailPresenter.view.showProgressDialog(R.string.default_progress_message);
        // The callback is kept on the presenter so the presenter owns the subscriber for the trip
        // response; setSelectedSection stores its sections callback the same way.
        tripDetailPresenter.tripDetailCallback = new TripDetailCallback(tripDetailPresenter, tripDetailPresenter, TripDetailResult.class);
        GetTripByIdTask task = TripsClient.getDetailsTrip(tripId);
        AppUtils.getLanguage();
        // The request runs on an IO thread and its result is observed on the main thread, so the
        // callback may update views directly.
        task.api.getDetailsTrip(task.tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(tripDetailPresenter.tripDetailCallback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_trips_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled actions fall through to the superclass call at the end, so its result is
        // returned for every item.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_edit:
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                // Inflated with no parent because the AlertDialog supplies the container once
                // setView is called.
                View layout = getLayoutInflater().inflate(R.layout.custom_dialog_edit_trip, null);
                EditText editText = layout.findViewById(R.id.edt_comment);

                // Prefills the field with the name of the trip detail the presenter currently
                // holds, so this action depends on the trip having been loaded.
                editText.setText(((TripDetailPresenter) presenter).getTripDetail().name);

                Button cancel = layout.findViewById(R.id.buttonCancel);
                Button yes = layout.findViewById(R.id.buttonSubmit);

                // The watcher and both button listeners get this activity, and the listeners also
                // get the dialog; closing it and submitting the new name are handled inside those
                // listener classes.
                editText.addTextChangedListener(new TripDetailTextWatcher(this, editText));
                cancel.setOnClickListener(new DismissDialogListener(this, dialog));
                yes.setOnClickListener(new EditTripNameListener(this, editText, dialog));

                dialog.setView(layout);
                dialog.show();

                break;

            case R.id.action_shared:
                // The current trip id is written just before opening the viewer, so the viewer
                // receives the id read in onCreate.
                tripBundle.putInt(TripArgKey.ARG_ID_TRIP.label, tripId);
                AppUtils.openActivity(CreaterViwerActivity.class, tripBundle, TripDetailActivity.this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the toolbar's up arrow behave like the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showHeaderImage(String urlImage) {
        // The no_image placeholder is shown while the header image loads; centerCrop fills the
        // view and dontAnimate drops the default fade when the image arrives.
        Glide.with(this)
                .asDrawable()
                .load(urlImage)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image)
                        .centerCrop()
                        .dontAnimate())
                .into(imageTrip);
    }

    @Override
    public void showProgressDialog(int id) {
        // Resolves the string resource id to text before handing it to the base class's progress
        // message.
        String title = getResources().getString(id);
        showProgressMessage(title);
    }

    @Override
    public void hideProgress() {
        // Any exception thrown while dismissing is logged and swallowed so the caller keeps
        // running.
        try {
            dismissProgressDialog();
        } catch (Exception e) {
            Log.e(TAG, "Error progress");
        }
    }

    @Override
    public void showTripSummary(TripDetailResponse tripsDetail) {
        titulo.setText(tripsDetail.name);
        // Builds one date line from two string resources; if of_the read "from" and to_the read
        // "to", dates A and B would give "from A to B".
        String aux = getString(R.string.of_the)
                + " " + tripsDetail.initial_date
                + " " + getString(R.string.to_the)
                + " " + tripsDetail.final_date;

        fecha.setText(aux);
    }

    @Override
    public void showErrorState(int code) {
        // The code argument is ignored, so every error code, including the 899 sent by
        // setSelectedSection, shows the same generic toast.
        ViewUtils.showToast(this, R.string.error_occurred, getApplicationContext(), 0);
    }

    @Override
    public void showSections(int position, ArrayList<SectionMenu> sections) {
        // position indexes tripPagerAdapter's fragments. The adapter must already be set by
        // showTripDetail, or this throws.
        Log.e(TAG, "***manageAdapter");
        // A null list leaves the previous sectionMenus in place, but a wrapper is still stored
        // below.
        if (sections != null) {
            this.sectionMenus = sections;
        }

        // Pads the list with nulls so set() cannot go out of range: with size 1 and position 3,
        // three nulls are added at indexes 1, 2 and 3 and index 3 is then overwritten.
        while (megaScreenSections.size() <= position) {
            megaScreenSections.add(null);
        }
        // The wrapper holds the list exactly as passed, so a null list produces a wrapper around
        // null at that position.
        megaScreenSections.set(position, new MegaScreenSections(sections));

        // Requires the page fragment at this position to be a TripDetailFragment whose
        // megaScreenFragment already exists, or this line throws.
        TripDetailFragment fragment = (TripDetailFragment) tripPagerAdapter.fragments.get(position);
        fragment.megaScreenFragment.setupContent();

        dismissProgressDialog();
    }

    @Override
    public void onTripEdited(ResponseEditTrip trip) {
        // The toolbar title changes at once, while the title text view is updated 300 ms later
        // through a runnable posted to that view.
        toolbar.setTitle(trip.name);

        titulo.postDelayed(() -> titulo.setText(trip.name), 300L);

        // Confirms the rename with a toast after both title updates have been scheduled.
        ViewUtils.showToast(this, R.string.name_trip_updated, this, 0);
    }

    @Override
    public void showTripDetail(TripDetailResponse tripDetailResponse) {
        toolbar.setTitle(tripDetailResponse.name);

        // A new adapter is built from the full trip response on each call, replacing any earlier
        // adapter and its fragments.
        tripPagerAdapter = new DestinationPagerAdapter(this, tripDetailResponse, getSupportFragmentManager(), this);
        viewPager.setAdapter(tripPagerAdapter);

        // Set up the tabs with the view pager
        tabLayout.setupWithViewPager(viewPager);

        // Tab selections are passed to TripDetailTabListener along with the pager, so page changes
        // driven by tabs are handled there.
        tabLayout.addOnTabSelectedListener(new TripDetailTabListener(this, viewPager));
        // Only the page currently shown is told to load its data here.
        tripPagerAdapter.getFragment(viewPager.getCurrentItem()).loadData();
    }

    @Override
    public ArrayList<SectionMenu> getSections() {
        // May return null when no non-null section list has been received yet.
        return sectionMenus;
    }

    @Override
    public ArrayList<MegaScreenSections> getMegaScreenSections() {
        return megaScreenSections;
    }

    @Override
    public void setSelectedSection(int destinationId) {
        TripDetailPresenter tripDetailPresenter = (TripDetailPresenter) presenter;
        // Captured before the request and passed into the callback, so the response is tied to the
        // page that was visible when the request started.
        int currentItem = viewPager.getCurrentItem();
        // A missing prefs source or a destination id of 0 skips the request and reports error code
        // 899 through the view.
        if (tripDetailPresenter.prefs != null && destinationId != 0) {
            tripDetailPresenter.sectionsCallback = new SectionsCallback(tripDetailPresenter, tripDetailPresenter,
                    DestinationSectionsResponse.class, currentItem);
            // The id is sent as a string; no schedulers are applied here, unlike the trip request
            // in onCreate, so delivery happens on whatever thread the getSections source uses.
            tripDetailPresenter.prefs.getSections(Integer.toString(destinationId)).toObservable()
                    .subscribeWith(tripDetailPresenter.sectionsCallback);
        } else {
            tripDetailPresenter.view.showErrorState(899);
        }
    }

    // Blocks are routed by their next screen; mixed blocks without one use the content's next screen
    @Override
    public void openBlockWeb(Block block, BlockContent blockContent) {
        // Any exception in routing, such as a null service type, null content or null next screen
        // on the content, is caught below and shows the error toast instead.
        try {
            if (block.getNextScreen() == null) {
                // A block with no next screen that is not mixed, and next-screen values not listed
                // in the switches, lead to no action at all.
                if (block.getServiceType().equalsIgnoreCase("mixed")) {
                    // A switch on a null String throws NullPointerException, which the catch below
                    // turns into the error toast.
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openActivitiesDetail(block, blockContent);
                            break;
                        case "search":
                            ((TripDetailPresenter) presenter).openSearchFromContent(blockContent, block);
                            break;
                        case "list":
                            // The content's service city is passed on as the destination name for
                            // the search screen.
                            openActivitiesSearchFromContent(block, blockContent.getmServiceCity(), blockContent);
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()) {
                    case "search":
                        ((TripDetailPresenter) presenter).openSearch(block);
                        break;
                    case "detail":
                        openActivitiesDetail(block, blockContent);
                        break;
                    case "list":
                        openActivitiesSearch(block, blockContent.getmServiceCity());
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void openUrlFromBlock(Block block) {
        // A null URL makes Uri.parse throw further down; callers such as showBlockDetails catch it
        // and show the error toast.
        String url = block.getUrl();

        // Custom tab extras are first placed on a plain VIEW intent and then merged into the
        // CustomTabsIntent's own intent below.
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

        Bundle extras = new Bundle();
        // The session extra is put with a null binder, which the custom tabs protocol accepts to
        // mark a session-less tab.
        BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);

        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.accent_1));
        // Value 1 matches CustomTabsIntent.SHOW_PAGE_TITLE, so the page title is shown in the
        // tab's toolbar.
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        // putExtras(Intent) copies every extra from the first intent, overwriting keys the builder
        // had already set.
        customTabs.intent.putExtras(customTabsIntent);
        Uri uri = Uri.parse(url);
        customTabs.intent.setData(uri);
        // No start animations were set on the builder, so the animation bundle is null and the
        // default transition is used.
        ContextCompat.startActivity(this, customTabs.intent, customTabs.startAnimationBundle);
    }

    @Override
    public void openBlockLink(Block block, BlockContent blockContent) {
        // Link blocks go only to car rental results or to the presenter's search; a "detail" value
        // here does nothing.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")) {
                    switch (blockContent.mNextScreen) {
                        case "list":
                            openCarRentalSearchFromContent(blockContent);
                            break;

                        case "search":
                            ((TripDetailPresenter) presenter).openSearchFromContent(blockContent, block);
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()) {
                    case "list":
                        openCarRentalSearch(block);
                        break;

                    case "search":
                        ((TripDetailPresenter) presenter).openSearch(block);
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void showBlockDetails(Block block, BlockContent blockContent) {
        // Only web_view targets are handled: a mixed block's content opens its own URL, while a
        // block with a next screen opens the block's URL.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")
                        && blockContent.mServiceType.equalsIgnoreCase("web_view")) {
                    openUrlFromContent(blockContent);
                }
            } else {
                switch (block.getNextScreen()) {
                    case "web_view":
                        openUrlFromBlock(block);
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void openBlockContentAt(Block block, BlockContent blockContent, SectionLocation location) {
        // The section location is threaded through to every hotel screen; a null location throws
        // in those methods and is caught below.
        try {
            if (block.getNextScreen() == null) {
                if (block.mServiceType.equalsIgnoreCase("mixed")) {
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openHotelDetail(block, blockContent, location);
                            break;
                        case "search":
                            ((TripDetailPresenter) presenter).openSearchFromContent(blockContent, block);
                            break;
                        case "list":
                            openHotelSearchResult(blockContent, location);
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()) {
                    case "detail":
                        openHotelDetailFromBlock(block, blockContent, location);
                        break;
                    case "search":
                        ((TripDetailPresenter) presenter).openSearch(block);
                        break;
                    case "list":
                        openHotelSearchResultFromBlock(block, location);
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void openBlockContent(Block block, BlockContent blockContent) {
        // Lounge routing: detail screens use the lounge id, while list screens use the airport
        // code from the block or content params.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")) {
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openCyvaLorDetailFromContent(blockContent);
                            break;
                        case "search":
                            ((TripDetailPresenter) presenter).openSearchFromContent(blockContent, block);
                            break;
                        case "list":
                            openLoungeSearchFromContent(blockContent);
                            break;
                    }
                }
            } else {
                String nextScreen = block.getNextScreen();
                switch (nextScreen) {
                    case "detail":
                        openCyvaLorDetail(block, blockContent);
                        break;
                    case "list":
                        openLoungeSearchFromBlock(block);
                        break;
                    case "search":
                        ((TripDetailPresenter) presenter).openSearch(block);
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void openCyvaLorDetail(Block block, BlockContent blockContent) {
        // Day name is computed for tomorrow: Calendar numbers days from 1 for Sunday to 7 for
        // Saturday, so on a Saturday this yields 1 for getDayName.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        // The date sent comes from the block's params, while the day name comes from tomorrow's
        // calendar date; the two are not derived from each other.
        String blDate = block.getGetParams().getmLoungeDate();
        String blCurrency = block.getGetParams().getmCurrency();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayStr = ((TripDetailPresenter) presenter).getDayName(dayOfWeek);

        Intent intent = new Intent(this, VipLoungesDetailActivity.class);
        intent.putExtra("ARG_VIP_LOUNGE_ID", blockContent.getmId());
        intent.putExtra("ARG_HOME_SCREEN", true);
        intent.putExtra("ARG_SELECTED_CURRENCY", blCurrency);
        intent.putExtra("ARG_SELECTED_DATE", blDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", dayStr);
        // Guest count is fixed at 1 for every lounge screen opened here.
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);

        startActivity(intent);
    }

    public final void openCyvaLorDetailFromContent(BlockContent blockContent) {
        // Same as openCyvaLorDetail, but the date and currency come from the content's params
        // rather than the block's.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        String blDate = blockContent.mGetParams.getmLoungeDate();
        String blCurrency = blockContent.mGetParams.getmCurrency();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayStr = ((TripDetailPresenter) presenter).getDayName(dayOfWeek);

        Intent intent = new Intent(this, VipLoungesDetailActivity.class);
        intent.putExtra("ARG_VIP_LOUNGE_ID", blockContent.getmId());
        intent.putExtra("ARG_HOME_SCREEN", true);
        intent.putExtra("ARG_SELECTED_CURRENCY", blCurrency);
        intent.putExtra("ARG_SELECTED_DATE", blDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", dayStr);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);

        startActivity(intent);
    }

    public final void openLoungeSearchFromBlock(Block block) {
        // Opens lounge results for the block's IATA code, with tomorrow's day name and one guest.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        String blDate = block.getGetParams().getmLoungeDate();
        String blCurrency = block.getGetParams().getmCurrency();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayStr = ((TripDetailPresenter) presenter).getDayName(dayOfWeek);

        Intent intent = new Intent(this, LoungeSearchResultActivity.class);
        intent.putExtra("ARG_AIRPORT_CODE", block.getGetParams().getmIataCode());
        intent.putExtra("ARG_SELECTED_DATE", blDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", dayStr);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
        intent.putExtra("ARG_SELECTED_CURRENCY", blCurrency);

        startActivity(intent);
    }

    /**
     * Content-based twin of openLoungeSearchFromBlock; a null mGetParams throws and is caught by
     * openBlockContent.
     */
    public final void openLoungeSearchFromContent(BlockContent blockContent) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        String blDate = blockContent.mGetParams.getmLoungeDate();
        String blCurrency = blockContent.mGetParams.getmCurrency();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String dayStr = ((TripDetailPresenter) presenter).getDayName(dayOfWeek);

        Intent intent = new Intent(this, LoungeSearchResultActivity.class);
        intent.putExtra("ARG_AIRPORT_CODE", blockContent.mGetParams.getmIataCode());
        intent.putExtra("ARG_SELECTED_DATE", blDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", dayStr);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
        intent.putExtra("ARG_SELECTED_CURRENCY", blCurrency);

        startActivity(intent);
    }

    public final void openUrlFromContent(BlockContent blockContent) {
        // Same custom tab setup as openUrlFromBlock, but with the content's URL.
        String url = blockContent.url;

        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);

        Bundle extras = new Bundle();
        BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);

        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.accent_1));
        customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        customTabs.intent.putExtras(customTabsIntent);
        Uri uri = Uri.parse(url);
        customTabs.intent.setData(uri);
        ContextCompat.startActivity(this, customTabs.intent, customTabs.startAnimationBundle);
    }

    public final void openActivitiesDetail(Block block, BlockContent blockContent) {
        String checkin, checkout, language;
        // Dates and language come from the content's params for mixed blocks and from the block's
        // params otherwise.
        if (block.isMixedBlock()) {
            checkin = blockContent.mGetParams.getmFromDate();
            checkout = blockContent.mGetParams.getmToDate();
            language = blockContent.mGetParams.getmLanguage();
        } else {
            checkin = block.getGetParams().getmFromDate();
            checkout = block.getGetParams().getmToDate();
            language = block.getGetParams().getmLanguage();
        }

        Intent intent = new Intent(this, ActivitiesDetailActivity.class);
        // Block params are checked first and content params second; since putExtra overwrites, the
        // content's value wins when both exist: block "transfer" with content "attraction" leaves
        // ARG_SERVICE_TRANSFER true but ARG_SERVICE_TYPES set to "attraction,guide".
        if (block.getGetParams() != null) {
            // A null service type throws NullPointerException here, which the calling router
            // catches.
            if (block.getGetParams().getmActivityServicesTypes().equalsIgnoreCase("transfer")) {
                intent.putExtra("ARG_SERVICE_TRANSFER", true);
                intent.putExtra("ARG_SERVICE_TYPES", "transfer");
            } else {
                intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
            }
        }

        if (blockContent.mGetParams != null) {
            if (blockContent.mGetParams.getmActivityServicesTypes().equalsIgnoreCase("transfer"))  {
                intent.putExtra("ARG_SERVICE_TRANSFER", true);
                intent.putExtra("ARG_SERVICE_TYPES", "transfer");
            }  else {
                intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
            }
        }

        String idActivity = blockContent.getmId();
        String name = blockContent.getName();

        intent.putExtra("ARG_ID_ACTIVITY", idActivity);
        intent.putExtra("ARG_NAME", name);
        intent.putExtra("ARG_DATE_FROM", checkin);
        intent.putExtra("ARG_DATE_TO", checkout);
        intent.putExtra("ARG_LANGUAGE", language);
        intent.putExtra("ARG_OPEN_FROM_MEGA", false);

        // Started for a result with request code 1, the same code used by every search screen
        // opened from this class.
        startActivityForResult(intent, 1);
    }

    public void openHotelDetail(Block block, BlockContent blockContent, SectionLocation location) {
        Intent intent = new Intent(this, HotelDetailActivity.class);
        // Every value except the location comes from the content's params and URL params, so both
        // must be non-null.
        String currency = blockContent.mGetParams.getmCurrency();
        String hotelCode = blockContent.getmHotelCode();
        String roomInfo = blockContent.mUrlParams.getmSearchExpresion();
        String language = blockContent.mGetParams.getmLanguage();
        String dates = blockContent.mUrlParams.getmDates();
        String cityCode = location.getCityCode();
        String cityName = location.getCityName();

        String name = blockContent.getName();
        // Rooms are parsed from the search expression and sent wrapped with Parcels alongside the
        // raw expression.
        List<Room> rooms = Room.getRoomsFromSearchExpressionAndRoomType(roomInfo);

        intent.putExtra("ARG_NAME", name);
        intent.putExtra("HotelInfo", hotelCode);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", roomInfo);
        intent.putExtra("dates", dates);
        intent.putExtra("currency", currency);
        intent.putExtra("HomeActivity", true);
        intent.putExtra("roomsToSend", Parcels.wrap(rooms));
        intent.putExtra("ARG_LATITUDE", location.getLatitude());
        intent.putExtra("ARG_LONGITUDE", location.getLongitude());
        intent.putExtra("ARG_LOCATION_TYPE", location.getType());
        intent.putExtra("ARG_CITY_NAME", cityName);
        intent.putExtra("ARG_CITY_CODE", cityCode);
        intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

        startActivity(intent);
    }

    public void openHotelDetailFromBlock(Block block, BlockContent blockContent, SectionLocation location) {

        Intent intent = new Intent(this, HotelDetailActivity.class);
        String currency = block.getGetParams().getmCurrency();
        String hotelCode = blockContent.getmHotelCode();
        String roomInfo = block.getUrlParams().getmSearchExpresion();
        String language = block.getGetParams().getmLanguage();
        String dates = block.getUrlParams().getmDates();
        String cityCode = location.getCityCode();
        String cityName = location.getCityName();

        String name = blockContent.getName();
        List<Room> rooms = Room.getRoomsFromSearchExpressionAndRoomType(roomInfo);

        intent.putExtra("HotelInfo", hotelCode);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", roomInfo);
        intent.putExtra("dates", dates);
        intent.putExtra("ARG_NAME", name);
        intent.putExtra("currency", currency);
        intent.putExtra("HomeActivity", true);
        intent.putExtra("roomsToSend", Parcels.wrap(rooms));
        intent.putExtra("ARG_LATITUDE", location.getLatitude());
        intent.putExtra("ARG_LONGITUDE", location.getLongitude());
        intent.putExtra("ARG_LOCATION_TYPE", location.getType());
        intent.putExtra("ARG_CITY_NAME", cityName);
        intent.putExtra("ARG_CITY_CODE", cityCode);
        intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

        startActivity(intent);
    }

    public final void openHotelSearchResult(BlockContent blockModel, SectionLocation location) {
        // When no destination code can be built, nothing is opened, unlike
        // openHotelSearchResultFromBlock which falls back to the presenter's search.
        String destinationId = getHotelSearchCode(blockModel.mUrlParams);
        if (!destinationId.equalsIgnoreCase("")) {
            String currency = blockModel.mGetParams != null ? blockModel.mGetParams.getmCurrency() : null;
            String roomInfo = blockModel.mUrlParams.getmSearchExpresion();
            String dates = blockModel.mUrlParams.getmDates();
            List<Room> rooms = Room.getRoomsFromSearchExpressionAndRoomType(roomInfo);

            Intent intent = ViewUtils.newIntent(this, HotelSearchResultActivity.class, "atv_destination", destinationId);
            intent.putExtra("checkDates", dates);
            // Language is taken from the app setting, not from the content's params.
            intent.putExtra("language", AppUtils.getLanguage());
            intent.putExtra("currency", currency);
            intent.putExtra("roomsToSend", Parcels.wrap(rooms));
            intent.putExtra("searchExpression", roomInfo);
            intent.putExtra("ARG_CITY_NAME", location.getCityName());
            intent.putExtra("ARG_CITY_CODE", location.getCityCode());
            intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

            // The hotDeals extra is set only when params exist; without params the extra is left
            // out entirely.
            if (blockModel.mGetParams != null) {
                if (blockModel.mGetParams.ismHotDeals())
                    intent.putExtra("hotDeals", true);
                else {
                    intent.putExtra("hotDeals", false);
                }
            }

            startActivityForResult(intent, 1);
        }
    }

    // Location code if present, otherwise "latitude;longitude;0.2", or empty when neither is available
    public final String getHotelSearchCode(UrlParams urlParams) {
        // Never returns null: each branch returns the location code, a built string or "", and any
        // exception also yields "", which callers rely on when calling equalsIgnoreCase on the
        // result.
        try {
            if (urlParams != null) {
                if (urlParams.getmHotelLocationCode() != null) {
                    return urlParams.getmHotelLocationCode();
                } else {
                    if (urlParams.getmHotelLatitude() != null && urlParams.getmHotelLongitude() != null) {
                        // With latitude "40.4" and longitude "-3.7" this returns "40.4;-3.7;0.2".
                        return urlParams.getmHotelLatitude() + ";" + urlParams.getmHotelLongitude() + ";0.2";
                    } else {
                        return "";
                    }
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final void openHotelSearchResultFromBlock(Block block, SectionLocation location) {

        String destinationId = getHotelSearchCode(block.getUrlParams());
        // An empty code sends the block to the presenter's search screen instead of the results
        // list.
        if (destinationId.equalsIgnoreCase("")) {
            ((TripDetailPresenter) presenter).openSearch(block);
        } else {
            String currency = block.getGetParams() != null ? block.getGetParams().getmCurrency() : null;
            String roomInfo = block.getUrlParams().getmSearchExpresion();
            String dates = block.getUrlParams().getmDates();
            List<Room> rooms = Room.getRoomsFromSearchExpressionAndRoomType(roomInfo);

            Intent intent = ViewUtils.newIntent(this, HotelSearchResultActivity.class, "atv_destination", destinationId);
            intent.putExtra("checkDates", dates);
            intent.putExtra("language", AppUtils.getLanguage());
            intent.putExtra("currency", currency);
            intent.putExtra("roomsToSend", Parcels.wrap(rooms));
            intent.putExtra("searchExpression", roomInfo);
            intent.putExtra("ARG_CITY_NAME", location.getCityName());
            intent.putExtra("ARG_CITY_CODE", location.getCityCode());
            intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

            if (block.getGetParams() != null) {
                if (block.getGetParams().ismHotDeals())
                    intent.putExtra("hotDeals", true);
                else {
                    intent.putExtra("hotDeals", false);
                }
            }

            startActivityForResult(intent, 1);
        }
    }

    public final void openActivitiesSearchFromContent(Block block, String destination, BlockContent blockContent) {
        // A destination id gives search type 1; when it is null the airport code is used with
        // search type 0, and when both are null the presenter's search opens instead.
        String destinationId = blockContent.mGetParams.getmActivityDestinationId();
        int searchType = 1;

        if (destinationId == null) {
            searchType = 0;
            destinationId = blockContent.mGetParams.getmAirportCode();
        }

        if (destinationId != null) {
            String dateFrom = blockContent.mGetParams.getmFromDate();
            String dateTo = blockContent.mGetParams.getmToDate();
            String serviceTypes = blockContent.mGetParams.getmActivityServicesTypes();

            Intent intent = ViewUtils.newIntent(this, ActivitiesSearchResultActivity.class, "ARG_DESTINATION_IDS", destinationId);
            intent.putExtra("ARG_DESTINATION_NAME", destination);
            intent.putExtra("ARG_DATE_FROM", dateFrom);
            intent.putExtra("ARG_DATE_TO", dateTo);
            intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
            intent.putExtra("ARG_SEARCH_TYPES", searchType);

            startActivityForResult(intent, 1);
        } else {
            ((TripDetailPresenter) presenter).openSearch(block);
        }
    }

    public final void openActivitiesSearch(Block block, String destination) {
        // Block-params twin of openActivitiesSearchFromContent, with the same search type rules.
        String destinationId = block.getGetParams().getmActivityDestinationId();
        int searchType = 1;

        if (destinationId == null) {
            searchType = 0;
            destinationId = block.getGetParams().getmAirportCode();
        }

        if (destinationId != null) {
            String dateFrom = block.getGetParams().getmFromDate();
            String dateTo = block.getGetParams().getmToDate();
            String serviceTypes = block.getGetParams().getmActivityServicesTypes();

            Intent intent = ViewUtils.newIntent(this, ActivitiesSearchResultActivity.class, "ARG_DESTINATION_IDS", destinationId);
            intent.putExtra("ARG_DESTINATION_NAME", destination);
            intent.putExtra("ARG_DATE_FROM", dateFrom);
            intent.putExtra("ARG_DATE_TO", dateTo);
            intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
            intent.putExtra("ARG_SEARCH_TYPES", searchType);

            startActivityForResult(intent, 1);
        } else {
            ((TripDetailPresenter) presenter).openSearch(block);
        }
    }

    /**
     * No field is null-checked here. An exception reaches openBlockLink's catch and shows the
     * error toast.
     */
    public final void openCarRentalSearch(Block block) {
        String pickUpLocationId = block.getGetParams().getmPickUpCode();
        String dropOffLocationId = block.getGetParams().getmDropOffCode();
        String oneWayDate = block.getGetParams().getmPickUpDate();
        String returnDate = block.getGetParams().getmDropOffDate();
        int pickUpHour = block.getGetParams().getmPickUpHour();
        int dropOffHour = block.getGetParams().getmDropOffHour();

        // Pick-up and drop-off codes, dates and hours are passed through unchanged; hours are sent
        // as ints.
        Intent intent = ViewUtils.newIntent(this, CarRentalSearchResultActivity.class, "ARG_PICK_UP_DESTINATION_ID", pickUpLocationId);
        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffLocationId);
        intent.putExtra("ARG_PICK_UP_DATE", oneWayDate);
        intent.putExtra("ARG_DROP_OFF_DATE", returnDate);
        intent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", dropOffHour);

        startActivityForResult(intent, 1);
    }

    public final void openCarRentalSearchFromContent(BlockContent blockContent) {
        // Reads from the content's params, so a null mGetParams throws and is caught by
        // openBlockLink.
        String pickUpLocationId = blockContent.mGetParams.getmPickUpCode();
        String dropOffLocationId = blockContent.mGetParams.getmDropOffCode();
        String pickupDate = blockContent.mGetParams.getmPickUpDate();
        String dropoffDate = blockContent.mGetParams.getmDropOffDate();
        int pickUpHour = blockContent.mGetParams.getmPickUpHour();
        int dropOffHour = blockContent.mGetParams.getmDropOffHour();

        Intent intent = ViewUtils.newIntent(this, CarRentalSearchResultActivity.class, "ARG_PICK_UP_DESTINATION_ID", pickUpLocationId);
        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffLocationId);
        intent.putExtra("ARG_PICK_UP_DATE", pickupDate);
        intent.putExtra("ARG_DROP_OFF_DATE", dropoffDate);
        intent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", dropOffHour);

        startActivityForResult(intent, 1);
    }

    @Override
    public void startActivity2(Class activity, Bundle bundle) {
        // Lets the fragments open any activity class with a bundle through AppUtils, using this
        // activity as the context.
        AppUtils.openActivity(activity, bundle, this);
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        // Replaces the current action bar with the given toolbar and hides its title text.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity; getActivity supplies the activity
        // itself.
        return getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void attachView(MvpView view) {
        // Throws ClassCastException when the view passed is not a TripDetailBaseView.
        presenter = (TripDetailBaseView) view;
    }

    public TripDetailFragment createTripDetailFragment(TripDetailResponse tripDetailResponse,
                                                       TripDetailDestinationResponse destinationResponse,
                                                       ActivityLauncher callback,
                                                       int position) {
        // Each page fragment gets the trip status read from the intent, this launcher as its
        // tripModel, its destination and its page position.
        TripStatus tripStatus = this.enumType;
        // Values are assigned straight to public fields on the new fragment rather than through an
        // arguments bundle.
        TripDetailFragment fragment = new TripDetailFragment();
        fragment.tripModel = callback;
        fragment.destinationResponse = destinationResponse;
        fragment.tripDetail = tripDetailResponse;
        fragment.position = position;
        fragment.tripStatus = tripStatus;
        return fragment;
    }

    /**
     * These interface methods are empty: the setters have no effect and getOptionsMenuItem returns
     * null.
     */
    @Override
    public void setTitle(String message) {}

    @Override
    public void onLateralMenuItemSelected(LateralMenuItem item) {}

    @Override
    public MenuItem getOptionsMenuItem() {
        return null;
    }

    @Override
    public void setLocation(String code, String name) {}
}
