/*
 * Reacts to the passenger-count spinner in a price row. It shows the row's price for the chosen
 * quantity. It then forwards the quantity, the unit type and the unit price to the
 * SelectionListener.
 */
package cyvalor.detail.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter.VipLoungOptionPassengerViewHolder;

public class PassengerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final VipLoungOptionPassengerViewHolder holder;
    public final PassengerPriceAdapter.SelectionListener callback;

    public PassengerSpinnerListener(VipLoungOptionPassengerViewHolder holder, PassengerPriceAdapter.SelectionListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String sel = adapterView.getItemAtPosition(position).toString();
        float price;
        // A quantity of 0 shows the unit price rather than zero; otherwise the price is unit times
        // quantity, so 2 at 25.00 shows 50.00.
        if (Integer.valueOf(sel) == 0) {
            price = VipLoungOptionPassengerViewHolder.getValue(holder);
        } else {
            price = VipLoungOptionPassengerViewHolder.getValue(holder) * Float.valueOf(sel);
        }
        // %.2f rounds to two decimals in the default locale, so 12.5 with currency EUR reads
        // "12.50 EUR ".
        holder.tvPrice.setText(String.format("%.2f %s ", price, VipLoungOptionPassengerViewHolder.getCurrency(holder)));
        // Notify listener
        callback.onSelectionChanged(Integer.valueOf(sel), VipLoungOptionPassengerViewHolder.getUnitType(holder), VipLoungOptionPassengerViewHolder.getValue(holder));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
