/*
 * Binds one passenger price row of a lounge booking: a unit label, a formatted price, an age note
 * that can be hidden, and a spinner for choosing how many units to book. bindPrice copies the
 * price's unit type, value and currency into public fields, which the static getters return, and
 * then builds the spinner through setupSpinner. These fields are set before setupSpinner runs, so
 * they are already in place when the spinner's listener is created with this holder.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Price;

import cyvalor.detail.adapter.PassengerPriceAdapter;
import cyvalor.detail.adapter.PassengerSpinnerListener;

import java.util.ArrayList;
import java.util.List;

public class VipLoungOptionPassengerViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_unit_type) public TextView tvUnitType;
  @BindView(R.id.tv_price_unit) public TextView tvPrice;
  @BindView(R.id.tv_ages_unit_type) public TextView tvAgeInfo;
  @BindView(R.id.sp_number_Unit) public Spinner numberUnit;
  /**
   * Holds values copied from the last bound price; each bindPrice call overwrites them.
   */
  public float value;
  public String currency;
  public String unitType;

  public VipLoungOptionPassengerViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * These static accessors read the public fields of the holder passed in; a null holder throws
   * NullPointerException.
   */
  public static float getValue(
      VipLoungOptionPassengerViewHolder vipLoungOptionPassengerViewHolder) {
    return vipLoungOptionPassengerViewHolder.value;
  }

  public static String getCurrency(
      VipLoungOptionPassengerViewHolder vipLoungOptionPassengerViewHolder) {
    return vipLoungOptionPassengerViewHolder.currency;
  }

  public static String getUnitType(
      VipLoungOptionPassengerViewHolder vipLoungOptionPassengerViewHolder) {
    return vipLoungOptionPassengerViewHolder.unitType;
  }

  /**
   * lounge must not be null, because a switch on a null String throws NullPointerException. The
   * adult row starts at the given number of adults.
   */
  public void bindPrice(Price price,
      PassengerPriceAdapter.SelectionListener listener, String lounge, int maxValue,
      int adults, Context context) {
    boolean isLoungePass = false;
    boolean isLoungeBuddy = false;
    // Only the two named lounge values set a flag; any other string leaves both flags false.
    switch (lounge) {
      case "lounge_buddy":
        isLoungeBuddy = true;
        break;
      case "lounge_pass":
        isLoungePass = true;
        break;
    }
    // The age note is shown only for lounge_pass; lounge_buddy and every other value hide it.
    if (isLoungeBuddy) {
      tvAgeInfo.setVisibility(View.GONE);
    } else if (isLoungePass) {
      tvAgeInfo.setVisibility(View.VISIBLE);
    } else {
      tvAgeInfo.setVisibility(View.GONE);
    }

    unitType = price.unitType;
    value = price.value;
    currency = price.currency;
    // unitType must not be null. Matching goes through toLowerCase, so case is ignored; for
    // example, ROOM matches no case, falls to default, and is labelled adult.
    switch (unitType.toLowerCase()) {
      case "adult":
        tvUnitType.setText(context.getString(R.string.adult));
        break;
      case "child":
        tvUnitType.setText(context.getString(R.string.child));
        break;
      case "infant":
        tvUnitType.setText(context.getString(R.string.infant));
        break;
      default:
        tvUnitType.setText(context.getString(com.belbeto.tracker.R.string.adult));
    }
    // For example, value 12.5 with currency EUR shows 12.50 EUR; %.2f rounds to two decimals in
    // the default locale, so the decimal mark can be a comma.
    tvPrice.setText(String.format("%s %s", String.format("%.2f", value), currency));
    // Adult and room rows start their list at 1. Adults preselect the adults argument, while room
    // preselects 0, which is outside a list starting at 1. Every other unit type starts at 0 and
    // preselects 0.
    if (unitType.equalsIgnoreCase("adult") || unitType.equalsIgnoreCase("room")) {
      setupSpinner(1, maxValue, unitType.equalsIgnoreCase("adult") ? adults : 0, numberUnit, context, listener);
    } else {
      setupSpinner(0, maxValue, 0, numberUnit, context, listener);
    }
  }

  /**
   * Fills the spinner with every integer from minValue to maxValue inclusive, so 1 and 3 give 1,
   * 2, 3. If minValue exceeds maxValue, the list is empty. The spinner shows the selected count,
   * or its first one when that count is not in the list.
   */
  @SuppressLint("LongLogTag") public final void setupSpinner(int minValue, int maxValue, int selected,
      Spinner spinnerNumberOfUnits, Context context,
      PassengerPriceAdapter.SelectionListener listener) {
    // A negative maxValue leaves the spinner as it is, with no new adapter or listener, so a
    // recycled row keeps what an earlier bind set.
    if (maxValue < 0) {
      return;
    }

    List<Integer> spinnerArray = new ArrayList<>();

    {
      int start = minValue;
      while (start <= maxValue) {
        spinnerArray.add(start);
        start++;
      }
    }

    ArrayAdapter<Integer> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, spinnerArray);

    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerNumberOfUnits.setAdapter(adapter);
    // getPosition finds the boxed count by equals and returns -1 when it is not in the list.
    spinnerNumberOfUnits.setSelection(adapter.getPosition(selected));
    // A new listener replaces any earlier one each time the spinner is rebuilt, carrying this
    // holder and the caller's listener.
    spinnerNumberOfUnits.setOnItemSelectedListener(
        new PassengerSpinnerListener(this, listener));
  }
}
