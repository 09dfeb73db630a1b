/*
 * Passes PaymentWebViewClient results on to ActivitiesPaymentActivity. A parsed response is
 * logged, then handed with the activity to a static method of ActivitiesPaymentActivity. A failure
 * is only logged. The public activity field is read by PaymentWebViewClient.onPageFinished.
 */
package app.activities.payment;

import android.util.Log;

import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentActivity;

public class PaymentResultHandler implements PaymentWebViewClient.PaymentResultListener{
    public final ActivitiesPaymentActivity activity;

    public PaymentResultHandler(ActivitiesPaymentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(IllegalArgumentException excepcion) {
        Log.d(ActivitiesPaymentActivity.TAG, "onFailure - exception = " + excepcion.getMessage());

    }

    @Override
    public void onResponse(String status, String bookingId, String message) {
        Log.d(ActivitiesPaymentActivity.TAG, "onResponse - status = " + status + ", bookingId = " + bookingId + ", message = " + message);
        ActivitiesPaymentActivity.openViatorSuccess(activity, status, bookingId, message);
    }

}
