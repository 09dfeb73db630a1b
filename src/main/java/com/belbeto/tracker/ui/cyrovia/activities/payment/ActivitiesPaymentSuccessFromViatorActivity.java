/*
 * Shows a booking confirmation screen built entirely from Intent extras. onCreate reads plain
 * strings and Parceler-wrapped price and location objects, then fills or hides each bound view.
 * The screen keeps no state beyond the view references, which the companion _ViewBinding class
 * assigns and clears. Adults and units share one price row, while children, infants, youths and
 * seniors each have their own. Both the back button and the toolbar Up arrow lead to
 * BookingListActivity.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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

import app.ui.base.BaseProgressActivity;
import app.session.AppUtils;

import app.util.ViewUtils;

import org.parceler.Parcels;

public class ActivitiesPaymentSuccessFromViatorActivity extends BaseProgressActivity {

    /**
     * Every view field here is assigned by the _ViewBinding constructor and reset to null by its
     * unbind, so the fields are usable only between those two calls.
     */
    @BindView(R.id.cancellation_policy_title)
    public TextView cancellationPolicyTitle;
    @BindView(R.id.cancellation_policy_content)
    public TextView cancellationPolicyContent;

    @BindView(R.id.cyrovia_activity_stars_level)
    public RatingBar starsLevelRatingBar;
    @BindView(R.id.cyrovia_activity_name)
    public TextView activityNameTextView;
    @BindView(R.id.cyrovia_activity_option_name)
    public TextView optionNameTextView;
    @BindView(R.id.activity_location_and_phone_number)
    public TextView activityLocation;
    @BindView(R.id.selected_activity_date)
    public TextView selectedDateTextView;
    @BindView(R.id.num_of_tickets)
    public TextView numOfTicketsTextView;

    /**
     * Shared by the adult and units price items: onCreate fills it from the adult item when one is
     * passed, and from the units item only otherwise.
     */
    @BindView(R.id.adults_or_units_price_container)
    public LinearLayout adultsOrUnitsPriceContainer;
    @BindView(R.id.adults_or_units_price_title)
    public TextView adultsOrUnitsPriceTitleTextView;
    @BindView(R.id.adults_or_units_price_content)
    public TextView adultsOrUnitsPriceContentTextView;
    @BindView(R.id.children_price_container)
    public LinearLayout childrenPriceContainer;
    @BindView(R.id.children_price_title)
    public TextView childrenPriceTitleTextView;
    @BindView(R.id.children_price_content)
    public TextView childrenPriceContentTextView;
    @BindView(R.id.infant_price_container)
    public LinearLayout infantPriceContainer;
    @BindView(R.id.infant_price_title)
    public TextView infantPriceTitleTextView;
    @BindView(R.id.infant_price_content)
    public TextView infantPriceContentTextView;
    @BindView(R.id.youths_price_container)
    public LinearLayout youthPriceContainer;
    @BindView(R.id.youths_price_title)
    public TextView youthPriceTitleTextView;
    @BindView(R.id.youths_price_content)
    public TextView youthPriceContentTextView;
    @BindView(R.id.seniors_price_container)
    public LinearLayout seniorPriceContainer;
    @BindView(R.id.seniors_price_title)
    public TextView seniorPriceTitleTextView;
    @BindView(R.id.seniors_price_content)
    public TextView seniorPriceContentTextView;

    @BindView(R.id.total_price)
    public TextView totalPriceTextView;

    @Override
    public void onBackPressed() {
        // Runs the inherited back handling first and then opens the booking list, so leaving by
        // back or by Up (see onOptionsItemSelected) ends on BookingListActivity.
        super.onBackPressed();
        ViewUtils.openActivity(this, BookingListActivity.class);
    }

    /**
     * Takes the clicked View to fit a click-handler signature but ignores it, and opens the
     * booking list without the inherited back handling.
     */
    public void onClickGoToBookingActivity(View view) {
        ViewUtils.openActivity(this, BookingListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the view with id toolbar, which becomes the action bar;
        // the bound fields are read further down, so they must be non-null by then.
        setSupportActionBar((Toolbar) ViewUtils.setContentViewAndFindView(this,
                R.layout.activity_cyrovia_activity_payment_success_viator, this, R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null; when a bar exists, its Up arrow is enabled and its
        // clicks reach onOptionsItemSelected as android.R.id.home.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Every extra is optional: a missing string comes back null and is handled per view below,
        // e.g. a null or empty cancellation policy hides both policy views.
        String cancellationPolicy = getIntent().getStringExtra("ARG_CANCELLATION_POLICY");
        String activityName = getIntent().getStringExtra("ARG_ACTIVITY_NAME");
        String activityOptionName = getIntent().getStringExtra("ARG_OPTION_ACTIVITY_NAME");
        String selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
        String passengersNumber = getIntent().getStringExtra("ARG_PASSENGERS_NUMBER");
        getIntent().getStringExtra("ARG_TAX_VALUE");
        String currency = getIntent().getStringExtra("ARG_CURRENCY");
        String totalPrice = getIntent().getStringExtra("ARG_TOTAL_PRICE");
        String starsLevel = getIntent().getStringExtra("ARG_STARS_RATE");
        String activityPhoneNumber = getIntent().getStringExtra("ARG_ACTIVITY_PHONE");
        String totalPriceFormatted = getIntent().getStringExtra("ARG_TOTAL_PRICE_FORMATTED");
        PriceBreakDownItem adultPriceBreakDownItem = null;
        PriceBreakDownItem childPriceBreakDownItem = null;
        PriceBreakDownItem infantPriceBreakDownItem = null;
        PriceBreakDownItem youthPriceBreakDownItem = null;
        PriceBreakDownItem seniorPriceBreakDownItem = null;
        PriceBreakDownItem unitsPriceBreakDownItem = null;
        Location location = null;

        // Object extras arrive as Parceler wrappers and are unwrapped only when present, so an
        // absent key leaves its local null, which later hides the matching row or the location
        // line.
        if (getIntent().getParcelableExtra("ARG_TOTAL_ADULTS_PRICE") != null) {
            adultPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_ADULTS_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_TOTAL_CHILDREN_PRICE") != null) {
            childPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_CHILDREN_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_TOTAL_INFANT_PRICE") != null) {
            infantPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_INFANT_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_TOTAL_YOUTH_PRICE") != null) {
            youthPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_YOUTH_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_TOTAL_SENIOR_PRICE") != null) {
            seniorPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_SENIOR_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_TOTAL_UNITS_PRICE") != null) {
            unitsPriceBreakDownItem = Parcels.unwrap(getIntent().getParcelableExtra("ARG_TOTAL_UNITS_PRICE"));
        }
        if (getIntent().getParcelableExtra("ARG_ACTIVITY_LOCATION") != null) {
            location = Parcels.unwrap(getIntent().getParcelableExtra("ARG_ACTIVITY_LOCATION"));
        }

        if (TextUtils.isEmpty(cancellationPolicy)) {
            cancellationPolicyTitle.setVisibility(View.GONE);
            cancellationPolicyContent.setVisibility(View.GONE);
        } else {
            // Renders the policy's HTML markup as styled text; the title keeps the visibility the
            // layout gives it.
            Spanned cancellationPolicySpanned = Html.fromHtml(cancellationPolicy);

            cancellationPolicyContent.setText(cancellationPolicySpanned);
        }

        // The rating string must parse as a float, e.g. "4.5" fills four and a half stars; a
        // non-numeric value makes parseFloat throw NumberFormatException, and a null or empty one
        // hides the bar.
        if (!TextUtils.isEmpty(starsLevel)) {
            starsLevelRatingBar.setRating(Float.parseFloat(starsLevel));

            AppUtils.applyRatingBarStyle(starsLevelRatingBar, this);
        } else {
            starsLevelRatingBar.setVisibility(View.GONE);
        }

        activityNameTextView.setText(activityName);
        optionNameTextView.setText(activityOptionName);

        // The selected_date label, a colon and then the date string, all on one line.
        selectedDateTextView.setText(String.format("%s: %s", getString(R.string.selected_date), selectedDate));

        if (location == null) {
            activityLocation.setVisibility(View.GONE);
        } else {
            String phoneNumber = "";
            if (activityPhoneNumber != null) {
                phoneNumber = String.format("\n%s: %s", getString(R.string.phone_number), activityPhoneNumber);
            }
            // Address part from ViewUtils.concat, a space, the city, a period, the country, a
            // newline, then the phone part; e.g. no address, city Rome, country Italy and phone
            // 555 give " Rome. Italy\n\n<phone label>: 555", because the phone part starts with
            // its own newline.
            activityLocation.setText(String.format("%s %s. %s\n%s",
                    (location.address != null ? ViewUtils.concat(new StringBuilder(), location.address, ",") : ""),
                    (location.city != null ? location.city : ""),
                    (location.countryName != null ? location.countryName : ""),
                    (phoneNumber != null ? phoneNumber : "")));
        }

        numOfTicketsTextView.setText(passengersNumber);

        // Prefers the preformatted total; only when it is null or empty does it join the raw total
        // and currency with a space, e.g. "120" and "USD" give "120 USD".
        if (totalPriceFormatted != null && !totalPriceFormatted.isEmpty()) {
            totalPriceTextView.setText(totalPriceFormatted);
        } else {
            totalPriceTextView.setText(String.format("%s %s", totalPrice, currency));
        }

        // A price row is hidden when its item is missing or its count is empty or zero
        if (adultPriceBreakDownItem != null) {
            // Adults take precedence over units: once an adult item is present the units item is
            // never consulted, so an adult count of "0" hides the shared row even if units were
            // passed.
            if (TextUtils.isEmpty(adultPriceBreakDownItem.numbers)
                    || adultPriceBreakDownItem.numbers.equals("0")) {
                adultsOrUnitsPriceContainer.setVisibility(View.GONE);
            } else {
                // The count is the format argument of the adults_price_title resource; the units
                // branch does the same with units_price_title.
                adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, adultPriceBreakDownItem.numbers));
                if (adultPriceBreakDownItem.amountFormatted != null && !adultPriceBreakDownItem.amountFormatted.isEmpty()) {
                    adultsOrUnitsPriceContentTextView.setText(adultPriceBreakDownItem.amountFormatted);
                } else {
                    adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", adultPriceBreakDownItem.amount, currency));
                }
            }
        } else if (unitsPriceBreakDownItem != null) {
            if (TextUtils.isEmpty(unitsPriceBreakDownItem.numbers)
                    || unitsPriceBreakDownItem.numbers.equals("0")) {
                adultsOrUnitsPriceContainer.setVisibility(View.GONE);
            } else {
                adultsOrUnitsPriceTitleTextView.setText(getString(R.string.units_price_title, unitsPriceBreakDownItem.numbers));
                if (unitsPriceBreakDownItem.amountFormatted != null && !unitsPriceBreakDownItem.amountFormatted.isEmpty()) {
                    adultsOrUnitsPriceContentTextView.setText(unitsPriceBreakDownItem.amountFormatted);
                } else {
                    adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", unitsPriceBreakDownItem.amount, currency));
                }
            }
        } else {
            // Neither an adult nor a units item was passed, so the shared row has nothing to show.
            adultsOrUnitsPriceContainer.setVisibility(View.GONE);
        }
        // The four remaining rows repeat the adult-row logic independently, so any combination of
        // them can be shown or hidden.
        if (childPriceBreakDownItem == null) {
            childrenPriceContainer.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(childPriceBreakDownItem.numbers)
                || childPriceBreakDownItem.numbers.equals("0")) {
            childrenPriceContainer.setVisibility(View.GONE);
        } else {
            // Count goes into the title resource; the amount side prefers amountFormatted and
            // otherwise prints amount, a space and the currency, e.g. 45 and EUR give "45 EUR".
            childrenPriceTitleTextView.setText(getString(R.string.children_price_title, childPriceBreakDownItem.numbers));
            if (childPriceBreakDownItem.amountFormatted != null && !childPriceBreakDownItem.amountFormatted.isEmpty()) {
                childrenPriceContentTextView.setText(childPriceBreakDownItem.amountFormatted);
            } else {
                childrenPriceContentTextView.setText(String.format("%s %s", childPriceBreakDownItem.amount, currency));
            }
        }

        if (infantPriceBreakDownItem == null) {
            infantPriceContainer.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(infantPriceBreakDownItem.numbers)
                || infantPriceBreakDownItem.numbers.equals("0")) {
            infantPriceContainer.setVisibility(View.GONE);
        } else {
            infantPriceTitleTextView.setText(getString(R.string.infant_price_title, infantPriceBreakDownItem.numbers));
            if (infantPriceBreakDownItem.amountFormatted != null && !infantPriceBreakDownItem.amountFormatted.isEmpty()) {
                infantPriceContentTextView.setText(infantPriceBreakDownItem.amountFormatted);
            } else {
                infantPriceContentTextView.setText(String.format("%s %s", infantPriceBreakDownItem.amount, currency));
            }
        }

        if (youthPriceBreakDownItem == null) {
            youthPriceContainer.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(youthPriceBreakDownItem.numbers)
                || youthPriceBreakDownItem.numbers.equals("0")) {
            youthPriceContainer.setVisibility(View.GONE);
        } else {
            youthPriceTitleTextView.setText(getString(R.string.youth_price_title, youthPriceBreakDownItem.numbers));
            if (youthPriceBreakDownItem.amountFormatted != null && !youthPriceBreakDownItem.amountFormatted.isEmpty()) {
                youthPriceContentTextView.setText(youthPriceBreakDownItem.amountFormatted);
            } else {
                youthPriceContentTextView.setText(String.format("%s %s", youthPriceBreakDownItem.amount, currency));
            }
        }

        if (seniorPriceBreakDownItem == null) {
            seniorPriceContainer.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(seniorPriceBreakDownItem.numbers)
                || seniorPriceBreakDownItem.numbers.equals("0")) {
            seniorPriceContainer.setVisibility(View.GONE);
        } else {
            seniorPriceTitleTextView.setText(getString(R.string.senior_price_title, seniorPriceBreakDownItem.numbers));
            if (seniorPriceBreakDownItem.amountFormatted != null && !seniorPriceBreakDownItem.amountFormatted.isEmpty()) {
                seniorPriceContentTextView.setText(seniorPriceBreakDownItem.amountFormatted);
            } else {
                seniorPriceContentTextView.setText(String.format("%s %s", seniorPriceBreakDownItem.amount, currency));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the toolbar Up arrow through onBackPressed so it performs the same navigation to
        // the booking list; any other item goes to the inherited handler.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
