/*
 * A form for creating an insurance policy. The user enters a policy number and an insurer name,
 * can fill the number by scanning a QR code, and picks a start and an end date in two date picker
 * dialogs. Picking a start date rebuilds the end picker so it opens on the following day. On
 * submit the fields are validated, and a Policy is built and handed to the presenter. The
 * presenter answers through showPolicy, showError or showMessage, and a created policy is returned
 * to the caller as the activity result.
 */
package com.belbeto.tracker.ui.insurancepolicy.create;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;
import com.belbeto.tracker.ui.QRActivity;

import app.util.ViewUtils;
import app.api.client.PolicyService;
import app.ui.base.BaseProgressActivity;
import app.base.mvp.MvpView;
import app.policy.create.CameraPermissionClickListener;
import app.policy.create.PolicyCallbacks;
import app.policy.create.PolicyEndDateSetListener;
import app.policy.create.PolicyEndDatePickerClickListener;
import app.policy.create.PolicyPresenter;
import app.policy.create.PolicyStartDatePickerClickListener;
import app.policy.create.PolicyStartDateSetListener;
import app.policy.create.PolicyView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.parceler.Parcels;

public class PolicyCreateActivity extends BaseProgressActivity implements PolicyView
{
    @BindView(R.id.policy_number)
    public EditText etPolicyNumber;

    @BindView(R.id.from_date)
    public TextView mFromDate;

    @BindView(R.id.until_date)
    public TextView mUntilDate;

    @BindView(R.id.error_from_date)
    public TextView mErrorFromDate;

    @BindView(R.id.error_until_date)
    public TextView mErrorUntilDate;

    @BindView(R.id.insurance_company)
    public EditText mInsuranceCompany;

    @BindView(R.id.btnQR)
    public Button btnQR;
    @BindView(R.id.content_error_date)
    public LinearLayout content_error_date;


    /**
     * Held in yyyy-MM-dd form for the Policy. onCreate sets it to today, and the picker listeners
     * update it.
     */
    public String untilDate;

    public String fromDate;


    /**
     * Set through attachView to a PolicyPresenter; onClickCreatePolicy casts it back to that type.
     */
    public PolicyCallbacks presenter;

    /**
     * Labels show dd-MM-yyyy, while fromDate and untilDate keep yyyy-MM-dd for the Policy. The
     * display format uses the default locale; the API format uses Locale.US.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Request code 42 is matched in onActivityResult to read the scanned number.
     */
    public final void startQrScannerActivity()
    {
        Intent intent = new Intent(getApplicationContext(),QRActivity.class);
        startActivityForResult(intent,42);
    }

    // Entry points used by the listeners of this screen.
    public static void startQrScanner(PolicyCreateActivity activity)
    {
        activity.startQrScannerActivity();
    }

    /**
     * month is zero-based as DatePickerDialog delivers it, and it is passed straight to
     * Calendar.set, which uses the same convention.
     */
    public static void onFromDateSet(PolicyCreateActivity activity, int year, int month, int day)
    {
        activity.updateFromDate(year, month, day);
    }

