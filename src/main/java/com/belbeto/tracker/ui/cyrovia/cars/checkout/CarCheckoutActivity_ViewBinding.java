/*
 * Binds the special_requests EditText from the given view into the activity's field; unbind clears
 * that field and detaches the target.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CarCheckoutActivity_ViewBinding implements Unbinder {
    public CarCheckoutActivity target;

    public CarCheckoutActivity_ViewBinding(CarCheckoutActivity target, View source) {
        this.target = target;

        target.specialRequests = Utils.findRequiredViewAsType(source, R.id.special_requests, "field 'specialRequests'", EditText.class);
    }

    @Override
    public void unbind() {
        CarCheckoutActivity target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.specialRequests = null;
    }
}
