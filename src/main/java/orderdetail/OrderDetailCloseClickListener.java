/*
 * Closes the order detail screen on tap by finishing the activity it was built with.
 */
package orderdetail;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailCloseClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    public OrderDetailCloseClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
