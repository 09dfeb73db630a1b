/*
 * Shows the amount-to-pay summary of a lounge checkout: ticket count, per-type unit prices, taxes
 * and a total. onCreate must run first, because it restores the unit selections map, the tax text
 * and the currency from the fragment arguments. onCreateView then sums count times unit price over
 * every selection, fills or hides one row per unit type and writes the totals. The computed sum is
 * also kept in totalPrice so it can be read once the view exists.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;

import java.util.Map;

import lib.serial.JsonSerializer;

public class CyvaLorCheckoutAmountToPayFragment extends Fragment {

    @BindView(R.id.num_of_tickets)
    public TextView numOfTicketsTextView;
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
     * Set only at the end of onCreateView, so it stays 0 until the view has been built.
     */
    public float totalPrice = 0;
    public String priceCurrency;
    /**
     * Tax amount as received, shown next to the total but never added into it.
     */
    public String totalPriceTax;
    /**
     * Keyed by a string, but only the values are read, and each value's unitType decides which row
     * it fills.
     */
    public Map<String, UnitSelectModel> unitSelections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, so the fragment expects to be created with
        // these keys.
        if (getArguments() != null) {
            unitSelections = (Map<String, UnitSelectModel>) JsonSerializer.unwrap(
                    getArguments().getParcelable("ARG_UNIT_TYPE_SELECTED")
            );
            totalPriceTax = getArguments().getString("ARG_TOTAL_PRICE_TAX");
            priceCurrency = getArguments().getString("ARG_PRICE_CURRENCY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_cyrovia_vip_lounge_checkout_amount_to_pay,
                container,
                false
        );
        ButterKnife.bind(this, v);

        // This local sum shadows the field of the same name and is copied to it after the loop.
        int numOfTickets = 0;
        float totalPrice = 0.0f;

        // Each type first shows its row and hides it again when its count is 0; rows for types
        // that never appear keep whatever visibility the layout gives them.
        for (Map.Entry<String, UnitSelectModel> entry : unitSelections.entrySet()) {
            UnitSelectModel unitSelectModel = entry.getValue();
            switch (unitSelectModel.unitType) {
                case "adult":
                    adultsOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                    final int adultsNum = unitSelectModel.numerUnitSelected;
                    final float adultsPrice = unitSelectModel.priceUnit;
                    numOfTickets += adultsNum;
                    totalPrice += (adultsNum * adultsPrice);
                    if (adultsNum > 0) {
                        adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, String.valueOf(adultsNum)));
                        // Shows the unit price, not count times price: 2 adults at 15.5 show 15.5
                        // here, while 31.0 goes into the running total.
                        adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", adultsPrice, priceCurrency));
                    } else {
                        adultsOrUnitsPriceContainer.setVisibility(View.GONE);
                    }
                    break;
                case "child":
                    childOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                    final int childNum = unitSelectModel.numerUnitSelected;
                    final float childPrice = unitSelectModel.priceUnit;
                    numOfTickets += childNum;
                    totalPrice += (childNum * childPrice);
                    if (childNum > 0) {
                        childOrUnitsPriceTitleTextView.setText(getString(R.string.children_price_title, String.valueOf(childNum)));
                        childOrUnitsPriceContentTextView.setText(String.format("%s %s", childPrice, priceCurrency));
                    } else {
                        childOrUnitsPriceContainer.setVisibility(View.GONE);
                    }
                    break;
                case "infant":
                    infantOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                    final int infantNum = unitSelectModel.numerUnitSelected;
                    final float infantPrice = unitSelectModel.priceUnit;
                    numOfTickets += infantNum;
                    totalPrice += (infantNum * infantPrice);
                    if (infantNum > 0) {
                        infantOrUnitsPriceTitleTextView.setText(getString(R.string.infant_price_title, String.valueOf(infantNum)));
                        infantOrUnitsPriceContentTextView.setText(String.format("%s %s", infantPrice, priceCurrency));
                    } else {
                        infantOrUnitsPriceContainer.setVisibility(View.GONE);
                    }
                    break;
                // Any other unit type reuses the adult row and adult title, so when the map holds
                // both an adult entry and another type, whichever comes later in iteration order
                // decides what that row shows.
                default:
                    adultsOrUnitsPriceContainer.setVisibility(View.VISIBLE);
                    final int unitsNum = unitSelectModel.numerUnitSelected;
                    final float unitsPrice = unitSelectModel.priceUnit;
                    numOfTickets += unitsNum;
                    totalPrice += (unitsNum * unitsPrice);
                    if (unitsNum > 0) {
                        adultsOrUnitsPriceTitleTextView.setText(getString(R.string.adults_price_title, String.valueOf(unitsNum)));
                        adultsOrUnitsPriceContentTextView.setText(String.format("%s %s", unitsPrice, priceCurrency));
                    } else {
                        adultsOrUnitsPriceContainer.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        // With no selections this stores 0, and the total then reads 0.0 followed by the currency.
        this.totalPrice = totalPrice;
        // Counts every unit, infants included; for example, 2 adults and 1 infant give 3.
        numOfTicketsTextView.setText(String.valueOf(numOfTickets));
        taxesContentTextView.setText(String.format("%s %s", totalPriceTax, priceCurrency));
        // %s on a float uses Float.toString, so 31 prints as 31.0 and very large sums switch to
        // exponent form such as 1.0E7.
        totalPriceTextView.setText(String.format("%s %s", totalPrice, priceCurrency));

        return v;
    }
}
