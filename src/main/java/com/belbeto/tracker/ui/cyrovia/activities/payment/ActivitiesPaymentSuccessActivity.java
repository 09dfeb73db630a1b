/*
 * Shows a confirmation screen after an activity booking is paid, filled only from Intent extras
 * stored under the ARG_ keys below. onCreate installs the toolbar layout and reads every extra
 * once. It then writes each value into the bound views, hiding a row or block when its value is
 * missing, empty, zero or null. The view fields are assigned by the companion binding class and
 * must already be set when onCreate first touches them. Back, the toolbar up arrow and the click
 * handler all lead to BookingListActivity.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.Location;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;

import app.util.ViewUtils;

import org.parceler.Parcels;

public class ActivitiesPaymentSuccessActivity extends BaseProgressActivity {

	/**
	 * Extra keys callers must use when building the Intent: the order number is read as a long,
	 * the three price breakdowns and the location as Parcels-wrapped objects, and all the rest as
	 * Strings.
	 */
	public static final String ARG_ACTIVITY_NAME = "ARG_ACTIVITY_NAME";
	public static final String ARG_OPTION_ACTIVITY_NAME = "ARG_OPTION_ACTIVITY_NAME";
	public static final String ARG_SELECTED_DATE= "ARG_SELECTED_DATE";
	public static final String ARG_PASSENGERS_NUMBER = "ARG_PASSENGERS_NUMBER";
	public static final String ARG_TAX_VALUE = "ARG_TAX_VALUE";
	public static final String ARG_TOTAL_PRICE = "ARG_TOTAL_PRICE";
	public static final String ARG_CURRENCY = "ARG_CURRENCY";
	public static final String ARG_TOTAL_ADULTS_PRICE = "ARG_TOTAL_ADULTS_PRICE";
	public static final String ARG_TOTAL_CHILDREN_PRICE = "ARG_TOTAL_CHILDREN_PRICE";
	public static final String ARG_TOTAL_UNITS_PRICE = "ARG_TOTAL_UNITS_PRICE";
	public static final String ARG_ACTIVITY_LOCATION = "ARG_ACTIVITY_LOCATION";
	public static final String ARG_ACTIVITY_PHONE = "ARG_ACTIVITY_PHONE";
	public static final String ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER";
	public static final String ARG_RESERVATION_ID = "ARG_RESERVATION_ID";
	public static final String ARG_BOOKING_CONDITIONS = "ARG_BOOKING_CONDITIONS";
	public static final String ARG_CANCELLATION_POLICY = "ARG_CANCELLATION_POLICY";
	public static final String ARG_STARS_RATE = "ARG_STARS_RATE";

	/**
	 * Assigned directly by ActivitiesPaymentSuccessActivity_ViewBinding, which is why these fields
	 * are not private; they are null again after its unbind.
	 */
	@BindView(R.id.purchase_request_number_title) public TextView purchaseRequestNumberTitle;
	@BindView(R.id.purchase_request_number_content) public TextView purchaseRequestNumberContent;
	@BindView(R.id.reservation_number_title) public TextView reservationNumberTitle;
	@BindView(R.id.reservation_number_content) public TextView reservationNumberContent;
	@BindView(R.id.booking_conditions_title) public TextView bookingConditionsTitle;
	@BindView(R.id.booking_conditions_content) public TextView bookingConditionsContent;
	@BindView(R.id.cancellation_policy_title) public TextView cancellationPolicyTitle;
	@BindView(R.id.cancellation_policy_content) public TextView cancellationPolicyContent;
	@BindView(R.id.cyrovia_activity_stars_level) public RatingBar starsLevelRatingBar;
	@BindView(R.id.cyrovia_activity_name) public TextView activityNameTextView;
	@BindView(R.id.cyrovia_activity_option_name) public TextView optionNameTextView;
	@BindView(R.id.activity_location_and_phone_number) public TextView activityLocation;
	@BindView(R.id.selected_activity_date) public TextView selectedDateTextView;
	@BindView(R.id.num_of_tickets) public TextView numOfTicketsTextView;
	/**
	 * One shared row shows either adults pricing or units pricing, never both.
	 */
	@BindView(R.id.adults_or_units_price_container) public LinearLayout adultsOrUnitsPriceContainer;
	@BindView(R.id.adults_or_units_price_title) public TextView adultsOrUnitsPriceTitleTextView;
	@BindView(R.id.adults_or_units_price_content) public TextView adultsOrUnitsPriceContentTextView;
	@BindView(R.id.children_price_container) public LinearLayout childrenPriceContainer;
	@BindView(R.id.children_price_title) public TextView childrenPriceTitleTextView;
	@BindView(R.id.children_price_content) public TextView childrenPriceContentTextView;
	@BindView(R.id.taxes_content) public TextView taxesContentTextView;
	@BindView(R.id.total_price) public TextView totalPriceTextView;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The view returned by the helper is cast to Toolbar and installed as the action bar; the
		// up arrow enabled below is handled in onOptionsItemSelected.
		setSupportActionBar((Toolbar) ViewUtils.setContentViewWithToolbar(this, R.layout.activity_cyrovia_activity_payment_success, this, R.id.toolbar));
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// A missing order number reads as the default 0, which the check below treats like any
		// non-positive value, hiding both order rows.
		long orderNumber = getIntent().getLongExtra(ARG_ORDER_NUMBER, 0);
		String reservationId = getIntent().getStringExtra(ARG_RESERVATION_ID);
		String bookingConditions = getIntent().getStringExtra(ARG_BOOKING_CONDITIONS);
		String cancellationPolicy = getIntent().getStringExtra(ARG_CANCELLATION_POLICY);
		String activityName = getIntent().getStringExtra(ARG_ACTIVITY_NAME);
		String optionActivityName = getIntent().getStringExtra(ARG_OPTION_ACTIVITY_NAME);
		String selectedDate = getIntent().getStringExtra(ARG_SELECTED_DATE);
		String passengersNumber = getIntent().getStringExtra(ARG_PASSENGERS_NUMBER);
		String taxValue = getIntent().getStringExtra(ARG_TAX_VALUE);
		String currency = getIntent().getStringExtra(ARG_CURRENCY);
		String totalPrice = getIntent().getStringExtra(ARG_TOTAL_PRICE);
		String starsRate = getIntent().getStringExtra(ARG_STARS_RATE);
		String activityPhone = getIntent().getStringExtra(ARG_ACTIVITY_PHONE);
		// Each wrapped extra is unwrapped only when present, so an absent adults, children, units
		// or location extra leaves its local null, and that null later hides its row.
		PriceBreakDownItem totalAdultsPrice = getIntent().getParcelableExtra(ARG_TOTAL_ADULTS_PRICE) != null ? Parcels.unwrap(getIntent().getParcelableExtra(ARG_TOTAL_ADULTS_PRICE)) : null;
		PriceBreakDownItem totalChildrenPrice = getIntent().getParcelableExtra(ARG_TOTAL_CHILDREN_PRICE) != null ? Parcels.unwrap(getIntent().getParcelableExtra(ARG_TOTAL_CHILDREN_PRICE)) : null;
		PriceBreakDownItem totalUnitsPrice = getIntent().getParcelableExtra(ARG_TOTAL_UNITS_PRICE) != null ? Parcels.unwrap(getIntent().getParcelableExtra(ARG_TOTAL_UNITS_PRICE)) : null;
		Location activityLoc = getIntent().getParcelableExtra(ARG_ACTIVITY_LOCATION) != null
				? Parcels.unwrap(getIntent().getParcelableExtra(ARG_ACTIVITY_LOCATION))
				: null;

		if(orderNumber <= 0) {
			purchaseRequestNumberTitle.setVisibility(View.GONE);
			purchaseRequestNumberContent.setVisibility(View.GONE);
		} else {
			purchaseRequestNumberContent.setText(String.valueOf(orderNumber));
		}

		// TextUtils.isEmpty is true for both null and "", so an absent or blank string extra hides
		// its title and content together.
		if(TextUtils.isEmpty(reservationId)) {
			reservationNumberTitle.setVisibility(View.GONE);
			reservationNumberContent.setVisibility(View.GONE);
		} else {
			reservationNumberContent.setText(reservationId);
		}

		if(TextUtils.isEmpty(bookingConditions)) {
			bookingConditionsTitle.setVisibility(View.GONE);
			bookingConditionsContent.setVisibility(View.GONE);
		} else {
			bookingConditionsContent.setText(bookingConditions);
		}

		if(TextUtils.isEmpty(cancellationPolicy)) {
			cancellationPolicyTitle.setVisibility(View.GONE);
			cancellationPolicyContent.setVisibility(View.GONE);
		} else {
			cancellationPolicyContent.setText(cancellationPolicy);
		}

		// starsRate must parse with Float.parseFloat, so "4.5" sets 4.5 stars; the bar is styled
		// only on this branch, never when hidden.
		if(!TextUtils.isEmpty(starsRate)) {
			starsLevelRatingBar.setRating(Float.parseFloat(starsRate));
			AppUtils.styleRatingBar(starsLevelRatingBar, this);
		} else {
			starsLevelRatingBar.setVisibility(View.GONE);
		}

		activityNameTextView.setText(activityName);
		optionNameTextView.setText(optionActivityName);
		selectedDateTextView.setText(String.format("%s: %s", getString(R.string.selected_date), selectedDate));

		if(activityLoc == null) {
			activityLocation.setVisibility(View.GONE);
		} else {
			// The phone part is added only for a non-null phone, and a null country becomes "".
			// For example, address A, city B, country C and phone P give "A, B. C", a blank line,
			// then "<phone label>: P". With no phone, the text ends in one newline.
			String phoneText = activityPhone != null ? String.format("\n%s: %s", getString(R.string.phone_number), activityPhone) : "";
			activityLocation.setText(String.format("%s, %s. %s\n%s", activityLoc.address, activityLoc.city, activityLoc.countryName != null ? activityLoc.countryName : "", phoneText));
		}
		numOfTicketsTextView.setText(passengersNumber);
		// Tax and total both use the single currency extra as a suffix, so tax "12.50" with
		// currency "EUR" gives "12.50 EUR".
		taxesContentTextView.setText(String.format("%s %s", taxValue, currency));
		totalPriceTextView.setText(String.format("%s %s", totalPrice, currency));

		// Adults pricing wins: units are looked at only when the adults extra is absent. An adults
		// breakdown whose numbers is "0" therefore hides the shared row even if units were also
		// passed.
		if(totalAdultsPrice != null) {
			// numbers is compared as a string, so only "" or exactly "0" hides the row. For
			// example, numbers "2", amount "80" and currency "USD" give the adults title formatted
			// with 2 and content "80 USD".
			if(!TextUtils.isEmpty(totalAdultsPrice.numbers) && !totalAdultsPrice.numbers.equals("0")) {
				adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, totalAdultsPrice.numbers));
				adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", totalAdultsPrice.amount, currency));
			} else {
				adultsOrUnitsPriceContainer.setVisibility(View.GONE);
			}
		} else if(totalUnitsPrice != null) {
			if(!TextUtils.isEmpty(totalUnitsPrice.numbers) && !totalUnitsPrice.numbers.equals("0")) {
				adultsOrUnitsPriceTitleTextView.setText(getString(R.string.units_price_title, totalUnitsPrice.numbers));
				adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", totalUnitsPrice.amount, currency));
			} else {
				adultsOrUnitsPriceContainer.setVisibility(View.GONE);
			}
		} else {
			adultsOrUnitsPriceContainer.setVisibility(View.GONE);
		}

		// Children pricing is independent of the shared row and is hidden when the extra is absent
		// or its numbers is empty or "0".
		if(totalChildrenPrice == null) {
			childrenPriceContainer.setVisibility(View.GONE);
		} else {
			if(!TextUtils.isEmpty(totalChildrenPrice.numbers) && !totalChildrenPrice.numbers.equals("0")) {
				childrenPriceTitleTextView.setText(getString(R.string.children_price_title, totalChildrenPrice.numbers));
				childrenPriceContentTextView.setText(String.format("%s %s", totalChildrenPrice.amount, currency));
			} else {
				childrenPriceContainer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow goes through onBackPressed, so it takes the same route to the booking
			// list as the system back button.
			case android.R.id.home:
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first, then BookingListActivity is opened, so leaving by
		// back always ends by opening the booking list.
		super.onBackPressed();
		ViewUtils.openActivity(this, BookingListActivity.class);
	}

	/**
	 * The View parameter fits the signature Android needs for a layout android:onClick handler;
	 * this opens the booking list without running the back handling.
	 */
	public void onClickGoToBookingActivity(View view) {
		ViewUtils.openActivity(this, BookingListActivity.class);
	}
}
