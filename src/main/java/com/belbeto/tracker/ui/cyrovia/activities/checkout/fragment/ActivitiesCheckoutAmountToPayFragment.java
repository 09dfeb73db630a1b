/*
 * Shows the amount-to-pay summary of a checkout: ticket count, a price row per traveller category,
 * taxes and the total, each amount followed by the currency. newInstance packs the inputs into the
 * argument Bundle, wrapping each present PriceBreakDownItem with JsonSerializer so it can be
 * parceled. onCreate reads the arguments back into the public fields, and onCreateView binds the
 * views with ButterKnife and fills them from those fields. The fragment must be built through
 * newInstance. Otherwise no arguments exist, the fields keep their defaults (0 and null), and the
 * rows show "null" text or are hidden.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDown;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem;

import app.util.ViewUtils;

import app.session.AppUtils;

import lib.serial.JsonSerializer;

public class ActivitiesCheckoutAmountToPayFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read by onCreate. A value round-trips only if both
     * sides use the same constant.
     */
    private static final String ARG_NUM_TICKETS = "ARG_NUM_TICKETS";
    private static final String ARG_ADULTS_PRICE = "ARG_ADULTS_PRICE";
    private static final String ARG_CHILDREN_PRICE = "ARG_CHILDREN_PRICE";
    private static final String ARG_INFANT_PRICE = "ARG_INFANT_PRICE";
    private static final String ARG_YOUTH_PRICE = "ARG_YOUTH_PRICE";
    private static final String ARG_SENIOR_PRICE = "ARG_SENIOR_PRICE";
    private static final String ARG_UNIT_PRICE = "ARG_UNIT_PRICE";
    private static final String ARG_PRICE_FORMATTED = "ARG_PRICE_FORMATTED";
    private static final String ARG_PRICE_CURRENCY = "ARG_PRICE_CURRENCY";
    private static final String ARG_TOTAL_PRICE = "ARG_TOTAL_PRICE";
    private static final String ARG_TOTAL_PRICE_TAX = "ARG_TOTAL_PRICE_TAX";
    private static final String ARG_PROVIDER = "ARG_PROVIDER";

    /**
     * Set only in onCreate from the arguments and read in onCreateView, so the two calls must
     * happen in that order.
     */
    public int numOfTickets;
    /**
     * A null item means that category was absent from the breakdown, and its row is hidden in
     * onCreateView.
     */
    public PriceBreakDownItem adultsPrice;
    public PriceBreakDownItem childrenPrice;
    public PriceBreakDownItem infantPrice;
    public PriceBreakDownItem youthPrice;
    public PriceBreakDownItem seniorPrice;
    public PriceBreakDownItem unitPrice;
    /**
     * Shown exactly as received with the currency appended. No arithmetic is done on these
     * strings.
     */
    public String totalPrice;
    public String totalPriceTax;
    public String currency;
    public String provider;

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.num_of_tickets) public TextView numOfTicketsTextView;
    @BindView(R.id.adults_or_units_price_container) public LinearLayout adultsOrUnitsPriceContainer;
    @BindView(R.id.adults_or_units_price_title) public TextView adultsOrUnitsPriceTitleTextView;
    @BindView(R.id.adults_or_units_price_content) public TextView adultsOrUnitsPriceContentTextView;
    @BindView(R.id.children_price_container) public LinearLayout childrenPriceContainer;
    @BindView(R.id.children_price_title) public TextView childrenPriceTitleTextView;
    @BindView(R.id.children_price_content) public TextView childrenPriceContentTextView;
    @BindView(R.id.infant_price_container) public LinearLayout infantPriceContainer;
    @BindView(R.id.infant_price_title) public TextView infantPriceTitleTextView;
    @BindView(R.id.infant_price_content) public TextView infantPriceContentTextView;
    @BindView(R.id.youths_price_container) public LinearLayout youthPriceContainer;
    @BindView(R.id.tax_container) public LinearLayout taxContainer;
    @BindView(R.id.youths_price_title) public TextView youthPriceTitleTextView;
    @BindView(R.id.youths_price_content) public TextView youthPriceContentTextView;
    @BindView(R.id.seniors_price_container) public LinearLayout seniorPriceContainer;
    @BindView(R.id.seniors_price_title) public TextView seniorPriceTitleTextView;
    @BindView(R.id.seniors_price_content) public TextView seniorPriceContentTextView;
    @BindView(R.id.taxes_content) public TextView taxesContentTextView;
    @BindView(R.id.total_price) public TextView totalPriceTextView;

    /**
     * The framework re-creates the fragment through this constructor and then restores the saved
     * arguments, so all state must come from the Bundle.
     */
    public ActivitiesCheckoutAmountToPayFragment() {
        // Required empty public constructor
    }

    /**
     * priceBreakDown must not be null, because its fields are read directly. Each of the six
     * categories is stored only when present, so a missing key later reads back as null.
     */
    public static ActivitiesCheckoutAmountToPayFragment newInstance(int numTickets, PriceBreakDown priceBreakDown, String totalPrice, String totalPriceTax, String priceCurrency, String priceFormatted, String provider) {
        ActivitiesCheckoutAmountToPayFragment fragment = new ActivitiesCheckoutAmountToPayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NUM_TICKETS, numTickets);
        args.putString(ARG_TOTAL_PRICE, totalPrice);
        args.putString(ARG_TOTAL_PRICE_TAX, totalPriceTax);
        args.putString(ARG_PRICE_CURRENCY, priceCurrency);
        args.putString(ARG_PRICE_FORMATTED, priceFormatted);
        args.putString(ARG_PROVIDER, provider);

        // Summary of the parameters; built but not used
        StringBuilder builder = new StringBuilder();
        builder.append(numTickets);
        builder.append(" ");
        builder.append(totalPrice);
        builder.append(" ");
        ViewUtils.append(builder, totalPriceTax, " ", priceCurrency, " ");
        ViewUtils.append(builder, priceFormatted, "Param");

        // wrap turns the item into a Parcelable so it fits in the Bundle. onCreate reverses it
        // with unwrap and a cast to PriceBreakDownItem.
        if (priceBreakDown.adult != null) {
            args.putParcelable(ARG_ADULTS_PRICE, JsonSerializer.wrap(priceBreakDown.adult));
        }
        if (priceBreakDown.child != null) {
            args.putParcelable(ARG_CHILDREN_PRICE, JsonSerializer.wrap(priceBreakDown.child));
        }
        if (priceBreakDown.infant != null) {
            args.putParcelable(ARG_INFANT_PRICE, JsonSerializer.wrap(priceBreakDown.infant));
        }
        if (priceBreakDown.youth != null) {
            args.putParcelable(ARG_YOUTH_PRICE, JsonSerializer.wrap(priceBreakDown.youth));
        }
        if (priceBreakDown.senior != null) {
            args.putParcelable(ARG_SENIOR_PRICE, JsonSerializer.wrap(priceBreakDown.senior));
        }
        if (priceBreakDown.unit != null) {
            args.putParcelable(ARG_UNIT_PRICE, JsonSerializer.wrap(priceBreakDown.unit));
        }

        // Arguments set here are kept by the framework across re-creation, unlike fields assigned
        // directly.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays at its default: numOfTickets 0, the strings and
        // items null.
        if (getArguments() != null) {
            numOfTickets = getArguments().getInt(ARG_NUM_TICKETS);
            totalPrice = getArguments().getString(ARG_TOTAL_PRICE);
            totalPriceTax = getArguments().getString(ARG_TOTAL_PRICE_TAX);
            currency = getArguments().getString(ARG_PRICE_CURRENCY);
            String priceFormatted = getArguments().getString(ARG_PRICE_FORMATTED);
            provider = getArguments().getString(ARG_PROVIDER);

            // getParcelable returns null for a key newInstance never put, which is how an absent
            // category ends up as a null field.
            Parcelable adultsPriceParcel = getArguments().getParcelable(ARG_ADULTS_PRICE);
            if (adultsPriceParcel != null) {
                adultsPrice = (PriceBreakDownItem) JsonSerializer.unwrap(adultsPriceParcel);
            }
            Parcelable childrenPriceParcel = getArguments().getParcelable(ARG_CHILDREN_PRICE);
            if (childrenPriceParcel != null) {
                childrenPrice = (PriceBreakDownItem) JsonSerializer.unwrap(childrenPriceParcel);
            }
            Parcelable infantPriceParcel = getArguments().getParcelable(ARG_INFANT_PRICE);
            if (infantPriceParcel != null) {
                infantPrice = (PriceBreakDownItem) JsonSerializer.unwrap(infantPriceParcel);
            }
            Parcelable youthPriceParcel = getArguments().getParcelable(ARG_YOUTH_PRICE);
            if (youthPriceParcel != null) {
                youthPrice = (PriceBreakDownItem) JsonSerializer.unwrap(youthPriceParcel);
            }
            Parcelable seniorPriceParcel = getArguments().getParcelable(ARG_SENIOR_PRICE);
            if (seniorPriceParcel != null) {
                seniorPrice = (PriceBreakDownItem) JsonSerializer.unwrap(seniorPriceParcel);
            }
            Parcelable unitPriceParcel = getArguments().getParcelable(ARG_UNIT_PRICE);
            if (unitPriceParcel != null) {
                unitPrice = (PriceBreakDownItem) JsonSerializer.unwrap(unitPriceParcel);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_cyrovia_activity_checkout_amount_to_pay, container, false);
        // Must run before any view field is touched, since it assigns the @BindView fields through
        // the matching _ViewBinding class.
        ButterKnife.bind(this, rootView);

        numOfTicketsTextView.setText(String.valueOf(numOfTickets));

        // Only the provider "viator" hides the tax row. Any other value, including null or empty,
        // shows it. The emptiness check runs first so equals is never called on null. For example,
        // totalPriceTax "12.50" with currency "EUR" shows "12.50 EUR".
        if (!AppUtils.isNullOrEmpty(provider) && provider.equals("viator")) {
            taxContainer.setVisibility(View.GONE);
        } else {
            taxesContentTextView.setText(String.format("%s %s", totalPriceTax, currency));
        }

        // Always shown. For example, totalPrice "45.00" and currency "USD" give "45.00 USD", while
        // a null string would print as "null".
        totalPriceTextView.setText(String.format("%s %s", totalPrice, currency));

        // Adult and unit prices share one row. Adult wins when both exist, unit is used only when
        // adult is absent, and with neither the row is hidden.
        if (adultsPrice != null) {
            // The count in numbers is passed as the format argument of the localized title string.
            adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, adultsPrice.numbers));
            adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", adultsPrice.amount, currency));
        } else if (unitPrice != null) {
            adultsOrUnitsPriceTitleTextView.setText(getString(R.string.units_price_title, unitPrice.numbers));
            adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", unitPrice.amount, currency));
        } else {
            adultsOrUnitsPriceContainer.setVisibility(View.GONE);
        }
        // Each remaining category is hidden or filled independently, so any mix of rows can
        // appear.
        if (childrenPrice == null) {
            childrenPriceContainer.setVisibility(View.GONE);
        } else {
            childrenPriceTitleTextView.setText(getString(R.string.children_price_title, childrenPrice.numbers));
            childrenPriceContentTextView.setText(String.format("%s %s", childrenPrice.amount, currency));
        }
        if (infantPrice == null) {
            infantPriceContainer.setVisibility(View.GONE);
        } else {
            infantPriceTitleTextView.setText(getString(R.string.infant_price_title, infantPrice.numbers));
            infantPriceContentTextView.setText(String.format("%s %s", infantPrice.amount, currency));
        }
        if (youthPrice == null) {
            youthPriceContainer.setVisibility(View.GONE);
        } else {
            youthPriceTitleTextView.setText(getString(R.string.youth_price_title, youthPrice.numbers));
            youthPriceContentTextView.setText(String.format("%s %s", youthPrice.amount, currency));
        }
        if (seniorPrice == null) {
            seniorPriceContainer.setVisibility(View.GONE);
        } else {
            seniorPriceTitleTextView.setText(getString(R.string.senior_price_title, seniorPrice.numbers));
            seniorPriceContentTextView.setText(String.format("%s %s", seniorPrice.amount, currency));
        }

        return rootView;
    }

}
