/*
 * Shared base for payment fragments. It holds the presenter, the hosting PaymentActivity and the
 * progress dialog that subclasses assign, and it provides helpers for colors, progress display and
 * cancelling. onDestroy dismisses an open dialog and then asks the presenter to cancel the
 * payment, so setPresenter must have been called before the fragment is destroyed.
 * ErrorCancelingTextWatcher clears an EditText's error whenever its text changes.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.view.BaseView;

/**
 * Base class holding the logic shared by the payment fragments.
 */

public abstract class BaseFragment extends Fragment implements BaseView {

    public BasePresenter presenter;
    public PaymentActivity activity;
    public ProgressDialog progressDialog;

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        presenter.cancelPayment();

        super.onDestroy();
    }

    // -999 marks a color that is not set
    public void setTextColors(TextView textView, int textColor, int defaultColor) {
        // Text color and hint color are applied independently. For example, (view, 0xFF000000,
        // -999) sets only the text color and leaves the hint color as it was.
        if (textView != null) {
            if (textColor != -999) {
                textView.setTextColor(textColor);
            }

            if (defaultColor != -999) {
                textView.setHintTextColor(defaultColor);
            }
        }
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cancelPayment() {
        if (activity != null) {
            activity.cancelPayment();
        }
    }

    @Override
    public void showProgressDialog(int message) {
        // progressDialog must already be created, and the dialog stays until code dismisses it,
        // for example in onDestroy.
        progressDialog.setMessage(getResources().getString(message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public class ErrorCancelingTextWatcher implements TextWatcher {
        public EditText editText;

        public ErrorCancelingTextWatcher() {
        }

        public ErrorCancelingTextWatcher(EditText input) {
            editText = input;
        }

        public void setInput(EditText input) {
            editText = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // editText must be set through the constructor or setInput before any text changes,
            // because it is dereferenced here.
            editText.setError(null);
        }
    }
}
