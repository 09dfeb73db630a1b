package app.cyrovia.cars.rental;

import com.belbeto.tracker.ui.cyrovia.cars.detail.CarRentalDetailsActivity;

import app.session.manager.SessionManager;
import app.ui.base.ListDialogCallback;

/**
 * A callback for the result of a dialog.
 */
public class OverlayPermissionCallback implements ListDialogCallback {

    /**
     * Receives the login or checkout trigger once the dialog is accepted.
     */
    public final CarRentalDetailsActivity activity;

    /**
     * This constructor allows creation of instances of this class.
     *
     * @param activity An activity to be called when specific callback is registered.
     */
    public OverlayPermissionCallback(final CarRentalDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on dialog finished with a response which informs
     * if the request was accepted or not.
     *
     * @param result True if the request was successful, false
     *               otherwise.
     */
    @Override
    public void onSubscriptionResult(final boolean result) {
        // A declined dialog does nothing; an accepted one sends guests to login first and
        // logged-in users straight to checkout.
        if (result) {
            // If the user is not logged in, trigger the login.
            if (!SessionManager.getInstance().isLoggedIn()) {
                activity.startLogin();
            }
            // If the user is logged in, trigger the checkout.
            else {
                activity.startCheckout();
            }
        }
    }
}
