/*
 * Handles the order submit button. It checks the inputs through the activity, shows a loading
 * message, and builds the pickup time from the date and time fields. When the tenant offers pickup
 * options, it maps the spinner's selection to a pickup option id. It then asks the presenter to
 * create the order; incomplete input only shows a toast.
 */
package orderdetail;

import android.view.View;
import android.widget.Toast;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.OrderDetailActivity;

public class OrderDetailSubmitClickListener implements View.OnClickListener {

    public final OrderDetailActivity activity;

    public OrderDetailSubmitClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OrderDetailActivity.validateInputs(activity)) {
            activity.showLoading(activity.getResources().getString(R.string.creating_order));
            String userId = Application.getSavedUserId();
            // The time text ends with a space (see OrderDetailTimeListener), so index 0 after
            // splitting holds the bare "HH:mm" value.
            String[] time = activity.mTvTime.getText().toString().split(" ");
            // It stays null when the tenant has no pickup options, and the order is then sent
            // without a pickup location.
            String airportDeliveryTentantPickupId = null;

            if ((OrderDetailActivity.getTenant(activity).pickupOptions != null) && (!OrderDetailActivity.getTenant(activity).pickupOptions.isEmpty())) {
                // The spinner position is used as an index into pickupOptions, so the spinner
                // entries must follow the same order.
                int locationChoosen = activity.mSpinnerShippingInfo.getSelectedItemPosition();
                airportDeliveryTentantPickupId = String.valueOf(OrderDetailActivity.getTenant(activity).pickupOptions.get(locationChoosen).id);
            }

            // Produces "yyyy-MM-dd HH:mm" from the date listener's format and the time prefix.
            String pickupAt = activity.mTvDate.getText().toString() + " " + time[0];
            OrderDetailActivity.getPresenter(activity).createOrder(OrderDetailActivity.getTenantId(activity), userId, airportDeliveryTentantPickupId, pickupAt);
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.incomplete_required_field, Toast.LENGTH_LONG).show();
        }
    }

}
