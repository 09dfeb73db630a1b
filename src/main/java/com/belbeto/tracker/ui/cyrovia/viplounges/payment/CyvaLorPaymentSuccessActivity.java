/*
 * Shows the confirmation screen after a VIP lounge payment, filled entirely from Intent extras
 * read in onCreate. The lounge, airport, terminal, date, hour and pass count go straight into text
 * fields. A map of selected unit types is turned into per-type price rows plus a ticket count and
 * total. The BindView fields are filled by the matching ViewBinding class and must be bound before
 * onCreate writes to them. Both the toolbar up arrow and the system back key leave through
 * onBackPressed, which also opens the booking list.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.payment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmDetail;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;

import app.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Holds no state beyond the bound views; every value shown is read once from the launching Intent.
 */
public class CyvaLorPaymentSuccessActivity extends AppCompatActivity {

    @BindView(R.id.vip_lounge_name)
    public TextView cyvaLorNameTextView;

    @BindView(R.id.vip_lounge_airport_name)
    public TextView cyvaLorAirportNameTextView;

    @BindView(R.id.number_units)
    public TextView numberUnitsTextView;

    @BindView(R.id.selected_date)
    public TextView selectedDateTextView;

    @BindView(R.id.selected_hour)
    public TextView selectedHourTextView;

    @BindView(R.id.terminal_level_sector)
    public TextView terminalTextView;

    @BindView(R.id.num_of_tickets)
    public TextView numOfTicketsTextView;

    /**
     * Each price row has a container, a title and a content view; the container is what onCreate
     * shows or hides.
     */
    @BindView(R.id.adults_or_units_price_container)
    public LinearLayout adultsOrUnitsPriceContainer;

    @BindView(R.id.adults_or_units_price_title)
    public TextView adultsOrUnitsPriceTitleTextView;

    @BindView(R.id.adults_or_units_price_content)
    public TextView adultsOrUnitsPriceContentTextView;

    @BindView(R.id.child_or_units_price_container)
    public LinearLayout childOrUnitsPriceContainer;

    @BindView(R.id.child_or_units_price_title)
    public TextView childOrUnitsPriceTitleTextView;

    @BindView(R.id.child_or_units_price_content)
    public TextView childOrUnitsPriceContentTextView;

    @BindView(R.id.infant_or_units_price_container)
    public LinearLayout infantOrUnitsPriceContainer;

    @BindView(R.id.infant_or_units_price_title)
    public TextView infantOrUnitsPriceTitleTextView;

    @BindView(R.id.infant_or_units_price_content)
    public TextView infantOrUnitsPriceContentTextView;

    @BindView(R.id.taxes_content)
    public TextView taxesContentTextView;

    @BindView(R.id.total_price)
    public TextView totalPriceTextView;

