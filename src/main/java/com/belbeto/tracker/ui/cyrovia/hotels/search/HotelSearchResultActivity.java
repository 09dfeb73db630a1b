/*
 * Shows the paged hotel results for one search, plus a sliding panel of filter and sort checkboxes
 * and a price slider that narrow those results. The search parameters arrive as intent extras and
 * are copied into a shared ContainerFilterSort. That object is passed to
 * HotelSearchResultPresenter, which reports back through the view callbacks here (showHotels,
 * showErrorCode, showPriceRange and others). Those callbacks append pages of five results to the
 * hotels list behind the adapter. A toolbar name search switches paging to a counter kept on the
 * presenter, and leaving it restores allHotels. initViews attaches the presenter and starts the
 * first search; onStart then wires the panel and builds the price slider once.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.bubbles.component.BubbleComponent;
import com.belbeto.tracker.model.cyrovia.hotels.ContainerFilterSort;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.snackbar.Snackbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.icons.ViewClickListener;
import app.ui.base.BaseView;
import app.hotels.search.presenter.CollapsePanelClickListener;
import app.hotels.search.presenter.DelayedSearchRunnable;
import app.hotels.search.presenter.ErrorRetryRunnable;
import app.hotels.search.presenter.FilterInitRunnable;
import app.hotels.search.presenter.HotelSearchResultPresenter;
import app.hotels.search.presenter.HotelSearchResultView;
import app.hotels.search.presenter.HotelSearchView;
import app.hotels.search.presenter.LoadMoreScrollListener;
import app.hotels.search.presenter.MarkFavoritesRunnable;
import app.hotels.search.presenter.PriceRangeChangeListener;
import app.hotels.search.presenter.SearchMenuActionListener;
import app.hotels.search.presenter.SearchQueryListener;
import app.hotels.search.adapter.HotelSearchAdapter;
import app.base.mvp.BaseMvpActivity;
import app.base.mvp.MvpView;
import app.home.sections.AlphabetUtils;
import app.session.AppState;
import app.session.AppUtils;
import app.session.ExpandPanelRunnable;
import app.session.ExpandableViewHolder;
import app.session.ImageViewTarget;
import app.hotels.SearchCallbacks;
import app.ui.base.ItemClickListener;
import app.ui.slider.RangeSlider;
import app.util.ActivityUtils;
import app.util.ViewUtils;
import lib.serial.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own view for the presenter and as the listener for list rows, checkboxes and search
 * callbacks, so most state lives in the public fields below. Helper classes reach those fields
 * directly or through the static accessors.
 */
