/*
 * Ends the payment screen once the observed stream reports either a value or an error. Both paths
 * set the ARG_IS_CALL preference to true if it is not already, dismiss the progress dialog, and
 * close the activity. The value and the error themselves are not otherwise used.
 */
package app.payment.evlabex.ui;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

import app.payment.evlabex.result.PaymentResult;

import app.session.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class PaymentSubscriber extends DisposableObserver<Object> {
    public final ProcessorActivity activity;

    public PaymentSubscriber(ProcessorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        PaymentResult result = (PaymentResult) o;

        // Trigger call.
        if (!AppUtils.getPreferences(activity).getBoolean("ARG_IS_CALL", false)) {
            // commit writes synchronously, so the flag is saved before the activity closes; the
            // check avoids a write when it is already true.
            AppUtils.getEditor(activity)
                    .putBoolean("ARG_IS_CALL", true).commit();
        }

        // Dismiss dialog.
        activity.dismissProgressDialog();

        // Close activity.
        ProcessorActivity.closeActivity(activity);
    }

    @Override
    public void onError(Throwable e) {
        // Trigger call.
        if (!AppUtils.getPreferences(activity).getBoolean("ARG_IS_CALL", false)) {
            // Same flag handling as onNext, so a failed payment sets the preference just as a
            // successful one does.
            AppUtils.getEditor(activity)
                    .putBoolean("ARG_IS_CALL", true).commit();
        }

        // Dismiss dialog.
        activity.dismissProgressDialog();

        // Close activity.
        ProcessorActivity.closeActivity(activity);
    }

    /**
     * Nothing to do here, since onNext has already closed the activity.
     */
    @Override
    public void onComplete() {
    }
}
