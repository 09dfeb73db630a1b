/*
 * Debounced click handler that forwards a checkout-button tap to the activity's clickBtnCheckout;
 * only the activity is stored.
 */
package app.lounge.checkout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.CyvaLorCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.CyvaLorCheckoutActivity_ViewBinding;

public class CheckoutClickListener extends DebouncingOnClickListener {

    public final CyvaLorCheckoutActivity activity;

    public CheckoutClickListener(CyvaLorCheckoutActivity_ViewBinding binding, CyvaLorCheckoutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick only for clicks it does not filter out as rapid
        // repeats.
        activity.clickBtnCheckout();
    }
}
