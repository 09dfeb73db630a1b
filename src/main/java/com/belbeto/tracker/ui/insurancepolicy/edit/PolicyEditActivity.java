/*
 * Form for editing an existing insurance policy that comes in wrapped in the PARAM_DETAIL_POLICY
 * extra. Each date is kept twice: as dd-MM-yyyy text in a TextView for display, and as a
 * yyyy-MM-dd string in fromDate or untilDate, which is what gets saved. The date picker listeners
 * and the QR button call back through the static methods, and a scan result fills in the policy
 * number. Pressing update checks every field, builds a new Policy from the form and passes it to
 * the presenter. onPolicySaved then returns the saved policy to the caller under POLICY_EDITED.
 */
package com.belbeto.tracker.ui.insurancepolicy.edit;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;
import com.belbeto.tracker.ui.QRActivity;

import app.api.client.PolicyService;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.util.ViewUtils;
import lib.serial.JsonSerializer;
import policy.edit.ui.CameraClickListener;
import policy.edit.ui.EndDateSetListener;
import policy.edit.ui.PolicyEditPresenter;
import policy.edit.ui.PolicyEditPresenterImpl;
import policy.edit.ui.PolicyEditView;
import policy.edit.ui.ShowEndDatePickerClickListener;
import policy.edit.ui.ShowStartDatePickerClickListener;
import policy.edit.ui.StartDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PolicyEditActivity extends BaseProgressActivity implements PolicyEditView {

    /**
     * Assigned in attachView at the end of onCreate, and always a PolicyEditPresenterImpl, which
     * onClickEditPolicy casts back to.
     */
    public PolicyEditPresenter presenter;
    @BindView(R.id.from_date)
    public TextView mFromDate;

    @BindView(R.id.policy_number)
    public EditText etPolicyNumber;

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
     * The policy taken from the intent; only its id is carried into the policy that is saved.
     */
    public Policy policy;

    /**
     * Both strings are in the yyyy-MM-dd API format and are rewritten by every date change;
     * validation fails if either one is null or empty.
     */
    public String fromDate;
    public String untilDate;
    /**
     * The display format follows the device locale, while the API format is fixed to Locale.US so
     * the saved string does not depend on the device's settings.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);


    // Accessors used by the listener classes.
    public static void startCamera(PolicyEditActivity activity) {
        activity.openQrScanner();
    }

    public static void onEndDateSet(PolicyEditActivity activity, int year, int monthOfYear, int dayOfMonth) {
        activity.setUntilDate(year, monthOfYear, dayOfMonth);
    }

    public static void onStartDateSet(PolicyEditActivity activity, int year, int monthOfYear, int dayOfMonth) {
        activity.setFromDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 42 matches openQrScanner; the decoded text replaces the policy number, and
        // a cancelled scan changes nothing.
        if (requestCode == 42) {
            if (resultCode == RESULT_OK) {
                String scan = data.getStringExtra("QR_DECODED");
                etPolicyNumber.setText(scan);
            }
        }
    }

    public final void openQrScanner() {
        Intent i = new Intent(getApplicationContext(), QRActivity.class);
        startActivityForResult(i, 42);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @OnClick(R.id.btnUpdate)
    public void onClickEditPolicy(View v) {
        // Every check runs even after a failure, so all invalid fields show their errors at once.
        boolean isValid = true;
        if (etPolicyNumber.getText().toString().isEmpty()) {
            etPolicyNumber.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        if (mInsuranceCompany.getText().toString().isEmpty()) {
            mInsuranceCompany.setError(getString(R.string.error_field_required));
            isValid = false;
        }

        // An empty company name fails both checks, and this setError replaces the required message
        // with the minimum-length one; for example, "AB" (length 2) is rejected.
        if (mInsuranceCompany.getText().toString().length() < 3) {
            mInsuranceCompany.setError(getString(R.string.error_field_min_character_param, 3));
            isValid = false;
        }


        if (fromDate == null || fromDate.isEmpty()) {
            content_error_date.setVisibility(View.VISIBLE);
            mErrorFromDate.setText(getString(R.string.error_field_required));
            isValid = false;
        }
        if (untilDate == null || untilDate.isEmpty()) {
            content_error_date.setVisibility(View.VISIBLE);
            mErrorUntilDate.setText(getString(R.string.error_field_required));
            isValid = false;
        }

        if (isValid) {
            showProgress(getString(R.string.please_wait));
            // Only the id, both API dates, the number and the company are copied into the new
            // Policy.
            Policy newPolicy = new Policy();
            newPolicy.id = policy.id;
            newPolicy.fromDate = fromDate;
            newPolicy.untilDate = untilDate;
            newPolicy.policyNumber = etPolicyNumber.getText().toString();
            newPolicy.insuranceCompany = mInsuranceCompany.getText().toString();
            ((PolicyEditPresenterImpl) presenter).savePolicy(newPolicy);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) ViewUtils.inflateAndFindView(this, R.layout.activity_policy_edit, this, R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent().hasExtra("PARAM_DETAIL_POLICY")) {
            policy = (Policy) ViewUtils.getExtra(this, "PARAM_DETAIL_POLICY");
        }

        if (policy != null) {
            etPolicyNumber.setText(policy.policyNumber);

            // The server's yyyy-MM-dd dates are shown as dd-MM-yyyy.
            Date aux = AppUtils.parseDate(policy.fromDate, "yyyy-MM-dd");
            mFromDate.setText(AppUtils.formatDate(aux, "dd-MM-yyyy"));
            aux = AppUtils.parseDate(policy.untilDate, "yyyy-MM-dd");
            mUntilDate.setText(AppUtils.formatDate(aux, "dd-MM-yyyy"));

            mInsuranceCompany.setText(policy.insuranceCompany);
        }


        btnQR.setOnClickListener(new CameraClickListener(this));

        // startDate picker: initially set to the policy's start date
        Calendar newCalendar = toCalendar(AppUtils.parseDate(policy.fromDate, "yyyy-MM-dd"));
        newCalendar.add(Calendar.DATE, 0);
        StartDateSetListener startDateSetListener = new StartDateSetListener(this);

        // The start picker opens on the policy's start date and cannot be dismissed by tapping
        // outside.
        DatePickerDialog startDatePicker = new DatePickerDialog(this,
                startDateSetListener, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));
        startDatePicker.setCancelable(false);
        startDatePicker.setTitle(getText(R.string.Select));
        startDatePicker.getDatePicker().setCalendarViewShown(false);

        mFromDate.setOnClickListener(new ShowStartDatePickerClickListener(this, startDatePicker));

        // This sets the start label and fromDate from the same date, so both hold the policy's
        // start date in their own formats.
        Date initialDate = newCalendar.getTime();
        mFromDate.setText(dateFormat.format(initialDate));
        this.fromDate = apiDateFormat.format(initialDate);

        // endDate Picker: cannot be before the start date
        final Calendar minEndStartCalendar = Calendar.getInstance();
        // The end picker's minimum date comes from a separate Calendar copied from the start date.
        minEndStartCalendar.setTime(newCalendar.getTime());
        // Opens the end picker state at the policy's end date; showUntilDatePicker also sets
        // untilDate and the end label.
        showUntilDatePicker(toCalendar(AppUtils.parseDate(policy.untilDate, "yyyy-MM-dd")), minEndStartCalendar);
        // The presenter is attached last, but before the user can press update.
        attachView(new PolicyEditPresenterImpl(this, new PolicyService()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When request 1 is granted the scanner opens; otherwise a short toast asks the user to
        // accept the permission.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openQrScanner();
            } else {
                Toast.makeText(this, "Debes aceptar los permisos para poder continuar.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called through onStartDateSet; monthOfYear is zero-based as delivered by DatePicker.
     */
    public final void setFromDate(int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance() starts from the current moment, and set() changes only year,
        // month and day, so the time of day carries over into the minimum end date.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDate = dateFormat.format(calendar.getTime());
        mFromDate.setText(formattedDate);
        fromDate = apiDateFormat.format(calendar.getTime());

        // update end date calendar
        calendar.setTime(calendar.getTime());
        // The end date moves to the day after the new start. For example, day 31 of month index 0
        // becomes day 1 of month index 1, and that day is also the end picker's minimum.
        calendar.add(Calendar.DATE, 1);
        Calendar minEndStartCalendar = calendar;
        // Any end date chosen earlier is replaced, because showUntilDatePicker resets untilDate
        // and the label.
        showUntilDatePicker(calendar, minEndStartCalendar);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Hides the progress shown by onClickEditPolicy and leaves the form open for another try.
        hideProgress();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorCode(int errorCode) {
        hideProgress();
        // Only code 2 closes the screen, with RESULT_CANCELED; codes 502, 600 and 404 show a
        // message and keep the form; any other code goes through showErrorMessage.
        switch (errorCode) {
            case 502:
                ViewUtils.showMessage(this, R.string.verifying_internet_connection, this, Toast.LENGTH_LONG);
                break;
            case 2:
                Toast.makeText(this, getString(R.string.could_not_create_policy), Toast.LENGTH_LONG).show();
                setResult(RESULT_CANCELED);
                finish();
                break;
            case 600:
                ViewUtils.showMessage(this, R.string.timeout_message, this, Toast.LENGTH_LONG);
                break;
            case 404:
                ViewUtils.showMessage(this, R.string.unknownError, this, Toast.LENGTH_LONG);
                break;
            default:
                showErrorMessage(getString(R.string.unknownError));
        }
    }

    @Override
    public void attachView(MvpView iPresenter) {
        this.presenter = (PolicyEditPresenterImpl) iPresenter;
    }

    public final Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        // Only the time is copied, so the Calendar keeps the default time zone and locale.
        cal.setTime(date);
        return cal;
    }


    /**
     * Changes only the label and untilDate; the end picker dialog itself is not rebuilt.
     */
    public final void setUntilDate(int year, int monthOfYear, int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        String formattedDate = dateFormat.format(calendar.getTime());
        mUntilDate.setText(formattedDate);
        untilDate = apiDateFormat.format(calendar.getTime());
    }

    /**
     * Each call builds a fresh dialog and replaces the click listener on the end label, so later
     * clicks open the newest dialog with its new minimum date.
     */
    public final void showUntilDatePicker(Calendar minEndCalendar, Calendar minEndStartCalendar) {
        EndDateSetListener endDateSetListener = new EndDateSetListener(this);
        DatePickerDialog endDatePicker = new DatePickerDialog(this, endDateSetListener,
                minEndCalendar.get(Calendar.YEAR), minEndCalendar.get(Calendar.MONTH),
                minEndCalendar.get(Calendar.DAY_OF_MONTH));
        endDatePicker.setCancelable(false);
        endDatePicker.setTitle(getText(R.string.Select));
        DatePicker endDatePickerWidget = endDatePicker.getDatePicker();
        // The minimum includes the Calendar's time of day in milliseconds, not just its date.
        endDatePickerWidget.setMinDate(minEndStartCalendar.getTimeInMillis());
        endDatePickerWidget.setCalendarViewShown(false);

        mUntilDate.setOnClickListener(new ShowEndDatePickerClickListener(this, endDatePicker));
        // The end label and untilDate are reset to the picker's initial date, so the saved value
        // matches what the dialog opens on.
        Date initialDate = minEndCalendar.getTime();
        mUntilDate.setText(dateFormat.format(initialDate));
        untilDate = apiDateFormat.format(initialDate);
    }


    @Override
    public void onPolicySaved(Policy response) {
        Intent intent = new Intent();
        // The saved policy is returned under the POLICY_EDITED key, which the detail screen checks
        // for request code 1; progress is not hidden because the activity finishes.
        intent.putExtra("POLICY_EDITED", JsonSerializer.wrap(response));
        intent.putExtra("RESULT_EDIT_POLICY", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
