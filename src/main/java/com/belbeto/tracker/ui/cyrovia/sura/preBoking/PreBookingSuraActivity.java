/*
 * Collects a traveller's personal data for an insurance pre-booking and submits it. onCreate reads
 * the chosen coverage, the request id, the origin and destination cities and the trip dates from
 * the intent, and shows the trip data and coverage list. It also fetches the gender and
 * document-type lists in parallel and zips them into one result for showZipGenderDocType. On
 * accept, the form is checked, and a RequestCreateInsurance is built with the computed age and the
 * selected codes and then posted. showCreateInsurance passes the coverage, the created insurance
 * and the request id on to the payment screen. The PreBookingErrorHandler's view field is checked
 * before each request and cleared in onDestroy.
 */
package com.belbeto.tracker.ui.cyrovia.sura.preBoking;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.client.SuraClient;
import e.i.a.a.a.sura.CreateInsuranceRequest;
import e.i.a.a.a.sura.SuraIdRequest;
import app.ui.base.BaseProgressActivity;
import app.sura.request.RequestArg;
import app.ui.sura.preBooking.listeners.PreBookingSecondSpinnerListener;
import app.ui.sura.preBooking.listeners.PreBookingSpinnerListener;
import app.ui.sura.preBooking.coverage.CoverageHeaderAdapter;
import app.ui.sura.preBooking.insurance.CreateInsuranceCallback;
import app.ui.sura.preBooking.insurance.PreBookingErrorHandler;
import app.ui.sura.preBooking.insurance.PreBookingView;
import app.ui.sura.preBooking.insurance.ZipGenderDocTypeCallback;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.CitiesItem;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.RequestCreateInsurance;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseDocType;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseGender;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ZipGenderDocType;
import com.belbeto.tracker.ui.cyrovia.sura.payment.PolicyPaymentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class PreBookingSuraActivity extends BaseProgressActivity implements PreBookingView {

    /**
     * Created in onCreate with this activity as its view; its view field is cleared in onDestroy.
     */
    public PreBookingErrorHandler presenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.sp_gender)
    public Spinner spGender;
    @BindView(R.id.sp_document_type)
    public Spinner spDocumentType;

    @BindView(R.id.et_city_prebook)
    public EditText etCityPreBook;
    @BindView(R.id.et_city_out_prebook)
    public EditText etCityOutPreBook;
    @BindView(R.id.et_date_in_prebook)
    public EditText etDateIn;
    @BindView(R.id.et_date_out_prebook)
    public EditText etDateOut;

    @BindView(R.id.et_address_prebook)
    public EditText etAddressPrebook;
    @BindView(R.id.et_email_prebook)
    public EditText etEmailPrebook;
    @BindView(R.id.et_dob_prebook)
    public EditText etDob;
    @BindView(R.id.et_dni_number_prebook)
    public EditText etDni;
    @BindView(R.id.cb_contractorInsurance)
    public CheckBox cbContractorInsurance;
    @BindView(R.id.et_phone_prebook)
    public EditText etPhone;
    @BindView(R.id.et_name_prebook)
    public EditText etName;
    @BindView(R.id.et_last_name_prebook)
    public EditText etLastName;

    @BindView(R.id.bn_aceptar)
    public Button bnAceptar;

    public String selectedGender;
    public ResponseRateCoverage rateCoverage;
    public CitiesItem originCity, destinationCity;
    /**
     * Falls back to 0 when the extra is absent, and is passed on both to the create request and to
     * the payment screen.
     */
    public long requestId;

    public List<EditText> requiredFields = new ArrayList<>();

    /**
     * Filled from the zipped lookup responses; on accept they turn a chosen description back into
     * the code sent in the request.
     */
    public List<ResponseGender> genders = new ArrayList<>();
    public List<ResponseDocType> docTypes = new ArrayList<>();
    public String selectedDocType;

    /**
     * Set in showZipGenderDocType, so both stay null until the lookups have returned.
     */
    public String genderHint;
    public String documentTypeHint;
    /**
     * Created once in onCreate and reused each time the birth-date field is tapped.
     */
    public DatePickerDialog birthDatePicker;

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(getResources().getString(R.string.unknownError), this);
    }

    @Override
    public void showEmptyState() {
        AppUtils.showToast(getResources().getString(R.string.timeout_message), this);
    }

    @Override
    public void showContent() {
        AppUtils.showToast(getResources().getString(R.string.error_accessing_server), this);
    }

    @Override
    public void hideLoading() {
        AppUtils.showToast(getResources().getString(R.string.unknownError), this);
    }

    @Override
    public void showRetry() {
        AppUtils.showToast(getResources().getString(R.string.verifying_internet_connection), this);
    }

    /**
     * Receives the combined gender and document-type responses; each spinner list starts with a
     * hint string at index 0, ahead of the descriptions.
     */
    @Override
    public void showZipGenderDocType(ZipGenderDocType zipGenderDocType) {

        docTypes.addAll(zipGenderDocType.getResponseDocType().objects);
        genders.addAll(zipGenderDocType.getResponseGender().objects);

        ArrayAdapter<String> spinnerGenderAdapter;
        ArrayAdapter<String> spinnerDocAdapter;

        List<String> gendersList = new ArrayList<>();
        List<String> docTypesList = new ArrayList<>();

        genderHint = getResources().getString(R.string.genderHint);
        documentTypeHint = getResources().getString(R.string.document_type);

        gendersList.add(documentTypeHint);
        docTypesList.add(genderHint);

        for (int i = 0; i < zipGenderDocType.getResponseGender().objects.size(); i++) {
            docTypesList.add(zipGenderDocType.getResponseGender().objects.get(i).getDescription());
        }

        for (int i = 0; i < zipGenderDocType.getResponseDocType().objects.size(); i++) {
            gendersList.add(zipGenderDocType.getResponseDocType().objects.get(i).getDescription());
        }
        
        spinnerGenderAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, docTypesList);
        spinnerDocAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, gendersList);

        spDocumentType.setAdapter(spinnerDocAdapter);
        // Each spinner gets its own listener, built with this activity.
        spDocumentType.setOnItemSelectedListener(new PreBookingSpinnerListener(this));
        spGender.setAdapter(spinnerGenderAdapter);
        spGender.setOnItemSelectedListener(new PreBookingSecondSpinnerListener(this));

    }

    /**
     * Extras go into the shared pendingExtras bundle, so putting the same keys again overwrites
     * the earlier values. The keys are the ones PolicyPaymentActivity reads in its onCreate.
     */
    @Override
    public void showCreateInsurance(ResponseCreateInsurance insurance) {
        AppUtils.showToast("creacion de poliza exitosa", this);
        Intent intent = new Intent(this, PolicyPaymentActivity.class);
        // Parcels.wrap here pairs with Parcels.unwrap in the payment screen.
        pendingExtras.putParcelable(RequestArg.ARG_RESPONSE_RATE_COVERAGES.value, Parcels.wrap(rateCoverage));
        pendingExtras.putParcelable(RequestArg.ARG_RESPONSE_PRE_BOOKING.value, Parcels.wrap(insurance));
        pendingExtras.putLong(RequestArg.ARG_REQUEST_ID.value, requestId);
        intent.putExtras(pendingExtras);
        startActivity(intent);
    }

    public void setSelectedDocType(String selectedDocType) {
        this.selectedDocType = selectedDocType;
    }

    public void setSelectedGender(String selectedGender) {
        this.selectedGender = selectedGender;
    }

    /**
     * The presenter arrives typed as MvpView and is cast, so passing anything other than a
     * PreBookingErrorHandler throws ClassCastException.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (PreBookingErrorHandler) view;
    }

    /**
     * Called with true before each network request: true shows the default progress message and
     * false hides it.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress(getString(R.string.default_progress_message));
        } else {
            hideProgress();
        }
    }

    private final String TAG = PreBookingSuraActivity.class.getSimpleName();
    /**
     * Kept as a field and filled each time showCreateInsurance runs.
     */
    public Bundle pendingExtras = new Bundle();
    /**
     * Writes the picked birth date into etDob as yyyy-MM-dd. The picker's month is zero-based, as
     * Calendar.set expects, so month index 2 and day 5 give the text ending '-03-05'.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        String dataInString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
        etDob.setText(dataInString);
    };

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_booking_sura);
        ButterKnife.bind(this);
        // The presenter must be attached here, because its view field is read on the next line to
        // decide whether to load the lookups.
        attachView(new PreBookingErrorHandler(this));
        // load genders and document types together
        if (presenter.view != null) {
            presenter.view.setLoading(true);
            SuraIdRequest request = new SuraIdRequest(new SuraClient().create(), "sura");
            // zip waits for one item from each lookup and joins them with the ZipGenderDocType
            // constructor; if either call fails, the combined stream fails. Both calls run on the
            // io scheduler and deliver on the main thread, so the callback may update views.
            Observable.zip(request.api.getGender(request.id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    request.api.getDocType(request.id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    ZipGenderDocType::new).subscribeWith(new ZipGenderDocTypeCallback(presenter, presenter, SuraIdRequest.class));
        }
        final Calendar c = Calendar.getInstance();
        // Opens at today's date. setCancelable(false) blocks dismissal by the back key or a tap
        // outside, and the calendar view is hidden.
        if (birthDatePicker == null) {
            birthDatePicker = new DatePickerDialog(this, dateSetListener, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            birthDatePicker.setCancelable(false);
            birthDatePicker.setTitle(getText(R.string.birthdayHint));
            birthDatePicker.getDatePicker().setCalendarViewShown(false);
        }
        etDob.setOnClickListener(view -> birthDatePicker.show());
        // Both city extras and the coverage extra must be present: a missing city makes
        // getDescription throw here, and a missing coverage fails when the list adapter is built.
        if (getIntent() != null) {
            rateCoverage = (ResponseRateCoverage) Parcels.unwrap(getIntent().getParcelableExtra(RequestArg.ARG_RESPONSE_RATE_COVERAGES.value));
            requestId = getIntent().getLongExtra(RequestArg.ARG_REQUEST_ID.value, 0);
            originCity = (CitiesItem) Parcels.unwrap(getIntent().getParcelableExtra(RequestArg.ARG_REQUEST_CITY_IN.value));
            destinationCity = (CitiesItem) Parcels.unwrap(getIntent().getParcelableExtra(RequestArg.ARG_REQUEST_CITY_OUT.value));
            String dateIn = getIntent().getStringExtra(RequestArg.ARG_REQUEST_DATE_IN.value);
            String dateOut = getIntent().getStringExtra(RequestArg.ARG_REQUEST_DATE_OUT.value);
            etCityPreBook.setText(originCity.getDescription());
            etCityOutPreBook.setText(destinationCity.getDescription());
            etDateIn.setText(dateIn);
            etDateOut.setText(dateOut);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // The coverage detail feeds the list shown above the form.
        recyclerView.setAdapter(new CoverageHeaderAdapter(rateCoverage.getDetail()));
        bnAceptar.setOnClickListener(v->{
            boolean isValid = true;
            requiredFields.add(this.etAddressPrebook);
            requiredFields.add(this.etEmailPrebook);
            requiredFields.add(this.etDob);
            requiredFields.add(this.etDni);
            requiredFields.add(this.etPhone);
            requiredFields.add(this.etName);
            requiredFields.add(this.etLastName);
            // Stops at the first empty field, so only that field is marked with the required-field
            // error.
            for (EditText edit : requiredFields) {
                if (AppUtils.isEmpty(edit.getText().toString())) {
                    edit.setError(getResources().getString(R.string.fui_required_field));
                    edit.setFocusable(true);
                    isValid = false;
                    break;
                }
            }
            // The document number may be at most 9 characters: 9 passes and 10 is flagged. The
            // check runs only when every required field is filled.
            final int max = 9;
            if (isValid && etDni.getText().length() > max) {
                etDni.setError(getResources().getString(R.string.error_field_number_doc_sura_max_character));
                isValid = false;
            }
            if(isValid){
                for (ResponseGender gender: genders) {
                    if(selectedGender==genderHint){
                        AppUtils.showToast(getString(R.string.empty_gender), this);
                        isValid = false;
                        break;
                    }
                }
                if (isValid) {
                    for(ResponseDocType docType: docTypes){
                        if(selectedDocType==documentTypeHint){
                            AppUtils.showToast(getString(R.string.empty_doc_type), this);
                            isValid = false;
                            break;
                        }
                    }
                }
            }
            if(isValid){
                RequestCreateInsurance insurance = new RequestCreateInsurance();
                insurance.setOriginCode(originCity.getCode());
                insurance.setDestinationCode(destinationCity.getCode());
                // Each date field gets a midnight time suffix, so the API receives the field text
                // followed by 'T00:00:00'; trip dates and the birth date use the same form.
                insurance.setStartDateTrip(etDateIn.getText().toString()+"T00:00:00");
                insurance.setEndDateTrip(etDateOut.getText().toString()+"T00:00:00");
                insurance.setHomeAddress(etAddressPrebook.getText().toString());
                insurance.setContactEmail(etEmailPrebook.getText().toString());
                insurance.setBirthDate(etDob.getText().toString()+"T00:00:00");
                insurance.setIdentificationNumber(etDni.getText().toString());
                insurance.setContactPhone(etPhone.getText().toString());
                insurance.setFirstName(etName.getText().toString());
                insurance.setLastName(etLastName.getText().toString());

                // The birth date is parsed back from the yyyy-MM-dd text that dateSetListener
                // wrote into etDob.
                Date date = AppUtils.parseDate(etDob.getText().toString());

                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(date);
                Calendar today = Calendar.getInstance();
                today.setTime(new Date());

                // Starts from the difference in years and subtracts one when this year's birthday
                // is still ahead. Born in month 8, thirty years back, and checked in month 3, the
                // age goes from 30 to 29. In the same month, an earlier day also subtracts one.
                int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

                if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)) {
                    age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR) - 1;
                } else if (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)  &&
                        today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)){
                    age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR) - 1;
                }

                Log.i("Utils", "calculateAge: age -->"+age);

                insurance.setAge(age);
                // The checkbox becomes the flag letter 'S' when checked and 'N' otherwise.
                if(cbContractorInsurance.isChecked()){
                    insurance.setContractorIsInsured("S");
                } else{
                    insurance.setContractorIsInsured("N");
                }
                // Maps the chosen descriptions back to codes. If nothing matches, the gender or
                // identification type stays unset; if several entries match, the last one wins.
                for (ResponseGender gender : genders) {
                    if(gender.getDescription()==selectedGender){
                        insurance.setGender(gender.getCode());
                    }
                }
                for (ResponseDocType docType : docTypes) {
                    if(docType.getDescription()==selectedDocType){
                        insurance.setIdentificationType(docType.getCode());
                    }
                }
                // Checked again here so a click after onDestroy, once the view is cleared, starts
                // no request.
                if (presenter.view != null) {
                    presenter.view.setLoading(true);
                    // The request object packs the built insurance together with requestId. Its
                    // policyId, amount and body form the POST, and the result goes to
                    // CreateInsuranceCallback on the main thread.
                    CreateInsuranceRequest request = new CreateInsuranceRequest(new SuraClient().create(), insurance, "sura", requestId);
                    request.api.postInsurance(request.policyId, request.amount, request.insuranceRequest)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new CreateInsuranceCallback(presenter, presenter, CreateInsuranceRequest.class));
                }
            }
        });
    }

    @Override public void onDestroy() {
        // The view is cleared before super, so the view checks in this class see null once the
        // activity is destroyed.
        presenter.view = null;
        super.onDestroy();
    }
}
