/*
 * Click handler for the decrease button; it asks the activity's presenter to lower the quantity by
 * one.
 */
package create_order;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;

public class DecreaseQuantityClickListener implements View.OnClickListener{
    public final CreateOrderActivity activity;

    public DecreaseQuantityClickListener(CreateOrderActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // false selects the decrement branch, and the presenter enforces the minimum of 1.
        CreateOrderActivity.getPresenter(activity).changeQuantity(false);
    }
}