    /**
     * Routes the toolbar up arrow through onBackPressed so both exits open the booking list the
     * same way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the booking list without finishing this screen, unlike onBackPressed.
     */
    public void onClickGoToBookingActivity(View view) {
        ViewUtils.openActivity(this, BookingListActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view is cast to Toolbar, so R.id.toolbar in this layout must be an androidx
        // Toolbar.
        Toolbar toolbar = (Toolbar) ViewUtils.setContentViewAndFindView(this, R.layout.activity_vip_lounge_payment_success, this, R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // When this extra is null the whole price section below is skipped, leaving the ticket
        // count, taxes and total at their layout defaults.
        BookConfirmDetail bookConfirmDetail = (BookConfirmDetail) ViewUtils.getIntentExtra(this, "ARG_BOOK_CONFIRM_RESPONSE");

        String cyvaLorName = getIntent().getStringExtra("ARG_VIP_LOUNGE_NAME");
        String airportName = getIntent().getStringExtra("ARG_AIRPORT_NAME");
        String selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
        String selectedHour = getIntent().getStringExtra("ARG_SELECTED_HOUR");
        String numOfUnits = getIntent().getStringExtra("ARG_NUM_OF_UNITS");
        // Defaults to 1 when the extra is absent, so the pass row is filled unless the caller
        // passes zero or less.
        int numberOfPasses = getIntent().getIntExtra("ARG_TOTAL_PASSENGER_SELECTED", 1);
        String terminal = getIntent().getStringExtra("ARG_TERMINAL");
        // Each optional string is written only when present, so a missing extra leaves the
        // layout's default text.
        if (cyvaLorName != null) {
            cyvaLorNameTextView.setText(cyvaLorName);
        }
        if (airportName != null) {
            cyvaLorAirportNameTextView.setText(airportName);
        }

        if (terminal != null) {
            terminalTextView.setText(terminal);
        }

        if (numberOfPasses > 0) {
            numberUnitsTextView.setText(String.format("%s: %s", getString(R.string.number_of_passes), numberOfPasses));
        }

        if (selectedDate != null) {
            selectedDateTextView.setText(String.format("%s: %s", getString(R.string.selected_date), selectedDate));
        }

        if (selectedHour != null) {
            selectedHourTextView.setText(String.format("%s: %s", getString(R.string.selected_hour), selectedHour));
        }

        // The map is unwrapped from a Parceler wrapper; its keys are not read, only each value's
        // unitType, count and unit price.
        Map<String, UnitSelectModel> countQuantityPerItem = new HashMap<>();
        countQuantityPerItem = (Map<String, UnitSelectModel>) Parcels.unwrap(
                getIntent().getParcelableExtra("ARG_UNIT_TYPE_SELECTED")
        );

        if (bookConfirmDetail != null) {

            // One currency from the booking response labels every price row and the total.
            String currency = bookConfirmDetail.amount.currency;
            int totalSelectedTickets = 0;
            float totalPrice = 0f;
            // Each entry adds its count to the ticket total and count × unit price to the total
            // price. Example: 2 adults at 10.0 and 1 child at 5.0 give 3 tickets and 25.0.
            for(Map.Entry<String, UnitSelectModel> unitSelect : countQuantityPerItem.entrySet()) {
                UnitSelectModel unitSelectModel = unitSelect.getValue();
                // Known types each own a row; any other type shares the adult row, so when several
                // entries map to that row the one the HashMap yields last decides its text and
                // visibility, while all of them still add to the totals.
                switch (unitSelectModel.unitType) {
                    case "adult":
                        // The row is made visible first and hidden again below when the count is
                        // zero, so its final state depends only on the count.
                        adultsOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                        int numberAdultsSelected = unitSelectModel.numerUnitSelected;
                        float adultPrice = unitSelectModel.priceUnit;
                        totalSelectedTickets = totalSelectedTickets + numberAdultsSelected;
                        totalPrice = totalPrice + numberAdultsSelected * adultPrice;
                        if (numberAdultsSelected > 0) {
                            adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, String.valueOf(numberAdultsSelected)));
                            // The content shows the unit price, not count × price; a float 10f
                            // prints as "10.0".
                            adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", adultPrice, currency));
                        } else {
                            adultsOrUnitsPriceContainer.setVisibility(View.GONE);
                        }

                        break;
                    case "child":
                        childOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                        int numberChildrenSelected = unitSelectModel.numerUnitSelected;
                        float childPrice = unitSelectModel.priceUnit;
                        totalSelectedTickets = totalSelectedTickets + numberChildrenSelected;
                        totalPrice = totalPrice + numberChildrenSelected * childPrice;
                        if (numberChildrenSelected > 0) {
                            childOrUnitsPriceTitleTextView.setText(getString(R.string.children_price_title, String.valueOf(numberChildrenSelected)));
                            childOrUnitsPriceContentTextView.setText(String.format("%s %s", childPrice, currency));
                        } else {
                            childOrUnitsPriceContainer.setVisibility(View.GONE);
                        }
                        break;
                    case "infant":
                        infantOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                        int numberInfantSelected = unitSelectModel.numerUnitSelected;
                        float infantPrice = unitSelectModel.priceUnit;
                        totalSelectedTickets = totalSelectedTickets + numberInfantSelected;
                        totalPrice = totalPrice + numberInfantSelected * infantPrice;
                        if (numberInfantSelected > 0) {
                            infantOrUnitsPriceTitleTextView.setText(getString(R.string.infant_price_title, String.valueOf(numberInfantSelected)));
                            infantOrUnitsPriceContentTextView.setText(String.format("%s %s", infantPrice, currency));
                        } else {
                            infantOrUnitsPriceContainer.setVisibility(View.GONE);
                        }
                        break;
                    // Uses the adults title string, so a non-passenger unit is labelled the same
                    // way as adults.
                    default:
                        // Other unit types are shown in the adults/units row
                        adultsOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                        int numerOfUnitSelected = unitSelectModel.numerUnitSelected;
                        float priceForUnit = unitSelectModel.priceUnit;
                        totalSelectedTickets = totalSelectedTickets + numerOfUnitSelected;
                        totalPrice = totalPrice + numerOfUnitSelected * priceForUnit;
                        if (numerOfUnitSelected > 0) {
                            adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, String.valueOf(numerOfUnitSelected)));
                            adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", priceForUnit, currency));
                        } else {
                            adultsOrUnitsPriceContainer.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            // Appending "" converts the int sum to text; it counts every unit type, including any
            // zero-count entries, which add nothing.
            numOfTicketsTextView.setText(totalSelectedTickets+"");
            // Taxes are always shown as zero in the booking currency and are not added to the
            // total.
            taxesContentTextView.setText(String.format("0.00 %s", currency));

            // The float total is printed through %s, so 25f shows as "25.0" with no fixed
            // decimals.
            totalPriceTextView.setText(String.format("%s %s", totalPrice, currency));
        }
    }



    /**
     * The super call finishes this screen first, then the booking list is started, so leaving
     * never returns to the payment flow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ViewUtils.openActivity(this, BookingListActivity.class);
    }

}
