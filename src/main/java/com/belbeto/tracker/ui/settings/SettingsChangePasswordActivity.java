/*
 * Lets the user change their password through three masked fields. submitChangePassword sends the
 * entered values through Service and shows a progress dialog. The outcome arrives on the event bus
 * as a complete or fail event, each handled by its own onEvent method. The activity registers with
 * the bus in onCreate and unregisters in onDestroy, so results arrive only while it exists. Field
 * text survives recreation through onSaveInstanceState and is restored in onCreate.
 */
package com.belbeto.tracker.ui.settings;

import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.User;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import app.util.ViewUtils;
import org.greenrobot.eventbus.Subscribe;
import settings.listeners.SettingsChangePasswordButtonListener;
import settings.listeners.SettingsChangePasswordCancelListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsChangePasswordActivity extends AppCompatActivity {

    /**
     * Created in onCreate; both the show and dismiss helpers check it for null before use.
     */
    public ProgressDialog progressDialog;

    @BindView(R.id.actionbar_done)
    public FrameLayout actionbar_done;

    @BindView(R.id.actionbar_cancel)
    public FrameLayout actionbar_cancel;

    public Service service;
    public EditText currentPassword;
    public EditText password;
    public EditText confirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(this);

        Toolbar mainToolbar = (Toolbar) ViewUtils.inflateToolbar(this, R.layout.activity_settings_change_password, this, R.id.toolbar);
        setSupportActionBar(mainToolbar);

        actionbar_done.setOnClickListener(new SettingsChangePasswordButtonListener(this));
        actionbar_cancel.setOnClickListener(new SettingsChangePasswordCancelListener(this));

        service = new Service();
        // Registration here pairs with unregistering in onDestroy; without it neither onEvent
        // method would receive results.
        Application.getEventBus().register(this);

        currentPassword = (EditText) findViewById(R.id.current_password);
        // Each of the three fields keeps the default typeface and masks its characters with a
        // password transformation.
        currentPassword.setTypeface(Typeface.DEFAULT);
        currentPassword.setTransformationMethod(new PasswordTransformationMethod());

        password = (EditText) findViewById(R.id.password);
        password.setTypeface(Typeface.DEFAULT);
        password.setTransformationMethod(new PasswordTransformationMethod());

        confirmPassword = (EditText) findViewById(R.id.confirm_password);
        confirmPassword.setTypeface(Typeface.DEFAULT);
        confirmPassword.setTransformationMethod(new PasswordTransformationMethod());

        // Restores text saved under the same three keys; on a first launch the bundle is null and
        // the fields stay empty.
        if(savedInstanceState != null) {
            currentPassword.setText(savedInstanceState.getString("CURRENTPASSWORD"));
            password.setText(savedInstanceState.getString("PASSWORD"));
            confirmPassword.setText(savedInstanceState.getString("CONFIRMPASSWORD"));
        }

        currentPassword.requestFocus();
    }

    /**
     * Dismisses only a dialog that is actually showing, so calling it when nothing is shown does
     * nothing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Clears error marks from a previous attempt, reads the three fields as plain strings, wraps
     * them in a User and starts the request behind a progress dialog. The values go out as
     * entered, and any rejection comes back through the fail event.
     */
    public static void submitChangePassword(SettingsChangePasswordActivity activity) {
        activity.currentPassword.setError(null);
        activity.password.setError(null);
        activity.confirmPassword.setError(null);

        String oldPassword = activity.currentPassword.getText().toString();
        String newPassword = activity.password.getText().toString();
        String confirmPassword = activity.confirmPassword.getText().toString();

        Application.getAccount();

        AccountManager.get(activity.getBaseContext());

        User user = new User(oldPassword, newPassword, confirmPassword);
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        activity.service.changePassword(user);
    }

    @Subscribe
    public void onEvent(Event.ChangePasswordCompleteEvent event) {
        dismissProgressDialog();
        Bundle result = new Bundle();
        ViewUtils.showToast(this, R.string.password_change_success, getBaseContext(), Toast.LENGTH_LONG);
        result.putString("USER_PASS", password.getText().toString());
        Intent data = new Intent();
        data.putExtras(result);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Application.getEventBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current text of all three fields so onCreate can restore them after a rotation
        // or other recreation.
        outState.putString("CURRENTPASSWORD", currentPassword.getText().toString());
        outState.putString("PASSWORD", password.getText().toString());
        outState.putString("CONFIRMPASSWORD", confirmPassword.getText().toString());
    }

    @Subscribe
    public void onEvent(Event.ChangePasswordFailEvent event) {
        dismissProgressDialog();
        // The error text comes from event.object.message if set, else event.object.error, else it
        // stays empty. It is then parsed as JSON, so empty or non-JSON text lands in the catch
        // block.
        String error = "";
        try {
            if (event != null && event.object != null
                    && event.object.message != null)
                error = event.object.message;
            else if (event != null && event.object != null
                    && event.object.error != null)
                error = event.object.error;

            JSONObject jObject = JSONObjectInstrumentation.init(error);
            // Keys are checked in a fixed order: message, then old_password, then the new-password
            // and non-field keys. Only the first match is shown, and a body with none of them
            // shows nothing beyond hiding the dialog.
            if (jObject.has("message")) {
                error = jObject.getString("message");
                // A general message also empties and focuses the current password field, so the
                // user types it again.
                currentPassword.setText("");
                currentPassword.requestFocus();
                Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
            } else if (jObject.has("old_password")) {
                // strip the JSON array brackets and quotes around the messages
                error = jObject.getString("old_password");
                error = error.replace("[", "");
                error = error.replace("]", "");
                error = error.replace("\"", "");
                currentPassword.setText("");
                currentPassword.requestFocus();
                Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
            } else if (jObject.has("new_password1")
                    || jObject.has("new_password2") || jObject.has("non_field_errors")) {
                // Within this group new_password1 wins over new_password2, which wins over
                // non_field_errors. Each case clears and focuses the field it concerns, and
                // non_field_errors clears both new fields.
                if (jObject.has("new_password1")) {
                    error = jObject.getString("new_password1");
                    password.setText("");
                    password.requestFocus();
                } else if (jObject.has("new_password2")) {
                    error = jObject.getString("new_password2");
                    confirmPassword.requestFocus();
                    confirmPassword.setText("");
                } else {
                    error = jObject.getString("non_field_errors");
                    password.requestFocus();
                    password.setText("");
                    confirmPassword.setText("");
                }
                // For example, ["Too short.","Too common."] becomes Too short.,Too common. once
                // brackets and quotes are removed.
                error = error.replace("[", "");
                error = error.replace("]", "");
                error = error.replace("\"", "");
                Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached for empty or malformed error text, and shows a generic server-access message
            // instead.
            ViewUtils.showToast(this, R.string.error_accessing_server, getBaseContext(), Toast.LENGTH_LONG);
        }

    }

    public void showProgressDialog(String message) {
        // Nothing is shown for a finishing activity or a missing dialog; an already visible dialog
        // only has its message replaced.
        if (progressDialog == null || isFinishing()) return;
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            // Touches outside the dialog do not dismiss it, so it stays until a result handler
            // calls dismissProgressDialog.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            progressDialog.setMessage(message);
        }
    }

}
