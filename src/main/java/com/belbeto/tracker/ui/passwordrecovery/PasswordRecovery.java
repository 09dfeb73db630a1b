/*
 * Checks the e-mail field and sends valid addresses through PasswordRecoveryPresenter, which
 * listens on the app's event bus only between onResume and onPause. The presenter drives the
 * screen through showLoading, showForm and showState. The error callbacks map failures onto
 * showState codes. A sent mail hides the form and leaves only the message.
 */
package com.belbeto.tracker.ui.passwordrecovery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.session.AppUtils;
import ui.passwordrecovery.PasswordRecoveryClickListener;
import ui.passwordrecovery.PasswordRecoveryPresenter;
import ui.passwordrecovery.PasswordRecoveryView;

/**
 * Password recovery: the e-mail typed is sent to the back end, which mails the instructions. The
 * presenter reports the start, failure and completion of the request.
 */
public class PasswordRecovery extends AppCompatActivity implements PasswordRecoveryView {

    public PasswordRecoveryPresenter presenter;
    public EditText emailField;
    public View form;
    public ProgressBar progressBar;
    public TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recovery);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        emailField = findViewById(R.id.email_recovery);
        form = findViewById(R.id.recovery_form);
        progressBar = findViewById(R.id.progress_bar);
        messageText = findViewById(R.id.recovery_message);
        findViewById(R.id.submit_recovery).setOnClickListener(new PasswordRecoveryClickListener(this));
        // The presenter gets the view and the shared event bus; it hears results only while
        // registered.
        presenter = new PasswordRecoveryPresenter(this, Application.getEventBus());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause means results that arrive while paused
        // are not shown.
        presenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregister();
    }

    /**
     * An empty or malformed e-mail is flagged on the field and nothing is sent.
     */
    public static void submitEmail(PasswordRecovery recovery) {
        String email = recovery.emailField.getText().toString().trim();
        // Clears any earlier error, so only the outcome of this check shows.
        recovery.emailField.setError(null);
        if (TextUtils.isEmpty(email)) {
            recovery.emailField.setError(recovery.getString(R.string.error_field_required));
        } else if (!AppUtils.isValidEmail((CharSequence) email)) {
            recovery.emailField.setError(recovery.getString(R.string.error_invalid_email));
        } else {
            // Only a non-empty, well-formed, trimmed address reaches the presenter.
            recovery.presenter.recoverPassword(email);
        }
    }

    @Override
    public void showLoading() {
        // The message is hidden too, so an earlier result does not stay on screen during a new
        // request.
        progressBar.setVisibility(View.VISIBLE);
        form.setVisibility(View.GONE);
        messageText.setVisibility(View.GONE);
    }

    @Override
    public void showForm() {
        progressBar.setVisibility(View.GONE);
        form.setVisibility(View.VISIBLE);
    }

    /**
     * 1 is a sent recovery mail; 0 a refused request; 3 a missing event.
     */
    @Override
    public void showState(int state) {
        // showForm brings the form back first. On success the form is hidden again, leaving only
        // the message.
        showForm();
        messageText.setVisibility(View.VISIBLE);
        if (state == 1) {
            form.setVisibility(View.GONE);
            messageText.setText(R.string.password_recovery_sent);
        } else if (state == 0) {
            messageText.setText(R.string.password_recovery_failed);
        } else {
            // Any other code lands here, including 3, which every error callback except bad
            // request uses.
            messageText.setText(R.string.error_occurred);
        }
    }

    public void onServerError(Class requestClass) {
        // Server, unknown, network and timeout errors all show the same generic message.
        showState(3);
    }

    public void onBadRequestError(Class requestClass, String message) {
        // A bad request is shown as a refusal, and the server's message is not used.
        showState(0);
    }

    public void onUnknownError(String message, Class requestClass) {
        showState(3);
    }

    public void onNetworkError(Class requestClass) {
        showState(3);
    }

    public void onTimeoutError(Class requestClass) {
        showState(3);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
