/*
 * Forwards a row's checkbox toggle to the adapter's item-status listener, together with the number
 * this listener was built with.
 */
package app.airports.orderdetail.adapter;

import android.widget.CompoundButton;

public class OrderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OrderItemAdapter adapter;
    public final int position;

    public OrderCheckedListener(OrderItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.presenter.onItemStatusChanged(position, isChecked);
    }
}
