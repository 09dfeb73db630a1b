/*
 * Click handler for the increase button; it asks the activity's presenter to raise the quantity by
 * one.
 */
package create_order;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;

public class IncreaseQuantityClickListener implements View.OnClickListener{
    public final CreateOrderActivity activity;

    public IncreaseQuantityClickListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // true selects the increment branch. The presenter caps the quantity at 10 and redisplays
        // price and quantity.
        CreateOrderActivity.getPresenter(activity).changeQuantity(true);
    }
}
