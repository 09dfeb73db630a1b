/*
 * Opens the order date picker when the date row is tapped, by calling the activity's handler.
 * Because it extends ButterKnife's DebouncingOnClickListener, repeated quick taps are filtered out
 * before doClick runs.
 */
package orderdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity_ViewBinding;

public class DateLayoutClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity activity;

    public DateLayoutClickListener(OrderDetailActivity_ViewBinding orderDetailActivity_viewBinding, OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.manageClickDateLayout();
    }
}
