/*
 * Click handler for the order confirmation button: it passes the comment field's text to the
 * activity's presenter, places the order, then finishes the activity with a result.
 */
package create_order;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;

public class ConfirmOrderClickListener implements View.OnClickListener {
    public final CreateOrderActivity activity;


    public ConfirmOrderClickListener(CreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The comment is set first so that setComment can copy it onto the selected item before
        // placeOrder builds the Order. The activity finishes whatever placeOrder returns.
        CreateOrderActivity.getPresenter(activity).setComment(activity.mFieldComment.getText().toString());
        CreateOrderActivity.getPresenter(activity).placeOrder();
        CreateOrderActivity.finishWithResult(activity);
    }
}
