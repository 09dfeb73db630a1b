/*
 * Item-selection listener for the shipping spinner, with both callbacks left empty. The chosen
 * position is read directly from the spinner when the order is submitted.
 */
package orderdetail;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailSpinnerListener implements AdapterView.OnItemSelectedListener {

    public OrderDetailSpinnerListener(OrderDetailActivity activity) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