public class HotelSearchResultActivity extends BaseMvpActivity implements BaseView, ViewClickListener, ItemClickListener, SearchCallbacks,
        CompoundButton.OnCheckedChangeListener, HotelSearchResultView {

    public static final String TAG = "HotelSearchResultActivity";
    public HotelSearchView presenter;
    /**
     * Name typed in the toolbar search; reloadResults reruns it while filteredSearchActive is
     * true, and showUnfilteredHotels sets it back to null.
     */
    public String pendingQuery;
    @BindView(R.id.checkbox_airport_shufle)
    public CheckBox airportShufle;
    @BindView(R.id.checkbox_all_inclusive)
    public CheckBox allInclusive;
    @BindView(R.id.checkbox_air_conditioning)
    public CheckBox ariConditioning;
    @BindView(R.id.checkbox_breakfast)
    public CheckBox breakFast;
    public String roomsSummary;
    @BindView(R.id.distance_closest)
    public CheckBox cbDistanceClosest;
    @BindView(R.id.distance_farthest)
    public CheckBox cbDistanceFarthest;
    @BindView(R.id.five_to_one)
    public CheckBox cbFiveToOne;
    @BindView(R.id.higher_price)
    public CheckBox cbHigherPrice;
    @BindView(R.id.lowest_price)
    public CheckBox cbLowestPrice;
    @BindView(R.id.name_a_z)
    public CheckBox cbNameAZ;
    @BindView(R.id.name_z_a)
    public CheckBox cbNameZA;
    @BindView(R.id.one_to_five)
    public CheckBox cbOneToFive;
    @BindView(R.id.content_seek_bar)
    public LinearLayout content_seek_bar;
    /**
     * Filled by showHotels with every checkbox on each call, so it can hold each box several
     * times; onBackPressed only asks whether any entry is checked, which duplicates do not change.
     */
    public List<CheckBox> activeCheckBoxes;
    /**
     * Created lazily by hideFilters; showPriceRange dereferences it, so a price range can only be
     * shown after onStart has run.
     */
    public RangeSlider<Float> priceRangeBar;
    @BindView(R.id.expandableLayoutCategoryOrder)
    public ExpandableRelativeLayout expandableLayoutCategoryOrder;
    @BindView(R.id.expandableLayoutDistanceOrder)
    public ExpandableRelativeLayout expandableLayoutDistanceOrder;
    @BindView(R.id.expandableLayoutNameOrder)
    public ExpandableRelativeLayout expandableLayoutNameOrder;
    @BindView(R.id.expandableLayoutPrice)
    public ExpandableRelativeLayout expandableLayoutPrice;
    @BindView(R.id.expandableLayoutPriceOrder)
    public ExpandableRelativeLayout expandableLayoutPriceOrder;
    @BindView(R.id.expandableLayoutRegime)
    public ExpandableRelativeLayout expandableLayoutRegime;
    @BindView(R.id.expandableLayoutService)
    public ExpandableRelativeLayout expandableLayoutService;
    @BindView(R.id.expandableLayoutStart)
    public ExpandableRelativeLayout expandableLayoutStart;
    /**
     * Every filter and sort checkbox; setupViews registers this activity as their listener, and
     * applyFilterAndSort checks whether any is ticked.
     */
    public List<CheckBox> checkBoxes;
    @BindView(R.id.checkbox_five_star)
    public CheckBox fiveStar;
    @BindView(R.id.checkbox_four_star)
    public CheckBox fourStar;
    @BindView(R.id.checkbox_full_board)
    public CheckBox fullBoard;
    /**
     * One holder per collapsible panel section, pairing its layout with its arrow image; used to
     * collapse every section and to attach the arrow listeners.
     */
    public List<ExpandableViewHolder> expandableRows;
    @BindView(R.id.checkbox_half_pension)
    public CheckBox halfPension;
    @BindView(R.id.image_expand_category_order)
    public ImageView imageExpandCategoryOrder;
    @BindView(R.id.image_expand_distance_order)
    public ImageView imageExpandDistanceOrder;
    @BindView(R.id.image_expand_name_order)
    public ImageView imageExpandNameOrder;
    @BindView(R.id.image_expand_price)
    public ImageView imageExpandPrice;
    @BindView(R.id.image_expand_price_order)
    public ImageView imageExpandPriceOrder;
    @BindView(R.id.image_expand_regime)
    public ImageView imageExpandRegime;
    @BindView(R.id.image_expand_service)
    public ImageView imageExpandService;
    @BindView(R.id.image_expand_start)
    public ImageView imageExpandStart;
    @BindView(R.id.checkbox_indoor_pool)
    public CheckBox indoorPool;
    public String searchId;
    public String searchExpression;
    /**
     * True while a toolbar name search is shown. showHotels then advances the presenter's page
     * counter instead of this.page and does not touch filterSort.
     */
    public boolean filteredSearchActive;
    @BindView(R.id.layout_message)
    public LinearLayout mLayoutMessage;
    @BindView(R.id.sliding_layout)
    public SlidingUpPanelLayout mPanel;
    @BindView(R.id.hotels_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    public String cityCode;
    @BindView(R.id.checkbox_one_star)
    public CheckBox oneStar;
    @BindView(R.id.checkbox_only_lodging)
    public CheckBox onlyLodging;
    public String cityName;
    @BindView(R.id.checkbox_spa_fitness)
    public CheckBox paFitness;
    @BindView(R.id.checkbox_pets_welcome)
    public CheckBox pets;
    public LinearLayoutManager layoutManager;
    public HotelSearchAdapter adapter;
    @BindView(R.id.checkbox_three_star)
    public CheckBox theeeStar;
    @BindView(R.id.checkbox_two_star)
    public CheckBox twoStar;
    public String currency;
    public String language;
    @BindView(R.id.checkbox_wi_fi)
    public CheckBox wiFI;
    public String checkDates;
    public String locationCode;
    /**
     * Stays true until the price section title is tapped. Together with an empty checkbox set it
     * makes applyFilterAndSort refuse to search, so opening the price section alone counts as a
     * filter.
     */
    public boolean priceUntouched = true;
    /**
     * Rows currently backing the adapter. showHotels appends to it, applyFilterAndSort clears it,
     * and positions passed to the click callbacks index into it.
     */
    public List<HotelSearchItem> hotels = new ArrayList<>();
    public List<Room> rooms = new ArrayList<>();
    /**
     * Full unfiltered result set that showUnfilteredHotels copies back into hotels when a name
     * search ends.
     */
    public List<HotelSearchItem> allHotels = new ArrayList<>();
    /**
     * Set when a name search starts so that the next error shows the no-results toast once;
     * showErrorCode clears it.
     */
    public boolean noResultsPending = Boolean.FALSE;
    /**
     * Next page to request for location or filter searches, starting at 1; showHotels increments
     * it after each non-empty page and copies it into filterSort.
     */
    public int page = 1;
    /**
     * Cleared when a non-empty page arrives or an error is reported, and set again by
     * applyFilterAndSort; read through isResultsPending.
     */
    public boolean resultsPending = Boolean.TRUE;
    public boolean reverseSort = Boolean.FALSE;
    public boolean hotDeals = Boolean.FALSE;
    public float priceMax = (float) 0.0;
    public float priceMin = (float) 0.0;
    /**
     * Chooses how a first-page error is handled: true (set by applyFilterAndSort) shows the empty
     * state, false (set by searchHotels) cancels and closes the screen.
     */
    public boolean noHotelsFound = Boolean.FALSE;
    /**
     * Row whose bubble was last requested; -1 means none, which makes requestOverlayPermission do
     * nothing.
     */
    public int selectedPosition = -1;
    public ContainerFilterSort filterSort;
    /**
     * Set as soon as Apply is pressed, even if the search is then refused, and makes onBackPressed
     * relaunch the search screen.
     */
    public boolean searchRequested = false;

    /**
     * Static getters and setters over the public fields; each setter stores the given value and
     * returns it unchanged so it can be used inside an expression.
     */
    public static List getCheckBoxes(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.checkBoxes;
    }

    public static List getExpandableRows(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.expandableRows;
    }

    public static List setHotels(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.hotels = list;
        return list;
    }

    public static float getPriceMin(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.priceMin;
    }

    public static float getPriceMax(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.priceMax;
    }

    public static HotelSearchView getPresenter(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.presenter;
    }

    /**
     * Leaves name-search mode. It resets the presenter's page to 1, clears the query and the
     * no-results flag, and replaces the visible rows with a copy of allHotels. It does nothing
     * when no name search is active.
     */
    public static void showUnfilteredHotels(HotelSearchResultActivity hotelSearchResultActivity) {
        if (hotelSearchResultActivity.filteredSearchActive) {
            hotelSearchResultActivity.pendingQuery = null;
            ((HotelSearchResultPresenter) hotelSearchResultActivity.presenter).page = 1;
            hotelSearchResultActivity.noResultsPending = false;
            hotelSearchResultActivity.filteredSearchActive = false;
            hotelSearchResultActivity.hotels.clear();
            hotelSearchResultActivity.hotels.addAll(hotelSearchResultActivity.allHotels);
            try {
                // RecyclerView throws IllegalStateException if notified while it is computing a
                // layout or scrolling; the exception is only logged so the data change is kept.
                hotelSearchResultActivity.adapter.notifyDataSetChanged();
            } catch (IllegalStateException e) {
                Log.e(TAG, "showUnfilteredHotels: ", e);
            }
        }
    }

    public static List<HotelSearchItem> getHotels(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.hotels;
    }

    public static ContainerFilterSort getFilterSort(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.filterSort;
    }

    public static HotelSearchAdapter getAdapter(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.adapter;
    }

    public static LinearLayoutManager getLayoutManager(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.layoutManager;
    }

    public static boolean isResultsPending(HotelSearchResultActivity hotelSearchResultActivity) {
        return hotelSearchResultActivity.resultsPending;
    }

    /**
     * Restarts the results from page 1 with the panel's filters and sort. It clears both the
     * adapter rows and hotels, refills the shared filterSort from the current search fields, and
     * hands it to the presenter's searchByExpression. The guard runs after searchRequested is set
     * and the empty state is hidden, so a refused search still leaves both changes in place.
     */
    public void applyFilterAndSort() {
        this.searchRequested = true;
        showEmptyState(Boolean.FALSE);
        if (!ActivityUtils.anyChecked(checkBoxes) && this.priceUntouched) {
            showToast(R.string.msg_not_filters_or_sort);
            return;
        }
        // Marks this as a filtered search, so a first-page error later shows the empty state
        // instead of closing the screen.
        this.noHotelsFound = Boolean.TRUE;
        this.page = 1;
        this.resultsPending = Boolean.TRUE;
        HotelSearchAdapter hotelSearchAdapter = this.adapter;
        // The size is read before clearing so the removal notice covers exactly the rows that were
        // shown; for 10 rows it reports positions 0 to 9.
        int size = hotelSearchAdapter.items.size();
        hotelSearchAdapter.items.clear();
        hotelSearchAdapter.notifyItemRangeRemoved(0, size);
        this.hotels.clear();
        this.filterSort.setLocationCode(this.locationCode);
        this.filterSort.setSearchExpression(this.searchExpression);
        this.filterSort.setCheckDates(this.checkDates);
        this.filterSort.setHotDeals(this.hotDeals);
        this.filterSort.setLanguage(this.language);
        this.filterSort.setPage(this.page);
        // Five results are requested per page, the same quantity searchHotels uses.
        this.filterSort.setQuantity(5);
        this.filterSort.setSearchId(this.searchId);
        this.filterSort.setPage(this.page);
        ((HotelSearchResultPresenter) presenter).searchByExpression(this.filterSort);
    }

    /**
     * Closes the sliding panel and collapses every section inside it, so the panel always reopens
     * with all sections folded.
     */
    public final void collapseFilterPanel() {
        ActivityUtils.collapsePanel(mPanel);
        for (ExpandableViewHolder expandableViewHolder : expandableRows) {
            expandableViewHolder.getLayout().collapse();
        }
    }

    // Applies the favourite state that was changed on the detail screen
    public final void refreshFavoriteFromDetail() {
        // The flags in AppState are read as set elsewhere. When syncing is true, loggedIn becomes
        // the favourite value of the row at index loadCount, which openHotelDetail stored as the
        // tapped position. syncing is then cleared so the update is applied once, even though both
        // onResume and onActivityResult call this.
        if (AppState.getInstance().syncing) {
            boolean favorite = AppState.getInstance().loggedIn;
            this.hotels.get(AppState.getInstance().loadCount).hotel.favorite = favorite;
            this.adapter.setItems(this.hotels);
        }
        AppState.getInstance().syncing = false;
    }

    /**
     * Builds the list rather than showing a spinner. It creates a vertical layout manager and a
     * new adapter over hotels, with this activity as click and search callback, and attaches a
     * load-more scroll listener. addOnScrollListener adds to earlier listeners, so each call
     * registers one more.
     */
    @Override
    public void showLoading() {
        // The list is not reversed.
        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.adapter = new HotelSearchAdapter(this.hotels, this, this);
        this.adapter.searchCallbacks = this;
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        this.mRecyclerView.setHasFixedSize(false);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    /**
     * Shows a countdown message and runs ErrorRetryRunnable five seconds later. 5000 ms divided by
     * 1000 gives the 5 shown in the text.
     */
    @Override
    public void showSearchFinished() {
        ErrorRetryRunnable retryRunnable = new ErrorRetryRunnable(this);
        showProgress(getString(R.string.retrying_in_X_seconds, Integer.valueOf(5000 / 1000)));
        new Handler().postDelayed(retryRunnable, 5000);
    }

    /**
     * Same five-second delay as showSearchFinished, but the delayed task is DelayedSearchRunnable.
     */
    @Override
    public void showResultsList() {
        DelayedSearchRunnable searchRunnable = new DelayedSearchRunnable(this);
        showProgress(getString(R.string.retrying_in_X_seconds, Integer.valueOf(5000 / 1000)));
        new Handler().postDelayed(searchRunnable, 5000);
    }

    @Override
    public void setupViews() {
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it. The loop below therefore only sees checkBoxes that are already set when it runs.
        runOnUiThread(new FilterInitRunnable(this));
        for (CheckBox checkBox : this.checkBoxes) {
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void setupExpandListeners() {
        // Gives each section's expandable layout a listener built around that section's arrow
        // image.
        for (ExpandableViewHolder expandableViewHolder : this.expandableRows) {
            ExpandableRelativeLayout layout = expandableViewHolder.getLayout();
            ImageView arrow = expandableViewHolder.arrow;
            layout.setListener(new ImageViewTarget(arrow));
        }
    }

    /**
     * Starts a name search within the current search id. It records the query for reloads, marks
     * name-search mode and arms the one-time no-results toast. Its body is the same as
     * startNameSearch.
     */
    public final void searchByName(String query) {
        this.pendingQuery = query;
        this.noResultsPending = true;
        this.filteredSearchActive = true;
        ((HotelSearchResultPresenter) this.presenter).searchByName(this.searchId, query);
    }

    public final void showEmptyState(boolean empty) {
        if (empty) {
            // The list and the message are never shown together.
            this.mRecyclerView.setVisibility(View.GONE);
            this.mLayoutMessage.setVisibility(View.VISIBLE);
        } else {
            this.mRecyclerView.setVisibility(View.VISIBLE);
            this.mLayoutMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Result code 3 with ARG_FROM_DETAIL set to true marks a return from the detail screen. In
     * that case favourites are refreshed locally; every other result is passed to the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 3 && data != null && data.hasExtra("ARG_FROM_DETAIL")
                && data.getBooleanExtra("ARG_FROM_DETAIL", false)) {
            Log.e("onResume", "entro");
            if (AppState.getInstance().favorites != null) {
                Log.e("***if", "entro");
                // Posting to the RecyclerView runs the favourites pass after any pending layout of
                // the list.
                this.mRecyclerView.post(new MarkFavoritesRunnable(this));
            }
            refreshFavoriteFromDetail();
        } else {
            ((HotelSearchResultPresenter) this.presenter).onActivityResult(requestCode, resultCode);
        }
    }

    /**
     * Closes the screen. When a filter is checked or a filtered search was requested, it first
     * relaunches this activity from the current search values so the next screen starts
     * unfiltered. The relaunch is sent after super.onBackPressed, and finish is called on every
     * path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.collapsePanel(this.mPanel);
        if (ActivityUtils.anyChecked(this.activeCheckBoxes) || this.searchRequested) {
            // Only the first two pieces of checkDates split on "-" are used and joined back with
            // "-". A value with no "-" throws ArrayIndexOutOfBoundsException here.
            String[] dateParts = this.checkDates.split("-");
            String destination = this.locationCode;
            String checkIn = dateParts[0];
            String checkOut = dateParts[1];
            String selectedCurrency = this.currency;
            List<Room> roomList = this.rooms;
            String summary = "";
            int roomIndex = 0;
            // Encodes each room as its adult count, then child count and ages
            for (Room room : roomList) {
                int adultCount = 0;
                int childCount = 0;
                for (Guest guest : room.guests) {
                    // Guests whose type is neither "ADT" nor "CHD" are not counted.
                    if (guest.type.equals("ADT")) {
                        adultCount++;
                    }
                    if (guest.type.equals("CHD")) {
                        childCount++;
                    }
                }
                summary = ViewUtils.appendCount(summary, adultCount, "ADT");
                if (childCount > 0) {
                    summary = ViewUtils.appendCount(summary, childCount, "CHD_");
                    int childIndex = 0;
                    for (Guest child : room.guests) {
                        if (child.type.equals("CHD")) {
                            summary = ViewUtils.newBuilder(summary).append(child.age).toString();
                            childIndex++;
                            if (childIndex < childCount) {
                                summary = ViewUtils.appendText(summary, ",");
                            }
                        }
                    }
                }
                roomIndex++;
                if (roomIndex < roomList.size()) {
                    summary = ViewUtils.appendText(summary, ";");
                }
            }
            this.roomsSummary = summary;
            // The relaunch carries the same extras that startActivityIntent reads. The rooms
            // summary goes under searchExpression, and the language is the app's current one
            // rather than the stored field.
            Intent intent = ViewUtils.newIntent(this, HotelSearchResultActivity.class, "atv_destination", destination);
            intent.putExtra("checkDates", checkIn + "-" + checkOut);
            intent.putExtra("language", AppUtils.currentLanguage());
            intent.putExtra("currency", selectedCurrency);
            intent.putExtra("roomsToSend", JsonSerializer.serialize(roomList));
            intent.putExtra("searchExpression", this.roomsSummary);
            intent.putExtra("hotDeals", this.hotDeals);
            startActivityForResult(intent, 1);
        }
        finish();
    }

    /**
     * Copies each checkbox into filterSort and keeps two exclusive groups. Meal plans are only
     * lodging, breakfast, half pension, full board and all inclusive: checking one disables the
     * other four, and unchecking re-enables them. Sort options are the eight boxes that set
     * containsSort, orderBy and reverseSort: checking one disables the other seven. Nothing is
     * searched until Apply.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean checked;
        switch (compoundButton.getId()) {
            // Plain filters only mirror the checked state into filterSort and change no other box.
            case R.id.checkbox_air_conditioning:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setAriConditioning(checked);
                    return;
                }
                checked = false;
                this.filterSort.setAriConditioning(checked);
                return;
            case R.id.checkbox_airport_shufle:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setAirportShufle(checked);
                    return;
                }
                checked = false;
                this.filterSort.setAirportShufle(checked);
                return;
            // Meal plan: ticking it greys out the four other meal plans, and unticking enables
            // them again.
            case R.id.checkbox_all_inclusive:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setAllInclusive(checked);
                    this.onlyLodging.setEnabled(!checked);
                    this.breakFast.setEnabled(!checked);
                    this.halfPension.setEnabled(!checked);
                    this.fullBoard.setEnabled(!checked);
                    return;
                }
                checked = false;
                this.filterSort.setAllInclusive(checked);
                this.onlyLodging.setEnabled(!checked);
                this.breakFast.setEnabled(!checked);
                this.halfPension.setEnabled(!checked);
                this.fullBoard.setEnabled(!checked);
                return;
            case R.id.checkbox_breakfast:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setBreakFast(checked);
                    this.onlyLodging.setEnabled(!checked);
                    this.halfPension.setEnabled(!checked);
                    this.fullBoard.setEnabled(!checked);
                    this.allInclusive.setEnabled(!checked);
                    return;
                }
                checked = false;
                this.filterSort.setBreakFast(checked);
                this.onlyLodging.setEnabled(!checked);
                this.halfPension.setEnabled(!checked);
                this.fullBoard.setEnabled(!checked);
                this.allInclusive.setEnabled(!checked);
                return;
            case R.id.checkbox_five_star:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setFiveStar(checked);
                    return;
                }
                checked = false;
                this.filterSort.setFiveStar(checked);
                return;
            case R.id.checkbox_four_star:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setFourStar(checked);
                    return;
                }
                checked = false;
                this.filterSort.setFourStar(checked);
                return;
            case R.id.checkbox_full_board:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setFullBoard(checked);
                    this.onlyLodging.setEnabled(!checked);
                    this.breakFast.setEnabled(!checked);
                    this.halfPension.setEnabled(!checked);
                    this.allInclusive.setEnabled(!checked);
                    return;
                }
                checked = false;
                this.filterSort.setFullBoard(checked);
                this.onlyLodging.setEnabled(!checked);
                this.breakFast.setEnabled(!checked);
                this.halfPension.setEnabled(!checked);
                this.allInclusive.setEnabled(!checked);
                return;
            case R.id.checkbox_half_pension:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setHalfPension(checked);
                    this.onlyLodging.setEnabled(!checked);
                    this.breakFast.setEnabled(!checked);
                    this.fullBoard.setEnabled(!checked);
                    this.allInclusive.setEnabled(!checked);
                    return;
                }
                checked = false;
                this.filterSort.setHalfPension(checked);
                this.onlyLodging.setEnabled(!checked);
                this.breakFast.setEnabled(!checked);
                this.fullBoard.setEnabled(!checked);
                this.allInclusive.setEnabled(!checked);
                return;
            case R.id.checkbox_indoor_pool:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setIndoorPool(checked);
                    return;
                }
                checked = false;
                this.filterSort.setIndoorPool(checked);
                return;
            case R.id.checkbox_one_star:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setOneStar(checked);
                    return;
                }
                checked = false;
                this.filterSort.setOneStar(checked);
                return;
            case R.id.checkbox_only_lodging:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setOnlyLodging(checked);
                    this.breakFast.setEnabled(!checked);
                    this.halfPension.setEnabled(!checked);
                    this.fullBoard.setEnabled(!checked);
                    this.allInclusive.setEnabled(!checked);
                    return;
                }
                checked = false;
                this.filterSort.setOnlyLodging(checked);
                this.breakFast.setEnabled(!checked);
                this.halfPension.setEnabled(!checked);
                this.fullBoard.setEnabled(!checked);
                this.allInclusive.setEnabled(!checked);
                return;
            case R.id.checkbox_pets_welcome:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setPets(checked);
                    return;
                }
                checked = false;
                this.filterSort.setPets(checked);
                return;
            case R.id.checkbox_spa_fitness:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setPAFitness(checked);
                    return;
                }
                checked = false;
                this.filterSort.setPAFitness(checked);
                return;
            case R.id.checkbox_three_star:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setTheeeStar(checked);
                    return;
                }
                checked = false;
                this.filterSort.setTheeeStar(checked);
                return;
            case R.id.checkbox_two_star:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setTwoStar(checked);
                    return;
                }
                checked = false;
                this.filterSort.setTwoStar(checked);
                return;
            case R.id.checkbox_wi_fi:
                if (isChecked) {
                    checked = true;
                    this.filterSort.setWiFI(checked);
                    return;
                }
                checked = false;
                this.filterSort.setWiFI(checked);
                return;
            // Sort by distance, nearest first (reverseSort false). Unticking clears containsSort
            // but leaves orderBy and reverseSort as set, so they only apply while containsSort is
            // true.
            case R.id.distance_closest:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("distance");
                    this.filterSort.setReverseSort(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            // Distance with reverseSort true, farthest first.
            case R.id.distance_farthest:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("distance");
                    this.filterSort.setReverseSort(true);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            // Category with reverseSort true, five to one; one_to_five below uses the same key
            // with reverseSort false.
            case R.id.five_to_one:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("category");
                    this.filterSort.setReverseSort(true);
                    this.cbOneToFive.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbOneToFive.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            // Price with reverseSort true, highest first; lowest_price uses false.
            case R.id.higher_price:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("price");
                    this.filterSort.setReverseSort(true);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbLowestPrice.setEnabled(true);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            case R.id.lowest_price:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("price");
                    this.filterSort.setReverseSort(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbHigherPrice.setEnabled(true);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            // Name with reverseSort false, A to Z; name_z_a uses true.
            case R.id.name_a_z:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("name");
                    this.filterSort.setReverseSort(false);
                    this.cbNameZA.setEnabled(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbNameZA.setEnabled(true);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                return;
            case R.id.name_z_a:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("name");
                    this.filterSort.setReverseSort(true);
                    this.cbNameAZ.setEnabled(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbOneToFive.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbNameAZ.setEnabled(true);
                this.cbFiveToOne.setEnabled(true);
                this.cbOneToFive.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                return;
            case R.id.one_to_five:
                if (isChecked) {
                    this.filterSort.setContainsSort(Boolean.TRUE);
                    this.filterSort.setOrderBy("category");
                    this.filterSort.setReverseSort(false);
                    this.cbFiveToOne.setEnabled(false);
                    this.cbLowestPrice.setEnabled(false);
                    this.cbHigherPrice.setEnabled(false);
                    this.cbDistanceFarthest.setEnabled(false);
                    this.cbDistanceClosest.setEnabled(false);
                    this.cbNameAZ.setEnabled(false);
                    this.cbNameZA.setEnabled(false);
                    return;
                }
                this.filterSort.setContainsSort(Boolean.FALSE);
                this.cbFiveToOne.setEnabled(true);
                this.cbLowestPrice.setEnabled(true);
                this.cbHigherPrice.setEnabled(true);
                this.cbDistanceFarthest.setEnabled(true);
                this.cbDistanceClosest.setEnabled(true);
                this.cbNameAZ.setEnabled(true);
                this.cbNameZA.setEnabled(true);
                return;
            // Any other view id is ignored and changes nothing in filterSort.
            default:
                break;
        }
    }

    /**
     * The panel is folded before the search starts, so the list under it is visible while results
     * load.
     */
    @OnClick(R.id.apply_filter_order)
    public void onClickApplyFilterOrOrder() {
        collapseFilterPanel();
        applyFilterAndSort();
    }

    /**
     * Only closes the panel; the checked boxes and filterSort keep their state.
     */
    @OnClick({R.id.clear_filter_order})
    public void onClickCancelFilterOrOrder() {
        collapseFilterPanel();
    }

    @OnClick({R.id.title_category_order})
    public void onClickContainerCategoryOrder() {
        this.expandableLayoutCategoryOrder.toggle();
    }

    @OnClick({R.id.title_distance_order})
    public void onClickContainerDistanceOrder() {
        this.expandableLayoutDistanceOrder.toggle();
    }

    @OnClick({R.id.title_name_order})
    public void onClickContainerNameOrder() {
        this.expandableLayoutNameOrder.toggle();
    }

    @OnClick({R.id.title_price})
    public void onClickContainerPrice() {
        // Any tap on the price title, including one that collapses the section, counts as using
        // the price filter for applyFilterAndSort.
        this.priceUntouched = false;
        this.expandableLayoutPrice.toggle();
    }

    @OnClick({R.id.title_price_order})
    public void onClickContainerPriceOrder() {
        this.expandableLayoutPriceOrder.toggle();
    }

    @OnClick({R.id.title_regime})
    public void onClickContainerRegime() {
        this.expandableLayoutRegime.toggle();
    }

    @OnClick({R.id.title_service})
    public void onClickContainerService() {
        this.expandableLayoutService.toggle();
    }

    @OnClick({R.id.title_start})
    public void onClickContainerStart() {
        this.expandableLayoutStart.toggle();
    }

    /**
     * Tapping the empty-state message reruns the base location search from page 1 with the stored
     * values.
     */
    @OnClick({R.id.layout_message})
    public void onClickLayoutMessage() {
        this.page = 1;
        searchHotels(this.currency, this.language, this.checkDates, this.locationCode, this.hotDeals);
    }

    /**
     * Adds the toolbar search field: text queries go to SearchQueryListener, and opening or
     * closing the item goes to SearchMenuActionListener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_sort_hotel, menu);
        MenuItem findItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) findItem.getActionView();
        searchView.setQueryHint(getString(R.string.hotel_name));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        findItem.setOnActionExpandListener(new SearchMenuActionListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Drops the shared filter object and clears the favourites kept in AppState, so a later
        // screen cannot reuse them.
        this.filterSort = null;
        AppState.getInstance().favorites = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_filter:
                // The filter panel opens 100 ms after the menu tap through ExpandPanelRunnable,
                // not directly.
                new Handler().postDelayed(new ExpandPanelRunnable(this.mPanel), 100);
                return true;
            case android.R.id.home:
                // Home runs the same relaunch logic as Back, then falls through to the superclass
                // handler.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a favourite change made on the detail screen on every return to this screen; the
        // syncing flag keeps it from being applied twice.
        refreshFavoriteFromDetail();
        new BubbleComponent().onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls back into the view the presenter holds rather than into this activity directly.
        // Because onStart runs on each return to the screen, every step must tolerate repeats, and
        // hideFilters does through its null check.
        HotelSearchResultPresenter resultPresenter = (HotelSearchResultPresenter) this.presenter;
        resultPresenter.view.showFilters();
        resultPresenter.view.setupExpandListeners();
        resultPresenter.view.hideFilters();
    }

    @Override
    public void showFilters() {
        // The scroll view becomes the drag handle and touch dragging is turned off, so the panel
        // opens only from code such as the filter menu item. Tapping the faded area collapses it
        // through CollapsePanelClickListener.
        this.mPanel.setDragView(this.mScrollView);
        this.mPanel.setTouchEnabled(false);
        this.mPanel.setFadeOnClickListener(new CollapsePanelClickListener(this));
    }

    /**
     * Builds the price slider once and adds it to its container. Its starting range of 0 to 99.99
     * stays until showPriceRange sets real bounds. Notifying while dragging makes
     * PriceRangeChangeListener run on every move, not only on release.
     */
    @Override
    public void hideFilters() {
        if (this.priceRangeBar != null) {
            return;
        }
        this.priceRangeBar = new RangeSlider<>(this);
        this.priceRangeBar.setRangeValues(Float.valueOf(0.0f), Float.valueOf(99.99f));
        this.content_seek_bar.addView(this.priceRangeBar);
        this.priceRangeBar.setOnRangeSeekBarChangeListener(new PriceRangeChangeListener(this));
        this.priceRangeBar.setNotifyWhileDragging(true);
    }

    public static List setCheckBoxes(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.checkBoxes = list;
        return list;
    }

    public static List setExpandableRows(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.expandableRows = list;
        return list;
    }

    /**
     * Reruns the current query: the stored name search while name-search mode is on, or otherwise
     * the presenter's searchById with filterSort, which carries the current page and search id.
     */
    public static void reloadResults(HotelSearchResultActivity hotelSearchResultActivity) {
        if (hotelSearchResultActivity.filteredSearchActive) {
            hotelSearchResultActivity.searchByName(hotelSearchResultActivity.pendingQuery);
        } else {
            ((HotelSearchResultPresenter) hotelSearchResultActivity.presenter).searchById(hotelSearchResultActivity.filterSort);
        }
    }

    public static List setRooms(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.rooms = list;
        return list;
    }

    public static List setAllHotels(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.allHotels = list;
        return list;
    }

    public static List setActiveCheckBoxes(HotelSearchResultActivity hotelSearchResultActivity, List list) {
        hotelSearchResultActivity.activeCheckBoxes = list;
        return list;
    }

    /**
     * true shows the "searching" progress text and false hides the progress.
     */
    @Override
    public void setLoading(boolean loading) {
        if (!loading) {
            hideProgress();
        } else {
            showProgress(getString(R.string.searching));
        }
    }

    public static float setPriceMin(HotelSearchResultActivity hotelSearchResultActivity, float priceMin) {
        hotelSearchResultActivity.priceMin = priceMin;
        return priceMin;
    }

    public static float setPriceMax(HotelSearchResultActivity hotelSearchResultActivity, float priceMax) {
        hotelSearchResultActivity.priceMax = priceMax;
        return priceMax;
    }

    /**
     * Opens the system screen where the user can allow this package to draw over other apps, with
     * request code 101. The action only exists from API 23, hence the NewApi suppression.
     */
    @Override
    @SuppressLint("NewApi")
    public void showOverlayPermission() {
        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse(ViewUtils.newBuilder("package:").append(getPackageName()).toString())), 101);
    }

    /**
     * Builds a HotelBubble from the row at position and hands it to the presenter. With
     * requestPermission true the presenter may ask for overlay permission, while
     * requestOverlayPermission calls with false. A null row is skipped, but a position outside the
     * list throws from List.get.
     */
    public final void showBubbleForHotel(int position, boolean requestPermission) {
        HotelBubble hotelBubble = new HotelBubble();
        HotelSearchItem hotelSearchItem = this.hotels.get(position);
        if (hotelSearchItem != null) {
            Hotel hotel = hotelSearchItem.hotel;
            Float f = hotel.distanceBetweenPoints;
            // A missing distance is sent as the text "0.0"; otherwise it is the float's string
            // form, so 2.5f becomes "2.5".
            String valueOf = f == null ? "0.0" : String.valueOf(f);
            // City name and code are attached only when the launch intent has all three extras,
            // matching openHotelDetail.
            if (getIntent().hasExtra("ARG_SEARCH_FROM_MEGA") && getIntent().hasExtra("ARG_CITY_NAME")
                    && getIntent().hasExtra("ARG_CITY_CODE")) {
                hotelBubble.setHotelCityName(this.cityName);
                hotelBubble.setHotelCityCode(this.cityCode);
            }
            hotelBubble.setName(hotel.name);
            hotelBubble.setNameMethod("createBubbleFromRecyclerViewItemClicked");
            hotelBubble.setThumb(hotel.thumb);
            hotelBubble.setLanguage(AppUtils.currentLanguage());
            hotelBubble.setSearchExpression(this.searchExpression);
            hotelBubble.setDates(this.checkDates);
            hotelBubble.setCurrency(this.currency);
            hotelBubble.setRooms(this.rooms);
            hotelBubble.setHotelId(hotel.code);
            hotelBubble.setSearchId(this.searchId);
            hotelBubble.setDistance(valueOf);
            HotelSearchResultPresenter hotelSearchResultPresenter = (HotelSearchResultPresenter) this.presenter;
            hotelSearchResultPresenter.bubble = hotelBubble;
            hotelSearchResultPresenter.showBubbleOrRequestPermission(requestPermission);
        }
    }

    public static ContainerFilterSort setFilterSort(HotelSearchResultActivity hotelSearchResultActivity, ContainerFilterSort containerFilterSort) {
        hotelSearchResultActivity.filterSort = containerFilterSort;
        return containerFilterSort;
    }

    /**
     * Wires the toolbar and attaches a new presenter, then lets the presenter's view read the
     * launch extras, which also starts the first search. With no extras it shows the API error
     * toast and goes back.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setupToolbar(this.mToolbar);
        enableHomeButton();
        attachView(new HotelSearchResultPresenter(this));
        if (getIntent().getExtras() != null) {
            HotelSearchView searchView = this.presenter;
            Intent intent = getIntent();
            HotelSearchResultPresenter resultPresenter = (HotelSearchResultPresenter) searchView;
            resultPresenter.view.startActivityIntent(intent);
        } else {
            Toast.makeText(this, getString(R.string.fc_api_error), Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    @Override
    public void requestOverlayPermission() {
        // Called after the overlay permission flow; it rebuilds the bubble for the row last
        // tapped, this time without requesting permission again.
        int position = this.selectedPosition;
        if (position != -1) {
            showBubbleForHotel(position, false);
        }
    }

    public static boolean setResultsPending(HotelSearchResultActivity hotelSearchResultActivity, boolean pending) {
        hotelSearchResultActivity.resultsPending = pending;
        return pending;
    }

    /**
     * Handles a failed page. A pending name search shows its no-results toast once. A first-page
     * failure closes the screen with RESULT_CANCELED for the initial search, and shows the empty
     * state when noHotelsFound was set by a filtered search. A later page only removes the loading
     * row.
     */
    @Override
    public void showErrorCode(String key, int code) {
        if (this.noResultsPending) {
            this.noResultsPending = false;
            Toast.makeText(this, R.string.mgs_no_results_found_searches, Toast.LENGTH_LONG).show();
        }
        this.resultsPending = false;
        if (this.page == 1) {
            if (!this.noHotelsFound) {
                // Returns RESULT_CANCELED with the error code stored under the given key, then
                // closes the screen.
                setResult(RESULT_CANCELED, new Intent().putExtra(key, code));
                finish();
            } else {
                Toast.makeText(this, R.string.no_hotels_result, Toast.LENGTH_SHORT).show();
                showEmptyState(Boolean.TRUE);
            }
        } else {
            this.adapter.hideLoader();
        }
    }

    /**
     * Flips the row's favourite flag locally first, then sends the hotel code to the presenter
     * under the "hotels" type and redraws the list.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (this.hotels.get(position).hotel.favorite) {
            this.hotels.get(position).hotel.favorite = false;
        } else {
            this.hotels.get(position).hotel.favorite = true;
        }
        ((HotelSearchResultPresenter) this.presenter).addFavorite("hotels", this.hotels.get(position).hotel.code);
        try {
            this.adapter.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Log.e(TAG, "showUnfilteredHotels: ", e);
        }
    }

    @Override
    public void attachView(MvpView mvpView) {
        // The cast means only a HotelSearchResultPresenter can be attached; any other MvpView
        // throws ClassCastException.
        this.presenter = (HotelSearchResultPresenter) mvpView;
    }

    /**
     * Reads the search parameters from the launch intent and starts the first location search with
     * them. The rooms list is read through ViewUtils.readExtra rather than from this intent.
     */
    @Override
    public void startActivityIntent(Intent intent) {
        this.locationCode = intent.getStringExtra("atv_destination");
        this.checkDates = intent.getStringExtra("checkDates");
        this.language = intent.getStringExtra("language");
        this.currency = intent.getStringExtra("currency");
        this.hotDeals = intent.getBooleanExtra("hotDeals", false);
        this.rooms = (List) ViewUtils.readExtra(this, "roomsToSend");
        this.searchExpression = intent.getStringExtra("searchExpression");
        searchHotels(this.currency, this.language, this.checkDates, this.locationCode, this.hotDeals);
        // The city extras are checked on two intents, the given one for the name and the launch
        // intent for the code, and are copied only when both are present.
        if (intent.hasExtra("ARG_CITY_NAME") && getIntent().hasExtra("ARG_CITY_CODE")) {
            this.cityCode = intent.getStringExtra("ARG_CITY_CODE");
            this.cityName = intent.getStringExtra("ARG_CITY_NAME");
        }
    }

    /**
     * Opens the detail screen for the tapped hotel with request code 113. The position is saved in
     * AppState.loadCount first so refreshFavoriteFromDetail can find the row again on return.
     */
    @Override
    public void openHotelDetail(View view, int position) {
        Hotel hotel = this.hotels.get(position).hotel;
        Float distance = hotel.distanceBetweenPoints;
        String distanceText = distance == null ? "0.0" : String.valueOf(distance);
        AppState.getInstance().loadCount = position;
        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("HotelInfo", hotel.code);
        intent.putExtra("Language", AppUtils.currentLanguage());
        intent.putExtra("roomsToSend", JsonSerializer.serialize(this.rooms));
        intent.putExtra("searchExpression", this.searchExpression);
        intent.putExtra("searchId", this.searchId);
        intent.putExtra("ARG_DISTANCE", distanceText);
        intent.putExtra("checkDates", this.checkDates);
        intent.putExtra("currency", this.currency);
        intent.putExtra("ARG_NAME", hotel.name);
        if (getIntent().hasExtra("ARG_SEARCH_FROM_MEGA") && getIntent().hasExtra("ARG_CITY_NAME")
                && getIntent().hasExtra("ARG_CITY_CODE")) {
            intent.putExtra("ARG_SEARCH_FROM_MEGA", true);
            intent.putExtra("ARG_CITY_NAME", this.cityName);
            intent.putExtra("ARG_CITY_CODE", this.cityCode);
        }
        startActivityForResult(intent, 113);
    }

    /**
     * Remembers the row so requestOverlayPermission can retry it, then asks for a bubble with
     * permission request allowed.
     */
    @Override
    public void onViewClick(View view, int position) {
        this.selectedPosition = position;
        showBubbleForHotel(position, true);
    }

    /**
     * Static form of searchByName with the same steps, for callers that hold the activity as a
     * parameter.
     */
    public static void startNameSearch(HotelSearchResultActivity hotelSearchResultActivity, String query) {
        hotelSearchResultActivity.pendingQuery = query;
        hotelSearchResultActivity.noResultsPending = true;
        hotelSearchResultActivity.filteredSearchActive = true;
        ((HotelSearchResultPresenter) hotelSearchResultActivity.presenter).searchByName(hotelSearchResultActivity.searchId, query);
    }

    /**
     * Appends one page of results. A first page with a non-null id replaces the stored search id
     * and the one in filterSort. A name search clears the adapter on its first page and advances
     * the presenter's page; other searches advance this.page and copy it into filterSort. A null
     * or empty list only removes the loading row and leaves the counters alone.
     */
    @Override
    public void showHotels(String newSearchId, List<HotelSearchItem> list) {
        for (CheckBox checkBox : checkBoxes) {
            activeCheckBoxes.add(checkBox);
        }
        AlphabetUtils.enabled = true;
        if (this.page == 1 && newSearchId != null) {
            this.searchId = newSearchId;
            if (this.filterSort != null) {
                this.filterSort.setSearchId(newSearchId);
            }
        }
        int oldSize;
        int addedCount;
        if (this.filteredSearchActive) {
            this.adapter.hideLoader();
            if (list != null && !list.isEmpty()) {
                if (((HotelSearchResultPresenter) this.presenter).page == 1) {
                    this.adapter.clearItems();
                }
                // The insert notice starts at the old size, so with 5 rows shown and 5 new ones it
                // reports positions 5 to 9.
                oldSize = this.hotels.size();
                addedCount = list.size();
                this.resultsPending = false;
                ((HotelSearchResultPresenter) this.presenter).page++;
                this.hotels.addAll(list);
                this.adapter.notifyItemRangeInserted(oldSize, addedCount);
            }
        } else {
            this.adapter.hideLoader();
            if (list != null && !list.isEmpty()) {
                oldSize = this.hotels.size();
                addedCount = list.size();
                this.resultsPending = false;
                // With five results per page, page 1 becomes 2 after the first non-empty response
                // and filterSort asks for page 2 next.
                this.page++;
                if (this.filterSort != null) {
                    this.filterSort.setPage(this.page);
                }
                this.hotels.addAll(list);
                this.adapter.notifyItemRangeInserted(oldSize, addedCount);
            }
        }
    }

    /**
     * Shows the message in a short Snackbar on the R.id.container view with the primary background
     * colour.
     */
    @Override
    public void showMessage(int messageRes) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), messageRes, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    /**
     * Same as showMessage but with the caller's duration and a grey action text colour.
     */
    @Override
    public void showBubbleMessage(int messageRes, int duration) {
        Snackbar snackbar = ActivityUtils.makeSnackbar(findViewById(R.id.container), messageRes, duration);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    /**
     * Like a first-page showErrorCode, but it leaves through onBackPressed. That path may relaunch
     * the search when filters are checked or a filtered search was requested.
     */
    @Override
    public void showError(String key, int code) {
        if (!this.noHotelsFound) {
            setResult(RESULT_CANCELED, new Intent().putExtra(key, code));
            onBackPressed();
            return;
        }
        Toast.makeText(this, R.string.no_hotels_result, Toast.LENGTH_SHORT).show();
        showEmptyState(Boolean.TRUE);
    }

    /**
     * Shows progress text with the current attempt and the maximum, for example 2 of 3.
     */
    @Override
    public void showRetryAttempts(int attempt, int maxAttempts) {
        showProgress(getString(R.string.retrying_X_of_Y, Integer.valueOf(attempt), Integer.valueOf(maxAttempts)));
    }

    /**
     * The arguments arrive as max then min but are passed to the slider as min then max. The
     * bounds are also stored in filterSort as text, so 120.5f becomes "120.5".
     */
    @Override
    public void showPriceRange(float maxPrice, float minPrice) {
        this.priceRangeBar.setRangeValues(Float.valueOf(minPrice), Float.valueOf(maxPrice));
        this.priceMax = maxPrice;
        this.priceMin = minPrice;
        if (this.filterSort != null) {
            this.filterSort.setPriceMax(Float.toString(this.priceMax));
            this.filterSort.setPriceMin(Float.toString(this.priceMin));
        }
    }

    /**
     * Starts a location search from page this.page, resetting the empty state and marking it as a
     * non-filtered search. The order is fixed to price, direction comes from reverseSort, and five
     * results are requested per page. filterSort must already be set, or this throws
     * NullPointerException.
     */
    public final void searchHotels(String currency, String language, String checkDates, String locationCode, boolean hotDeals) {
        showEmptyState(Boolean.FALSE);
        this.noHotelsFound = Boolean.FALSE;
        this.filterSort.setLocationCode(locationCode);
        this.filterSort.setSearchExpression(this.searchExpression);
        this.filterSort.setCheckDates(checkDates);
        this.filterSort.setCurrency(currency);
        this.filterSort.setLanguage(language);
        this.filterSort.setHotDeals(hotDeals);
        this.filterSort.setOrderBy("price");
        this.filterSort.setReverseSort(this.reverseSort);
        this.filterSort.setPage(this.page);
        this.filterSort.setQuantity(5);
        ((HotelSearchResultPresenter) presenter).searchByLocation(this.filterSort);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_result_hotel;
    }
}
