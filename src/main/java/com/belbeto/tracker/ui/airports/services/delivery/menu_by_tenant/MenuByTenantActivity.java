/*
 * Shows one tenant's delivery menu. It reads the tenant and airport ids from the launching intent
 * and asks a presenter, which is given this activity as its view, to load the tenant. The show and
 * hide methods then fill or remove the header carousel, deals, promotions, categories, map and
 * call sections. showTenant has to run before showDeals, showAirport and openOrderDetail, because
 * each of these reads the deliveryTenant it stores. Meal, category, order and call taps lead to
 * other screens and carry tenantId and airportId with them. Ordering passes through the login
 * screen first when no session is active.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.model.cyrovia.airport.orders.AirportOrder;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyCategory;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.list_by_category.ListByCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.splash.SplashActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.synnapps.carouselview.CarouselView;

import app.airport.delivery.tenant.MenuByTenantClickListener;
import app.airport.delivery.tenant.MenuByTenantContactClickListener;
import app.airport.delivery.tenant.MenuByTenantItemListener;
import app.airport.delivery.tenant.MenuByTenantPresenter;
import app.airport.delivery.tenant.MenuByTenantView;
import app.airport.delivery.tenant.TenantImageListener;
import app.airport.delivery.tenant.TenantPhonebookCallback;
import app.delivery.menu.adapters.MenuCategoriesAdapter;
import app.delivery.menu.adapters.PromotionsAdapter;
import app.delivery.menu.adapters.RecommendedMealsAdapter;
import app.push.PushEventSender;
import app.session.AppState;
import app.session.AppUtils;
import app.session.ImageLoader;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;

import app.util.ViewUtils;
import app.contacts.ContactLookupTask;
import app.session.manager.SessionManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import lib.serial.JsonSerializer;

public class MenuByTenantActivity extends BaseProgressActivity implements MenuByTenantView, MenuByTenantItemListener {
	public static final String TAG = MenuByTenantActivity.class.getSimpleName();

	@BindView(R.id.location_detail)
	public TextView mLocationDetail;
	@BindView(R.id.nameTenant)
	public TextView mNameTenant;
	@BindView(R.id.categories_layout)
	public LinearLayout mCategoriesLayout;
	@BindView(R.id.carousel_view)
	public CarouselView mCarouselView;
	@BindView(R.id.call_layout)
	public CardView mCallLayout;
	@BindView(R.id.promotions_layout)
	public LinearLayout mPromotionsLayout;
	@BindView(R.id.fab_call)
	public FloatingActionButton mFabCall;
	@BindView(R.id.promotion_title)
	public TextView mPromotionTitle;
	@BindView(R.id.categories_title)
	public TextView mCategoriesTitle;
	@BindView(R.id.my_order_button)
	public Button mOrderButton;
	@BindView(R.id.location_in_map)
	public ImageView mTenantLocationInMap;
	@BindView(R.id.promotions_recycler_view)
	public RecyclerView mPromotionsRecyclerView;
	@BindView(R.id.categories_recycler_view)
	public RecyclerView mCategoriesRecyclerView;
	@BindView(R.id.recommended_items)
	public LinearLayout mRecommendedMealsLayout;
	@BindView(R.id.recommended_meal_recycler_view_pager)
	public RecyclerViewPager mRecommendedMealRecyclerViewPager;

	@BindView(R.id.tenant_name)
	public TextView mTenantNameTextView;
	@BindView(R.id.recommended_meals_title)
	public TextView mRecommendedMealTitle;
	@BindView(R.id.tenant_location_layout)
	public LinearLayout mTenantLocationLayout;

	/**
	 * Tenant id taken from the ARG_TENANT_ID extra in onCreate, then passed on to the order, meal
	 * and category screens.
	 */
	public String tenantId;
	/**
	 * Starts as the ARG_AIRPORT_ID extra, which is null if that extra is absent, and
	 * showAirportCode can later replace it. Every outgoing intent uses whatever value it holds at
	 * that moment.
	 */
	public String airportId;
	/**
	 * Assigned only in showTenant; showDeals, showAirport and openOrderDetail dereference it, so
	 * they depend on showTenant having already run.
	 */
	public DeliveryTenant deliveryTenant;
	/**
	 * Set in onCreate through setPresenter before loadTenant, register or unregister use it.
	 */
	public MenuByTenantPresenter presenter;

	@Override
	@TargetApi(23)
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data){
		// 42 is the request code openOrderDetailIfLoggedIn uses to start the login screen.
		// resultCode is not read: the session state alone decides, so an abandoned login ends with
		// a toast and the screen stays open.
		if (requestCode == 42) {
			final SessionManager sessionManager = SessionManager.getInstance();
			if(sessionManager.isLoggedIn()) {
				openOrderDetail();
			} else {
				Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// When the app state is not dirty, back restarts at the splash screen instead of returning
		// to the previous screen. Otherwise it is a normal back with a slide animation.
		if (!AppState.getInstance().dirty) {
			ViewUtils.launch(this, SplashActivity.class);
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_by_tenant);
		Log.e(TAG, "***Vista Actual***");
		// Binding must come before the typeface calls below, which dereference the bound text
		// views.
		ButterKnife.bind(this);
		final EventBus bus = Application.getEventBus();
		final CyroviaAirportDeliveryOrdersRestService service = new CyroviaAirportDeliveryOrdersRestService();
		// The presenter receives this activity as its view, a new REST service and the shared
		// event bus.
		setPresenter(new MenuByTenantPresenter(this, service, bus));
		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		Typeface dinMedium = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");

		mTenantNameTextView.setTypeface(dinMedium);
		mRecommendedMealTitle.setTypeface(dinMedium);
		mPromotionTitle.setTypeface(dinMedium);
		mCategoriesTitle.setTypeface(dinMedium);
		mLocationDetail.setTypeface(dinMedium);
		mNameTenant.setTypeface(dinMedium);

		// When the optional push segment extra is present, two events, open and view_pre_order,
		// are sent for that segment id. If the extra does not hold an int, the id defaults to 0.
		if(getIntent().hasExtra("SEGMENT_BY_ID")) {
			final int segmentId = getIntent().getIntExtra("SEGMENT_BY_ID", 0);
			final PushEventSender pushEventSender = new PushEventSender(this);
			pushEventSender.sendEvent(segmentId, "open");
			pushEventSender.sendEvent(segmentId,"view_pre_order");
		}
		// Without a tenant id there is nothing to load, so error type 1 is shown and the screen
		// closes. With one, loading starts and the progress indicator stays up until showTenant,
		// the only place that hides it.
		if (getIntent().hasExtra("ARG_TENANT_ID")) {
			tenantId = getIntent().getStringExtra("ARG_TENANT_ID");
			airportId = getIntent().getStringExtra("ARG_AIRPORT_ID");
			final String locale = AppUtils.getLocale();
			presenter.loadTenant(tenantId, locale);
			showProgress(getResources().getString(R.string.searching));
		} else {
			showError(1);
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		final int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with register in onResume, so the presenter is registered only while the activity
		// is resumed. Any change here must keep the two calls balanced.
		presenter.unregister();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.register();
	}

	@Override
	public void showHeaderImages(List<String> imageUrls) {
		// Gives the carousel one page per URL; for example, three URLs give three pages and an
		// empty list gives none. The image listener is installed before the page count is set.
		mCarouselView.setVisibility(View.VISIBLE);
		mCarouselView.setImageListener(new TenantImageListener(this,imageUrls));
		mCarouselView.setPageCount(imageUrls.size());
	}

	@Override
	public void hideHeaderImages() {
		mCarouselView.setVisibility(View.GONE);
	}

	@Override
	public void showDeals(final List<GastronomyItem> deals) {
		// Reads deliveryTenant.currency, so showTenant must run first. Deals scroll horizontally
		// in the pager.
		final RecommendedMealsAdapter adapter = new RecommendedMealsAdapter(this, deals, deliveryTenant.currency, getApplicationContext());
		final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
		layoutManager.setAutoMeasureEnabled(true);
		mRecommendedMealRecyclerViewPager.setLayoutManager(layoutManager);
		mRecommendedMealRecyclerViewPager.setAdapter(adapter);
	}

	@Override
	public void showPromotions(final List<TenantPromotion> promotions) {
		final PromotionsAdapter adapter = new PromotionsAdapter(getApplicationContext(), this, promotions);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		mPromotionsRecyclerView.setLayoutManager(layoutManager);
		mPromotionsRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showCategories(final List<GastronomyCategory> categories) {
		final MenuCategoriesAdapter adapter = new MenuCategoriesAdapter(this,categories);
		// Categories are laid out in a two-column grid.
		mCategoriesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		mCategoriesRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showMapImage(final String path) {
		ImageLoader.load(path, mTenantLocationInMap);
	}

	@Override
	public void hideMapImage() {
		mTenantLocationInMap.setVisibility(View.GONE);
	}

	@Override
	public void showAirportCode(final String airportCode) {
		// Replaces the intent's airport id with the code the presenter supplies. Later order, meal
		// and category intents send this value.
		airportId = airportCode;
	}

	@Override
	public void hideAirport() {
		mTenantLocationLayout.setVisibility(View.GONE);
	}

	@Override
	public void showTenant(final DeliveryTenant tenant) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(tenant.titleGeneral);
		}
		// Stored here for later screens. The order button below is wired only after a tenant is
		// known, and the progress started in onCreate ends in this method.
		deliveryTenant = tenant;
		mCategoriesTitle.setText(tenant.titleCategory);
		mPromotionTitle.setText(tenant.titlePromotion);
		mRecommendedMealTitle.setText(tenant.titleDeal);
		mTenantNameTextView.setText(tenant.name);

		final String currency = tenant.currency;
		mOrderButton.setOnClickListener(new MenuByTenantClickListener(this));
		hideProgress();
	}

	@Override
	public void showAirport(final AirportOrder airport) {
		// Uses deliveryTenant.name, so showTenant must already have run. The call button's
		// listener is bound to this airport.
		mNameTenant.setText(deliveryTenant.name);
		mLocationDetail.setText(airport.generateFullLocation());
		mFabCall.setOnClickListener(new MenuByTenantContactClickListener(this,airport));
	}

	@Override
	public void showError(final int type) {
		// Four types are handled. 0 shows a message and keeps the screen open; 1 (unknown), 2 (no
		// results) and 502 (error occurred) show a toast and finish. Any other value does nothing.
		switch (type) {
			case 0:
				ViewUtils.showMessage(this, R.string.unknown,this, Toast.LENGTH_LONG);
				break;
			case 1:
				final String dataError = getResources().getString(R.string.unknown);
				Toast.makeText(this, dataError, Toast.LENGTH_LONG).show();
				finish();
				break;
			case 2:
				final String domainError = getResources().getString(R.string.no_available_results);
				Toast.makeText(this, domainError, Toast.LENGTH_LONG).show();
				finish();
				break;
			case 502:
				final String networkError = getResources().getString(R.string.error_ocurred);
				Toast.makeText(this, networkError, Toast.LENGTH_LONG).show();
				finish();
				break;
		}
	}

	@Override
	public void hideCarousel() {
		// Hides only the page indicator and leaves the carousel visible, unlike hideHeaderImages,
		// which removes the whole carousel.
		mCarouselView.setIndicatorVisibility(View.GONE);
	}

	@Override
	public void hideDeals() {
		mRecommendedMealsLayout.setVisibility(View.GONE);
	}

	@Override
	public void hidePromotions() {
		mPromotionsLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideCategories() {
		mCategoriesLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideCallButton() {
		// Both the card and the floating button are hidden, so no call control is left on screen.
		mCallLayout.setVisibility(View.GONE);
		mFabCall.setVisibility(View.GONE);
	}

	public void setPresenter(final BasePresenter presenter) {
		// The cast means only a MenuByTenantPresenter may be passed; any other BasePresenter
		// throws ClassCastException.
		this.presenter = (MenuByTenantPresenter) presenter;
	}

	/**
	 * A logged-in user goes straight to order detail. Otherwise the login screen opens with
	 * request code 42, and onActivityResult continues the flow when it returns.
	 */
	public final void openOrderDetailIfLoggedIn() {
		final SessionManager sessionManager = SessionManager.getInstance();
		if(sessionManager.isLoggedIn()) {
			openOrderDetail();
		} else {
			final Intent intent = new Intent(getBaseContext(), LoginActivity.class);
			intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
			intent.putExtra("IS_ADDING_ACCOUNT", true);
			intent.putExtra("FROM_ACTIVITY", true);
			startActivityForResult(intent, 42);
		}
	}

	public final void openOrderDetail() {
		final Intent orderDetailIntent = new Intent(this, OrderDetailActivity.class);
		orderDetailIntent.putExtra("ARG_TENANT_ID", tenantId);
		orderDetailIntent.putExtra("ARG_AIRPORT_ID", airportId);
		// The tenant is serialized by JsonSerializer into a Parcelable and sent under ARG_TENANT
		// along with both ids.
		final android.os.Parcelable jsonTenant = JsonSerializer.toJson(deliveryTenant);
		orderDetailIntent.putExtra("ARG_TENANT", jsonTenant);
		startActivity(orderDetailIntent);
	}

	@Override
	public void onItemSelected(final long itemId) {
		// Meal tap: the numeric id is sent as a string, so 15 becomes "15", together with ARG_TYPE
		// MEAL to the create-order screen.
		final String id = Long.toString(itemId);
		final Intent intent = new Intent(this, CreateOrderActivity.class);
		intent.putExtra("ARG_AIRPORT_ID", airportId);
		intent.putExtra("ARG_TENANT_ID", tenantId);
		intent.putExtra("ARG_GASTRONOMY_ITEM_ID", id);
		intent.putExtra("ARG_TYPE", "MEAL");
		startActivity(intent);
	}

	@Override
	public void onItemSelected(final long id, final String name) {
		// Category tap: opens the category list with the id as a string, the category name and
		// both ids.
		final String categoryId = Long.toString(id);
		final Intent intent = new Intent(this, ListByCategoryActivity.class);
		intent.putExtra("ARG_AIRPORT_ID", airportId);
		intent.putExtra("ARG_GASTRONOMY_CATEGORY_ID", categoryId);
		intent.putExtra("ARG_GASTRONOMY_CATEGORY_NAME", name);
		intent.putExtra("ARG_TENANT_ID", tenantId);
		startActivity(intent);
	}

	public final void callTenant(final int phoneNumberId){
		// -1 means no call is possible and only shows a toast. Any other id, for example 7, is
		// looked up as "7" by an asynchronous contact lookup whose result goes to
		// TenantPhonebookCallback.
		if(phoneNumberId != -1){
			ContactLookupTask contactLookupTask =
					new ContactLookupTask(String.valueOf(phoneNumberId), null, new TenantPhonebookCallback(this));
			AsyncTaskInstrumentation.execute(contactLookupTask, new Void[0]);
		}else{
			Toast.makeText(this,R.string.call_not_available
					, Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Static forwarder, so code that holds only an activity reference can start a call.
	 */
	public static void dialTenant(final MenuByTenantActivity activity, final int phoneNumberId){
		activity.callTenant(phoneNumberId);
	}

	/**
	 * Static forwarder into the order flow, which requires a login.
	 */
	public static void onOrderButtonClick(final MenuByTenantActivity menuByTenantActivity) {
		menuByTenantActivity.openOrderDetailIfLoggedIn();
	}
}
