/*
 * Collects the sign-up form, validates it on screen and hands the values plus the device's last
 * known coordinates to a SignUpPresenter for registration. onCreate binds the fields, restores
 * saved text and wires the cancel, submit and editor-action listeners; onResume builds and
 * connects a Google API client once and registers the presenter, and onPause unregisters it. When
 * the client connects, onConnected stores latitude and longitude if both location permissions are
 * granted, otherwise it requests them. validateAndSubmit sends those coordinates, or 0.00 and 0.00
 * if none were read, and the presenter reports back through showSignUpFail or showSignUpComplete.
 */
package com.belbeto.tracker.ui.signup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.api.utils.Event;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import app.util.ActivityUtils;
import app.ui.base.BasePresenter;
import app.signup.SignUpEditorActionListener;
import app.signup.SignUpCancelListener;
import app.signup.SignUpSubmitListener;
import app.signup.SignUpView;
import app.signup.SignUpPresenter;
import app.session.TrackingUtils;
import app.session.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SignUpView so the presenter can report results, and the Google API client callbacks
 * so the location can be read once the client connects.
 */
public class SignUpActivity extends AppCompatActivity implements SignUpView,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    private static final String TAG = SignUpActivity.class.getSimpleName();

    /**
     * Set through setPresenter in onCreate; onResume, onPause and onDestroy call it without a null
     * check, so it must be set before any of them runs.
     */
    public SignUpPresenter presenter;

    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public EditText promotionCodeField;
    /**
     * Rebuilt at the start of each validateAndSubmit; the check helpers attach it to fields, so
     * they depend on that setup having run first.
     */
    public Drawable errorIcon;
    /**
     * Stays null until onConnected gets a location with both permissions granted;
     * validateAndSubmit treats a non-null value as proof that latitude and longitude hold real
     * coordinates.
     */
    public Location lastLocation;
    public GoogleApiClient googleApiClient;

    public double latitude, longitude;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);

        firstNameField = (EditText) findViewById(R.id.first_name_signup);
        lastNameField = (EditText) findViewById(R.id.last_name_signup);
        emailField = (EditText) findViewById(R.id.email_address_signup);
        passwordField = (EditText) findViewById(R.id.password_signup);
        confirmPasswordField = (EditText) findViewById(R.id.confirm_password_signup);
        promotionCodeField = (EditText) findViewById(R.id.promotion_code_signup);

        // Must run after the fields are looked up because it writes into them; it also runs on a
        // first launch with a null bundle so the field setup at its end is always applied.
        restoreFields(savedInstanceState);


        setPresenter(new SignUpPresenter(this, Application.getEventBus(), this));

        promotionCodeField
                .setOnEditorActionListener(new SignUpEditorActionListener(this));

        View mCancelButton = findViewById(R.id.alreadyMember_signup);
        mCancelButton.setOnClickListener(new SignUpCancelListener(this));

        View mSubmitButton = findViewById(R.id.submit_signup);
        mSubmitButton.setOnClickListener(new SignUpSubmitListener(this));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        clearErrors();
    }

    @Override
    public void onResume() {
        super.onResume();


        // onResume runs on every return to the foreground, so the null check builds and connects
        // the client only once per activity instance; enableAutoManage ties it to this activity
        // with client id 0 and reports unresolved failures to onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, 0, this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
            googleApiClient.connect();
        }

        Log.e(TAG, "ON-RESUME");

        // Registration here is paired with unregister in onPause, so the presenter is registered
        // only while the activity is resumed.
        presenter.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unregister();
    }


    public final void validateAndSubmit() {

        // Removes marks from any earlier attempt so only this attempt's errors remain visible.
        clearErrors();

        String firstNameAsString = firstNameField.getText().toString();
        String lastNameAsString = lastNameField.getText().toString();
        String emailAsString = emailField.getText().toString();
        String passwordAsString = passwordField.getText().toString();
        String confirmPasswordAsString = confirmPasswordField.getText()
                .toString();
        String promotionCodeAsString = promotionCodeField.getText().toString();

        // Every check runs even after a failure and only sets this flag, so all invalid fields
        // show their errors in a single pass.
        boolean hasError = false;

        // The icon is tinted red with SRC_ATOP and given its intrinsic size as bounds, because
        // setCompoundDrawables and setError draw a drawable only within bounds that were set
        // explicitly.
        errorIcon = getResources().getDrawable(R.drawable.ic_error_small);
        if (errorIcon != null) {
            errorIcon.setColorFilter(Color.parseColor("#ffff4444"),
                    PorterDuff.Mode.SRC_ATOP);
        }
        if (errorIcon != null) {
            errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(),
                    errorIcon.getIntrinsicHeight());
        }

        // Length is checked only when the value is non-empty, so an empty name shows the required
        // message, while "A" passes this check but fails the length check because 1 < 2.
        if (checkFieldRequired(firstNameField, firstNameAsString, null)) {
            hasError = true;
        } else if (checkFieldLength(firstNameAsString, firstNameField)) {
            hasError = true;
        }

        if (checkFieldRequired(lastNameField, lastNameAsString, null)) {
            hasError = true;
        } else if (checkFieldLength(lastNameAsString, lastNameField)) {
            hasError = true;
        }


        // The email is only checked for presence; its format is not checked in this method.
        if (checkFieldRequired(emailField, emailAsString, null)) {
            hasError = true;
        }

        // checkPasswords flags an empty password, an empty confirmation or a mismatch between the
        // two.
        if (checkPasswords(confirmPasswordField, confirmPasswordAsString,
                passwordAsString, null)) {
            hasError = true;
        }

        if (!hasError) {
            // When no location was ever read, 0.00 and 0.00 are sent in place of coordinates, so
            // the request goes out either way.
            if (this.lastLocation != null) {
                presenter.signUp(firstNameAsString, lastNameAsString, emailAsString,
                        passwordAsString, promotionCodeAsString,
                        AppUtils.getDeviceId(), Application.getDateTimePattern(),
                        this.latitude, longitude);
            } else {
                presenter.signUp(firstNameAsString, lastNameAsString, emailAsString,
                        passwordAsString, promotionCodeAsString,
                        AppUtils.getDeviceId(), Application.getDateTimePattern(), 0.00, 0.00);

            }
        }
    }

    /**
     * Static entry point that runs the same validation and submission as the Done menu item.
     */
    public static void submitForm(SignUpActivity activity) {
        activity.validateAndSubmit();
    }

    /**
     * The promotion code field is not cleared because no check ever sets an error on it.
     */
    public void clearErrors() {
        firstNameField.setError(null);
        lastNameField.setError(null);
        emailField.setError(null);
        passwordField.setError(null);
        confirmPasswordField.setError(null);
    }

    /**
     * The bundle keys read here must match the ones written in onSaveInstanceState; renaming one
     * side means text is lost on recreation.
     */
    public void restoreFields(Bundle savedInstanceState) {
        // Restore state
        if (savedInstanceState != null) {
            firstNameField.setText(savedInstanceState.getString("FIRST_NAME"));
            lastNameField.setText(savedInstanceState.getString("LAST_NAME"));
            emailField.setText(savedInstanceState.getString("EMAIL"));
            passwordField.setText(savedInstanceState.getString("PASSWORD"));
            confirmPasswordField.setText(savedInstanceState
                    .getString("CONFIRMPASSWORD"));

            promotionCodeField.setText(savedInstanceState
                    .getString("PROMOTION_CODE"));
        }
        ActivityUtils.configureField(firstNameField, 15);
        ActivityUtils.configureField(lastNameField, 15);
        // The typeface is set before the password transformation so the masked text keeps the
        // default font.
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());

        confirmPasswordField.setTypeface(Typeface.DEFAULT);
        confirmPasswordField.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The form text is saved under the keys restoreFields reads, so it survives the activity
        // being recreated, for example after a rotation.
        super.onSaveInstanceState(savedInstanceState);
        // Save the user's current state
        clearErrors();
        savedInstanceState.putString("FIRST_NAME", firstNameField.getText()
                .toString());
        savedInstanceState.putString("LAST_NAME", lastNameField.getText()
                .toString());
        savedInstanceState.putString("EMAIL", emailField.getText().toString());
        savedInstanceState.putString("PASSWORD", passwordField.getText()
                .toString());
        savedInstanceState.putString("CONFIRMPASSWORD",
                confirmPasswordField.getText().toString());
        savedInstanceState.putString("PROMOTION_CODE", promotionCodeField
                .getText().toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports RESULT_CANCELED to the caller, the same result the Up button gives.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.done, menu);
        // The inflated menu supplies the action_done item that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done runs the same validation as the submit button, and Up cancels with the same result
        // as back; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_done:
                validateAndSubmit();

                return true;

            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The client is created in onResume, which always runs before onStop, so it is non-null
        // here; the isConnected check disconnects only a client that actually connected.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter last, after the activity's own teardown.
        presenter.destroy();
    }

    // ----------------------------------------------------------------------
    // === Setter ===
    // ----------------------------------------------------------------------
    public void setPresenter(BasePresenter presenter) {
        // Casts to SignUpPresenter, so passing any other BasePresenter subtype throws
        // ClassCastException.
        this.presenter = (SignUpPresenter) presenter;
    }

    // ----------------------------------------------------------------------
    // === Helper ===
    // ----------------------------------------------------------------------
    public boolean checkFieldRequired(EditText editField,
                                      String valueAsString, View focusView) {

        boolean hasError = false;

        // TextUtils.isEmpty is true for null or zero-length text, so a value of only spaces counts
        // as filled in.
        if (TextUtils.isEmpty(valueAsString)) {
            // The icon is shown both as the right compound drawable and beside the error popup.
            editField.setCompoundDrawables(null, null, errorIcon, null);
            editField.setError(getString(R.string.error_field_required),
                    errorIcon);
            firstNameField.requestFocus();
            hasError = true;
        }

        return hasError;
    }

    public boolean checkPasswords(EditText editField,
                                  String valueConfirmAsString, String valuePasswordAsString,
                                  View focusView) {

        boolean hasError = false;

        // Reads the password straight from passwordField instead of a parameter, so the password
        // and its confirmation can both be flagged in one call.
        if (TextUtils.isEmpty(passwordField.getText().toString())) {
            passwordField.setCompoundDrawables(null, null, errorIcon, null);
            passwordField.setError(getString(R.string.error_field_required),
                    errorIcon);
            passwordField.requestFocus();
            hasError = true;
        }

        // A mismatch is checked only when the confirmation is non-empty: password "abc" with
        // confirmation "" shows the required message, and with confirmation "abd" shows the
        // invalid-confirmation message.
        if (TextUtils.isEmpty(valueConfirmAsString)) {
            editField.setCompoundDrawables(null, null, errorIcon, null);
            editField.setError(getString(R.string.error_field_required),
                    errorIcon);
            // validateAndSubmit passes null, so the confirmation field takes focus, after any
            // focus the password check requested.
            if (focusView == null) {
                confirmPasswordField.requestFocus();
            }
            hasError = true;
        } else if (!valuePasswordAsString.equals(valueConfirmAsString)) {
            confirmPasswordField.setCompoundDrawables(null, null, errorIcon,
                    null);
            confirmPasswordField
                    .setError(
                            getString(R.string.error_invalid_confirm_password),
                            errorIcon);
            if (focusView == null) {
                confirmPasswordField.requestFocus();
            }
            hasError = true;
        }

        return hasError;
    }

    public boolean checkFieldLength(String valueAsString, EditText editField) {

        boolean hasError = false;
        // The minimum is two characters: "Jo" (length 2) passes and "J" fails.
        if (valueAsString.length() < 2) {
            editField.setError(getString(R.string.error_invalid_field),
                    errorIcon);
            hasError = true;
        }

        return hasError;
    }

    // ---- Sign-up events ----
    @Override
    public void showSignUpFail(Event.SignUpFailEvent event) {
        // message is preferred over error; if the event or both fields are null, the empty string
        // is kept and parsed below.
        String error = "";
        if (event != null && event.object != null && event.object.message != null) {
            error = event.object.message;
        } else if (event != null && event.object != null && event.object.error != null) {
            error = event.object.error;
        }

        //Checking JSON in misc usable blocks
        JSONObject jsonObj;
        // Text that does not parse as a JSON object goes to the catch and shows the generic
        // server-error toast.
        try {
            jsonObj = JSONObjectInstrumentation.init(error);
            // Only the first key present is handled, in the order message, password, password2,
            // email; a JSON object with none of these shows nothing.
            if (jsonObj.has("message")) {
                String message = jsonObj.getString("message");
                Toast.makeText(getBaseContext(), message,
                        Toast.LENGTH_LONG).show();
            } else if (jsonObj.has("password")) {
                String passwordAsString = jsonObj.getString("password");

                // Strips list brackets and quotes, so ["Too short."] becomes Too short. for the
                // toast; brackets or quotes inside the text itself are removed too.
                passwordAsString = passwordAsString
                        .replace("[", "")
                        .replace("]", "")
                        .replace("\"", "");
                // Both password fields are cleared so the user must enter the password and its
                // confirmation again.
                passwordField.setText("");
                confirmPasswordField.setText("");
                passwordField.requestFocus();
                Toast.makeText(getBaseContext(), passwordAsString,
                        Toast.LENGTH_LONG).show();
            } else if (jsonObj.has("password2")) {
                String passwordAsString = jsonObj.getString("password2");

                passwordAsString = passwordAsString.replace("[", "")
                        .replace("]", "").replace("\"", "");
                passwordField.setText("");
                confirmPasswordField.setText("");
                passwordField.requestFocus();
                Toast.makeText(getBaseContext(), passwordAsString,
                        Toast.LENGTH_LONG).show();

            } else if (jsonObj.has("email")) {
                String emailAsString = jsonObj.getString("email");

                emailAsString = emailAsString.replace("[", "")
                        .replace("]", "").replace("\"", "");

                // The email text is left as typed; only focus moves to it so the user can correct
                // it.
                emailField.requestFocus();
                Toast.makeText(getBaseContext(), emailAsString,
                        Toast.LENGTH_LONG).show();

            }
        } catch (JSONException e) {
            Toast.makeText(getBaseContext(), getString(R.string.error_accessing_server),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showSignUpComplete(Event.SignUpCompleteEvent event) {
        // Constructed with the application context before the static members of TrackingUtils are
        // used; the instance itself is not kept.
        new TrackingUtils(getApplicationContext());
        // Uses the email still in the form field as the user identifier, with "NOID" as the second
        // value.
        TrackingUtils.setUserData(emailField.getText().toString(), "NOID");
        TrackingUtils.tracker.trackEvent("registration");
        TrackingUtils.analytics.logEvent("fb_mobile_complete_registration");

        Toast.makeText(this, R.string.register_success, Toast.LENGTH_LONG)
                .show();
    }


    @Override
    public void onConnected(Bundle bundle) {

        // Both fine and coarse location permissions must be granted before the last location is
        // read.
        int hasLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int hasCoarseLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        boolean hasLocation = hasLocationPermission == PackageManager.PERMISSION_GRANTED
                && hasCoarseLocationPermission == PackageManager.PERMISSION_GRANTED;
        if (hasLocation) {
            // The fused provider can return null when no location is available yet, so latitude
            // and longitude are updated only for a non-null result.
            lastLocation = LocationServices.FusedLocationApi
                    .getLastLocation(googleApiClient);

            if (lastLocation != null) {

                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();

                Log.d(TAG,
                        "userLocation = <lat:" + lastLocation.getLatitude()
                                + ", long:" + lastLocation.getLongitude() + ">");
            }

        } else {
            String[] permissionsArray = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Request code 112 identifies this request in the permission result callback.
            int permsRequestCode = 112;
            ActivityCompat.requestPermissions(this, permissionsArray, permsRequestCode);
        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failure is only logged; lastLocation stays null, so sign-up still proceeds with 0.00
        // coordinates.
        Log.w(TAG, "Could not connect to Google API Client: Error " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {

        // Only the two known causes are logged; any other cause value is ignored.
        if (i == CAUSE_NETWORK_LOST)
            Log.w(TAG, "Google Api Client: Connection Suspended - CAUSE_NETWORK_LOST");
        else if (i == CAUSE_SERVICE_DISCONNECTED)
            Log.w(TAG, "Google Api Client: Connection Suspended - CAUSE_SERVICE_DISCONNECTED");
    }
}
