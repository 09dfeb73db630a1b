/*
 * Shows an OtpFragment for code entry and returns the code in an OtpBundle. onCreate secures the
 * window, applies the optional page style and locale, then adds or recovers the fragment.
 * sendResult later reads the code from that fragment, so it must not run before onCreate. Back is
 * intercepted to open a confirmation dialog instead of closing, and that dialog is kept so onStop
 * can dismiss it.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.ui.fragment.OtpFragment;

import app.payment.flow.ui.dialog.ConfirmNoListener;
import app.payment.flow.ui.dialog.ConfirmYesListener;

import java.util.Locale;

/**
 * OTP entry screen. Its result goes back either as the activity result or as an
 * E_EVLABEX_OTP_RESPONSE intent.
 */
public class OtpActivity extends AppCompatActivity {

    public OtpFragment otpFragment;
    public PaymentPageStyle paymentPageStyle;
    public AlertDialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the screen out of screenshots and screen recordings while a code is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE
                , WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.paymentsdk_a_otp);

        if(getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // A missing STYLE entry gives null here, which falls back to a default PaymentPageStyle.
        paymentPageStyle = (PaymentPageStyle) getIntent().getExtras().getSerializable("STYLE");
        if (paymentPageStyle == null) {
            paymentPageStyle = new PaymentPageStyle();
        }

        String pageLocale = paymentPageStyle.locale;
        // Both null and empty locale strings keep the current locale. A value such as "de"
        // switches to German before the fragment transaction below.
        if (pageLocale != null && pageLocale.length() > 0) {
            changeLocale(paymentPageStyle.locale);
        }

        // After recreation the framework restores the fragment itself, so it is looked up by
        // container id instead of adding a second one.
        if (savedInstanceState == null) {
            otpFragment = new OtpFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.paymentsdk_a_otp_container, otpFragment, null);
            transaction.commit();
        } else {
            otpFragment = (OtpFragment) getSupportFragmentManager().findFragmentById(R.id.paymentsdk_a_otp_container);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the confirmation dialog from outliving the activity's window.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public static void finishWithResult(OtpActivity otpActivity, OtpBundle otpBundle, boolean back) {
        otpActivity.sendResult(otpBundle, back);
    }

    /**
     * A non-null bundle gets the fragment's current code written into it before sending, while a
     * null bundle is still put as a null extra. Only when back is true does the intent also carry
     * TAG_FINISH_REASON BACK_PRESSED.
     */
    public final void sendResult(OtpBundle otpBundle, boolean back) {
        Intent intent = new Intent();

        if (otpBundle != null) {
            otpBundle.setCode(otpFragment.getCode());
        }

        intent.putExtra("TAG_OTP_RESULT_DATA", otpBundle);

        if (back) {
            intent.putExtra("TAG_FINISH_REASON", ResponseHelper.FINISH_REASON.BACK_PRESSED);
        }

        // Without a calling activity the result is sent with action E_EVLABEX_OTP_RESPONSE
        // through b_2. Otherwise it is set as the activity result.
        if (getCallingActivity() == null) {
            intent.setAction("E_EVLABEX_OTP_RESPONSE");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public void changeLocale(String lang) {
        Configuration config = getResources().getConfiguration();
        Locale locale = new Locale(lang);
        // Locale.setDefault changes the default for the whole process, not only this screen.
        Locale.setDefault(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen. The outcome is
        // left to the two listeners, which receive this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.paymentsdk_canceling_payment_msg));
        builder.setPositiveButton(getString(R.string.paymentsdk_confirm_dialog_yes), new ConfirmYesListener(this));
        builder.setNegativeButton(getString(R.string.paymentsdk_confirm_dialog_no), new ConfirmNoListener(this));
        alertDialog = builder.create();
        alertDialog.show();
    }
}
