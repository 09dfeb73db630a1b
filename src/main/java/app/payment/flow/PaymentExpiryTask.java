/*
 * Shows the payment-request-expired error popup when a Timer fires. run first moves itself onto
 * the main thread. It then reads the context and popup host from the shared PaymentClient and
 * hides the keyboard. In one fragment transaction it swaps any popup under BasePopupFragment.TAG
 * for a new ErrorPopupFragment. The client's context and pbbaCallback must be set before the timer
 * fires.
 */
package app.payment.flow;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.popup.api.PopupHost;
import app.popup.ui.BasePopupFragment;
import app.popup.ui.ErrorPopupFragment;
import app.codec.KeyboardUtils;
import app.util.ViewUtils;

import de.evlabex.paymentsdk.R;

import java.util.TimerTask;

/**
 * Task showing the request expired error popup
 */
public class PaymentExpiryTask extends TimerTask {

    public final PaymentClient flow;

    public PaymentExpiryTask(PaymentClient flow) {
        this.flow = flow;
    }

    /**
     * TimerTask.run executes on the Timer's own thread; the task runs again on the main thread,
     * where the keyboard and the fragments may be touched.
     */
    @Override
    public void run() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        Context context = flow.context;
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        String errorTitle = context.getString(R.string.paymentsdk_request_expired_title);
        String errorMessage = flow.context.getString(R.string.paymentsdk_request_expired_message);
        PopupHost callback = flow.pbbaCallback;

        KeyboardUtils.hideKeyboard(activity);

        // Both checks run after the keyboard is hidden. A failure therefore leaves the keyboard
        // hidden, shows no popup and throws on the main thread.
        if (TextUtils.isEmpty(errorMessage)) {
            throw new IllegalArgumentException("errorMessage is required");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback == null");
        }

        FragmentManager fm = activity.getSupportFragmentManager();

        // One popup is kept under the shared tag: the old one is removed in the same transaction
        // that adds the new one, so the two are not shown together.
        BasePopupFragment previous = (BasePopupFragment) fm.findFragmentByTag(BasePopupFragment.TAG);

        FragmentTransaction ft = fm.beginTransaction();
        if (previous != null) {
            ft.remove(previous);
        }

        ErrorPopupFragment errorPopupFragment = new ErrorPopupFragment();

        Bundle args = ViewUtils.createBundle("key.errorCode", null,
                "key.errorTitle", errorTitle);
        args.putString("key.errorMessage", errorMessage);

        errorPopupFragment.setArguments(args);
        errorPopupFragment.setPopupHost(callback);
        ft.add(errorPopupFragment, BasePopupFragment.TAG);
        // commitAllowingStateLoss commits even after the activity has saved its state, instead of
        // throwing IllegalStateException; the popup may then be lost on restore.
        ft.commitAllowingStateLoss();
    }
}