    public static void onUntilDateSet(PolicyCreateActivity activity, int year, int month, int day)
    {
        activity.updateUntilDate(year, month, day);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        // bind dependencies
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if( getSupportActionBar() != null )
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        btnQR.setOnClickListener(new CameraPermissionClickListener(PolicyCreateActivity.this));

        // currentCalendar and selectedCalendar both start at now, so the start date, the end date
        // and the end picker's minimum all begin at today.
        final Calendar currentCalendar = Calendar.getInstance(TimeZone.getDefault());

        Calendar selectedCalendar = Calendar.getInstance(TimeZone.getDefault());
        // Adding zero days leaves the start at today.
        selectedCalendar.add(Calendar.DATE, 0);
        PolicyStartDateSetListener datePickerListener = new PolicyStartDateSetListener(this);
        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(this, datePickerListener,
                selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // Back presses and outside taps do not dismiss the dialog.
        fromDatePickerDialog.setCancelable(false);
        fromDatePickerDialog.setTitle(getText(R.string.Select));
        DatePicker from = fromDatePickerDialog.getDatePicker();

        // Hides the calendar grid of the picker.
        from.setCalendarViewShown(false);

        mFromDate.setOnClickListener(new PolicyStartDatePickerClickListener(this,fromDatePickerDialog));

        Date selectedDate = selectedCalendar.getTime();
        mFromDate.setText(displayDateFormat.format(selectedDate));
        fromDate = apiDateFormat.format(selectedDate);


        // A copy of the start date, used as the end picker's minimum, so on first open the end
        // date may be today.
        Calendar nextDayCalendar = Calendar.getInstance();
        nextDayCalendar.setTime(selectedCalendar.getTime());
        setupUntilDatePicker(currentCalendar, nextDayCalendar);
        // The presenter is attached last, after all views and dates are ready.
        attachView(new PolicyPresenter(this, new PolicyService()));
    }


    /**
     * Called from onCreate and again on each start-date pick. Each call builds a new dialog,
     * replaces the end-date click listener and resets untilDate to currentCalendar's day, so an
     * earlier end choice is discarded.
     */
    public final void setupUntilDatePicker(Calendar currentCalendar, Calendar nextDayCalendar)
    {
        PolicyEndDateSetListener datePickerListener = new PolicyEndDateSetListener(this);
        DatePickerDialog untilDatePickerDialog = new DatePickerDialog(this, datePickerListener,
                currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH));
        untilDatePickerDialog.setCancelable(false);
        untilDatePickerDialog.setTitle(getText(R.string.Select));
        DatePicker untilDateFromPickerDialog = untilDatePickerDialog.getDatePicker();
        // Days before nextDayCalendar cannot be selected.
        untilDateFromPickerDialog.setMinDate(nextDayCalendar.getTimeInMillis());

        untilDateFromPickerDialog.setCalendarViewShown(false);

        mUntilDate.setOnClickListener(new PolicyEndDatePickerClickListener(this,untilDatePickerDialog));
        Date selectedDate = currentCalendar.getTime();
        mUntilDate.setText(displayDateFormat.format(selectedDate));
        untilDate = apiDateFormat.format(selectedDate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // This is called when the Home (Up) button is pressed
            // in the Action Bar.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnCreate)
    public void onClickCreatePolicy(View view)
    {
        // Every check runs even after one fails, so all errors are shown at once.
        boolean valid = true;

        if (etPolicyNumber.getText().toString().isEmpty()) {
            etPolicyNumber.setError(getString(R.string.error_field_required));
            valid = false;
        }
        if (mInsuranceCompany.getText().toString().isEmpty()) {
            mInsuranceCompany.setError(getString(R.string.error_field_required));
            valid = false;
        }

        // An empty company fails both checks, and the second setError replaces the first, so the
        // minimum-length message is the one shown. "ab" gets the same message.
        if (mInsuranceCompany.getText().toString().length() < 3) {
            mInsuranceCompany.setError(getString(R.string.error_field_min_character_param, 3));
            valid = false;
        }

        // These checks fail only if fromDate or untilDate was cleared, since onCreate sets both.
        // Either failure reveals the shared error row.
        if (fromDate == null || fromDate.isEmpty())
        {
            content_error_date.setVisibility(View.VISIBLE);
            mErrorFromDate.setText(getString(R.string.error_field_required));
            valid = false;
        }
        if (untilDate == null || untilDate.isEmpty())
        {
            content_error_date.setVisibility(View.VISIBLE);
            mErrorUntilDate.setText(getString(R.string.error_field_required));
            valid = false;
        }

        if (valid)
        {
            // Progress is hidden again by showMessage or showError, while showPolicy finishes the
            // activity instead.
            showProgressDialog(getString(R.string.please_wait));
            Policy policy = new Policy();
            policy.fromDate = (fromDate);
            policy.untilDate = (untilDate);
            policy.policyNumber = (etPolicyNumber.getText().toString());
            policy.insuranceCompany = (mInsuranceCompany.getText().toString());
            ((PolicyPresenter) presenter).createPolicy(policy);
        }
    }

    /**
     * after scan QR in Policy Activity
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // data carries the decoded text under "QR_DECODED". A cancelled scan leaves the field
        // unchanged.
        if (requestCode == 42 && resultCode == RESULT_OK)
        {
            // That's how to get the policy number from QR Scanner
            String policy_number = data.getStringExtra("QR_DECODED");
            etPolicyNumber.setText(policy_number);
        }
    }

    /**
     * after permission to open the Phone's camera is granted, open an activity to read QR code
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; any other code does nothing.
        switch (requestCode)
        {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0]  == PackageManager.PERMISSION_GRANTED)
                {
                    // permission was granted
                    startQrScannerActivity();

                }
                else
                {
                    Toast.makeText(this, "Debes aceptar los permisos para poder continuar.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Runs after super so the slide animation applies to the closing transition. The Up button
        // also reaches here through onOptionsItemSelected.
        overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**********
     * Callbacks
     **********/

    /**
     * Attaches the presenter of this screen
     */
    @Override
    public void attachView(MvpView mvpView)
    {
        // The cast throws for any MvpView that is not a PolicyPresenter.
        this.presenter = (PolicyPresenter)mvpView;
    }

    /**
     * Shows a message to the user
     */
    @Override
    public void showMessage(String msg)
    {
        hideProgressDialog();
        Toast.makeText(this, msg,Toast.LENGTH_LONG).show();
    }

    /**
     * Called when the policy was created; returns it to the caller
     */
    @Override
    public void showPolicy(Policy policy)
    {
        Toast.makeText(getApplicationContext(), getString(R.string.new_policy_success),
                Toast.LENGTH_LONG).show();
        Intent result = new Intent();
        // The caller reads the Parcels-wrapped policy under "POLICY_CREATED" along with a true
        // "RESULT_NEW_POLICY" flag.
        result.putExtra("POLICY_CREATED",Parcels.wrap(policy));
        result.putExtra("RESULT_NEW_POLICY",true);
        setResult(Activity.RESULT_OK,result);
        finish();


    }

    /**
     * Shows the error that matches the status code
     */
    @Override
    public void showError(int statusCode)
    {
        hideProgressDialog();
        Log.e(PolicyCreateActivity.class.getSimpleName(), "" + statusCode);
        // Code 2 closes the screen with RESULT_CANCELED. 404, 502 and 600 show a message through
        // ViewUtils and keep the form open. Any other code falls to showMessage, which hides
        // progress and shows a toast.
        switch (statusCode) {
            case 2:
                Toast.makeText(this, getString(R.string.could_not_create_policy), Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_CANCELED);
                finish();

                break;
            case 404:
                ViewUtils.showMessage((Activity)this, R.string.unknownError, (Context)this, 1);
                break;
            case 502:
                ViewUtils.showMessage((Activity)this, R.string.verifying_internet_connection, (Context)this, 1);
                break;

            case 600:
                ViewUtils.showMessage((Activity)this, R.string.timeout_message, (Context)this, 1);
                break;
            default:
                showMessage(getString(R.string.unknownError));

        }
    }


    /****************
     ** Listeners **
     ****************/
    public final void updateFromDate(int year, int month, int day)
    {
        // getInstance keeps the current time of day; only year, month and day are replaced.
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.set(year, month, day);

        String displayFromDate = displayDateFormat.format(dateCalendar.getTime());
        mFromDate.setText(displayFromDate);
        fromDate = apiDateFormat.format(dateCalendar.getTime());

        // Selecting day after the fromDate
        dateCalendar.setTime(dateCalendar.getTime());
        // Moving one day ahead and passing the same calendar for both arguments makes the end
        // picker open on, and forbid anything before, the next day: picking day 10 sets untilDate
        // to day 11.
        dateCalendar.add(Calendar.DATE, 1);
        setupUntilDatePicker(dateCalendar, dateCalendar);
    }

    public final void updateUntilDate(int year, int month, int day)
    {
        Calendar dateCalendar = Calendar.getInstance();
        // Only the end date changes; the picker's minimum from the last start pick stays as it
        // was.
        dateCalendar.set(year, month, day);

        String displayFromDate = displayDateFormat.format(dateCalendar.getTime());
        mUntilDate.setText(displayFromDate);
        untilDate = apiDateFormat.format(dateCalendar.getTime());
    }


}
