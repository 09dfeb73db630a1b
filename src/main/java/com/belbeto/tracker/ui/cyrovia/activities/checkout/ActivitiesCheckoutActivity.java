/*
 * Runs the checkout screen for a booked activity, from fetching a pre-book through sending the
 * booking to opening payment. onCreate reads the chosen activity and guest counts from the
 * launching intent, builds a pre-book form and asks the presenter for a pre-book. The presenter
 * answers through the CheckoutView callbacks. showPreBook fills the passenger and addition lists
 * and swaps in the summary, price and contact-info fragments. submitBooking then clears old errors
 * and validates every laid-out form, copies the entered data into the presenter's snapshot,
 * assembles a book request and sends it off the main thread. showBookCreated opens the payment
 * screen with the booking's identifiers and prices. The presenter and activityInfo are state
 * shared across these steps, so showPreBook must have run before submitBooking is called.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;
import app.api.request.activity.ActivityBookRequest;
import app.api.client.AncillaryActivitiesService;
import app.ui.base.BaseProgressActivity;
import app.cyrovia.checkout.activity.BookCreateSubscriber;
import app.cyrovia.checkout.activity.CheckoutPresenter;
import app.cyrovia.checkout.activity.CheckoutPresenterImpl;
import app.cyrovia.checkout.activity.CheckoutView;
import app.cyrovia.checkout.activity.DialogConfirmListener;
import app.cyrovia.checkout.activity.DialogDismissListener;
import app.cyrovia.checkout.activity.EnableOnCheckListener;
import app.cyrovia.checkout.activity.ProviderClickListener;
import app.cyrovia.checkout.activity.addition.AdditionsAdapter;
import app.cyrovia.checkout.activity.addition.PassengerAdapter;
import e.i.a.r.c.a.c.collect.AdditionsCollector;
import e.i.a.r.c.a.c.collect.CyroviaSnapshot;
import e.i.a.r.c.a.c.collect.PassengerData;
import e.i.a.r.c.a.c.collect.PassengersCollector;
import e.i.a.r.c.a.c.collect.PreBookForm;
import e.i.a.r.c.a.c.selection.PassengerWithAdditions;
import e.i.a.r.c.a.c.selection.Validatable;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityPreBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAdditions;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityCreateBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPricing;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityRef;
import com.belbeto.tracker.model.cyrovia.activity.BookActivity;
import com.belbeto.tracker.model.cyrovia.activity.Description;
import com.belbeto.tracker.model.cyrovia.activity.LongDescription;
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;
import com.belbeto.tracker.model.cyrovia.activity.PickupAddition;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDown;
import com.belbeto.tracker.model.cyrovia.activity.ServiceAddition;
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment.ActivitiesCheckoutAmountToPayFragment;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment.ActivitiesCheckoutContactInfoFragment;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment.ActivitiesCheckoutMainFragment;
import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The screen is also the CheckoutView its presenter reports to. Each show* callback first hides
 * the progress indicator that onCreate or submitBooking put up before the request.
 */
public class ActivitiesCheckoutActivity extends BaseProgressActivity implements CheckoutView {

    @BindView(R.id.checkout_button)
    public Button checkoutButton;
    /**
     * Read by adapter position in areAllFormsValid and submitBooking, so its order must match the
     * order showPreBook adds additions in.
     */
    @BindView(R.id.cyrovia_activity_additions_recycler_view)
    public RecyclerView activityAdditionsRecyclerView;
    @BindView(R.id.passengers_recycler_view)
    public RecyclerView passengersRecyclerView;
    /**
     * Text typed here goes into the booked info as special requests. Empty text is sent as null.
     */
    @BindView(R.id.special_requests)
    public EditText specialRequestsEditText;

    /**
     * Item counts of both adapters set the upper bound of the validation, reset and collection
     * loops.
     */
    public AdditionsAdapter additionsAdapter;
    public PassengerAdapter passengerAdapter;
    /**
     * Assigned only in showPreBook, and only when the layout has the contact container. Until then
     * it is null, yet areAllFormsValid and submitBooking use it directly.
     */
    public ActivitiesCheckoutContactInfoFragment contactInfoFragment;

    /**
     * Set through attachView. Several methods cast it to CheckoutPresenterImpl to reach preBook,
     * requestInfo and activityDetail, so the attached object must be that class.
     */
    public CheckoutPresenter presenter;

    /**
     * Both strings are copied from the activity detail in onCreate and later passed to the main
     * fragment and the payment screen.
     */
    public String activityName;
    public String starsLevel;
    /**
     * The first entry of the pre-book's activitiesInfo, stored by showPreBook. submitBooking reads
     * its passengers and additions lists from here.
     */
    public CyroviaActivityInfo activityInfo;

    /** True once the pre-book has come back with terms to show. */
    public boolean hasViatorTerms() {
        // The cast requires the attached presenter to be a CheckoutPresenterImpl. Both conditions
        // are read from it on each call, so the answer changes once the pre-book arrives.
        CheckoutPresenterImpl checkoutPresenter = (CheckoutPresenterImpl) presenter;
        return checkoutPresenter.preBook != null && !AppUtils.isEmptyString(checkoutPresenter.getTermsAndConditions());
    }

    /**
     * Shows the presenter's terms text, parsed as HTML, in a dialog built from a layout with a
     * checkbox and cancel and accept buttons. The checkbox listener receives the accept button,
     * and both button listeners receive the dialog.
     */
    public static void showTermsAndConditions(ActivitiesCheckoutActivity activity) {
        final Spanned acceptMSg = Html.fromHtml(((CheckoutPresenterImpl) activity.presenter).getTermsAndConditions());

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_checkbox_terms_and_conditions, null);
        alertDialogBuilder.setTitle(R.string.terms_and_conditions);
        alertDialogBuilder.setView(view);

        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnAccept = view.findViewById(R.id.btn_accept);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        TextView textView = view.findViewById(R.id.description);

        textView.setText(acceptMSg);

        // The dialog has to be created before the listeners below are built, because the dismiss
        // and confirm listeners are handed this instance.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        checkBox.setOnCheckedChangeListener(new EnableOnCheckListener(activity, btnAccept));
        btnCancel.setOnClickListener(new DialogDismissListener(activity, alertDialog));
        btnAccept.setOnClickListener(new DialogConfirmListener(activity, alertDialog));

        alertDialog.show();
    }

    /**
     * Checks the passenger forms first, then the addition forms, then the contact fields, and
     * returns true only if all three pass. findViewHolderForAdapterPosition returns null for a
     * position that is not laid out, and such positions are skipped, so they never fail the check.
     * Only holders implementing Validatable are asked.
     */
    public boolean areAllFormsValid() {
        boolean areValidPassengersForms = true, areAdditionsValid = true;

        for (int index = 0; passengerAdapter.getItemCount() > index; index++) {
            RecyclerView.ViewHolder vh = passengersRecyclerView.findViewHolderForAdapterPosition(index);
            if (vh instanceof Validatable) {
                boolean passengerValid = ((Validatable) vh).isValid();

                // Once the flag turns false it stays false, but isValid is still called on every
                // later holder. For example, results valid, invalid, valid give true, false,
                // false.
                if (!areValidPassengersForms || !passengerValid)
                    areValidPassengersForms = false;
                else areValidPassengersForms = true;
            }
        }
        Log.e("areValidPassengersForms", "" + areValidPassengersForms);

        // The addition forms are checked only after all passenger forms pass. When a passenger
        // form fails, areAdditionsValid keeps its initial true, and the method still returns false
        // through the passenger flag.
        if (areValidPassengersForms) {
            for (int index = 0; additionsAdapter.getItemCount() > index; index++) {
                Log.e("validaForm index" , "" + index);
                RecyclerView.ViewHolder vh = activityAdditionsRecyclerView.findViewHolderForAdapterPosition(index);
                if (vh instanceof Validatable) {
                    boolean isValidForm = ((Validatable) vh).isValid();
                    Log.e("validaForm->" , "" + isValidForm);
                    if (!areAdditionsValid || !isValidForm)
                        areAdditionsValid = false;
                    else areAdditionsValid = true;
                }
            }
        }

        // validateInput runs here for the log. Because of short-circuit evaluation, it runs again
        // in the return statement only when both list flags are true.
        Log.e("contactInfoFragment", "" + contactInfoFragment.validateInput());
        return areValidPassengersForms && areAdditionsValid && contactInfoFragment.validateInput();
    }

    @Override
    public void showBookingFailure() {
        // Booking errors leave the screen open so the entered data stays for another try.
        hideProgress();
        Toast.makeText(this, R.string.could_not_create_booking, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBookingError(String message) {
        hideProgress();
        // The toast shows the resource text, a colon and a space, then the server message.
        final String messageFormatted = String.format("%s: %s", getString(R.string.could_not_create_booking), message);
        Toast.makeText(this, messageFormatted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPreBookFailure() {
        // Without a pre-book there is nothing to fill in, so this failure also closes the screen.
        hideProgress();
        Toast.makeText(this, R.string.could_not_get_the_checkout_information, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void attachView(MvpView view) {
        // onCreate passes the new presenter here, even though the parameter is typed as MvpView.
        // An argument that does not implement CheckoutPresenter fails this cast with a
        // ClassCastException.
        this.presenter = (CheckoutPresenter) view;
    }

    @Override
    public void showConnectionError() {
        // Connection errors close the screen just as pre-book failures do.
        hideProgress();
        Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showPreBookError(String message) {
        hideProgress();
        // Formatting with a lone %s returns the message unchanged, or the text "null" when the
        // message is null.
        final String messageFormatted = String.format("%s", message);
        Toast.makeText(this, messageFormatted, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Whether the session is logged in is checked at the moment of leaving, not when the
        // screen opened. The calling screen receives it under IS_LOGGED.
        Intent returnIntent = new Intent();
        if (SessionManager.getInstance().isLoggedIn()) {
            Log.e("***backpressed", "true");
            returnIntent.putExtra("IS_LOGGED", true);
        } else {
            Log.e("***backpressed", "false");
            returnIntent.putExtra("IS_LOGGED", false);
        }
        // The result is set before super.onBackPressed() finishes the activity, so result code 3
        // and the extra are delivered to the caller.
        setResult(3, returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and installs the toolbar it contains as the action bar. The up arrow it
        // enables is handled in onOptionsItemSelected.
        setSupportActionBar((Toolbar) ViewUtils.setContentAndFindView(this, R.layout.activity_cyrovia_activity_checkout, this, R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // This snapshot is handed to the presenter; submitBooking later fills it through
        // presenter.requestInfo.
        CyroviaSnapshot requestInfo = new CyroviaSnapshot();
        // The activity detail is unwrapped here for the name, the stars level and the presenter.
        // It is unwrapped again further down to get the activity id for the pre-book form.
        final CyroviaActivityDetail detail = (CyroviaActivityDetail) ViewUtils.unwrapExtra(this, "ARG_ACTIVITY_DETAIL");
        activityName = detail.name;
        starsLevel = detail.starsLevel;
        String provider = getIntent().getStringExtra("ARG_PROVIDER");
        final AncillaryActivitiesService ancillaryActivitiesService = new AncillaryActivitiesService();

        // The presenter must be attached before requestPreBook runs, because the pre-book result
        // comes back through this view.
        attachView(new CheckoutPresenterImpl(this, ancillaryActivitiesService, detail, requestInfo, provider));

        // The checkout button's listener gets this screen and the provider string from the intent.
        checkoutButton.setOnClickListener(new ProviderClickListener(this, provider));

        RecyclerView.LayoutManager passengersLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets each list size itself to its content. Turning off nested scrolling
        // makes the passenger list scroll with the surrounding layout instead of on its own.
        passengersLayoutManager.setAutoMeasureEnabled(true);
        passengerAdapter = new PassengerAdapter();

        passengersRecyclerView.setAdapter(passengerAdapter);
        passengersRecyclerView.setLayoutManager(passengersLayoutManager);
        passengersRecyclerView.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager additionsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        additionsLayoutManager.setAutoMeasureEnabled(true);
        additionsAdapter = new AdditionsAdapter();

        activityAdditionsRecyclerView.setAdapter(additionsAdapter);
        activityAdditionsRecyclerView.setLayoutManager(additionsLayoutManager);

        // This progress stays up until a pre-book callback hides it.
        showProgress(getString(R.string.searching));

        final Intent intent = getIntent();
        // Each guest count is copied as the string the intent holds, and a missing extra leaves
        // its field null. The filled form is then sent to the presenter's requestPreBook.
        final PreBookForm preBookForm = new PreBookForm();
        final CyroviaActivityDetail detailArg = Parcels.unwrap(intent.getParcelableExtra("ARG_ACTIVITY_DETAIL"));

        preBookForm.requestId = intent.getStringExtra("ARG_REQUEST_ID");
        preBookForm.selectedDate = intent.getStringExtra("ARG_SELECTED_DATE");
        preBookForm.optionId = intent.getStringExtra("ARG_OPTION_ID");
        preBookForm.numOfAdults = intent.getStringExtra("ARG_NUM_OF_ADULTS");
        preBookForm.numOfChildren = intent.getStringExtra("ARG_NUM_OF_CHILDREN");
        preBookForm.numOfUnits = intent.getStringExtra("ARG_NUM_OF_UNITS");
        preBookForm.numOfInfants = intent.getStringExtra("ARG_NUM_OF_INFANTS");
        preBookForm.numOfYouths = intent.getStringExtra("ARG_NUM_OF_YOUTHS");
        preBookForm.numOfSeniors = intent.getStringExtra("ARG_NUM_OF_SENIORS");
        preBookForm.activityId = detailArg.activityId;
        preBookForm.locale = AppUtils.getLanguage();

        ((CheckoutPresenterImpl) presenter).requestPreBook(preBookForm);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it returns the same result code
        // and login extra as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, and works on the screen it is given. It clears earlier error markers, validates the
     * forms, gathers the entered data and, if the presenter holds what a booking needs, sends the
     * create-booking request. When validation fails it returns before any progress is shown.
     */
    public static void submitBooking(ActivitiesCheckoutActivity activity) {
        // reset is called only on holders that are laid out and implement Validatable, matching
        // the holders areAllFormsValid checks next.
        for (int i = 0; activity.passengerAdapter.getItemCount() > i; i++) {
            RecyclerView.ViewHolder vh = activity.passengersRecyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof Validatable) {
                ((Validatable) vh).reset();
            }
        }

        for (int i = 0; activity.additionsAdapter.getItemCount() > i; i++) {
            RecyclerView.ViewHolder vh = activity.activityAdditionsRecyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof Validatable) {
                ((Validatable) vh).reset();
            }
        }

        ActivitiesCheckoutContactInfoFragment contactInfoFragmentTmp = activity.contactInfoFragment;

        // Each contact field is checked for null before its error is cleared. The same three
        // fields are checked for null again when they are read below.
        if (contactInfoFragmentTmp.emailEditText != null) {
            contactInfoFragmentTmp.emailEditText.setError(null);
        }

        if (contactInfoFragmentTmp.phoneNumberEditText != null) {
            contactInfoFragmentTmp.phoneNumberEditText.setError(null);
        }

        if (contactInfoFragmentTmp.contactFullNameEditText != null) {
            contactInfoFragmentTmp.contactFullNameEditText.setError(null);
        }

        // The forms are checked once their old errors are cleared; a form in error stops the booking.
        if (!activity.areAllFormsValid()) {
            return;
        }

        // Combines session values (language, API key, user id) with the contact fields. A contact
        // field that is null gives a null value here.
        final PassengerData input = new PassengerData();


        input.locale = AppUtils.getLanguage();
        input.apiKey = Application.getApiKey();
        input.fcUserId = AppUtils.getUserId(activity);
        input.fcUserLang = AppUtils.getLanguage();
        input.fcUserName = activity.contactInfoFragment.contactFullNameEditText != null ? ViewUtils.textOf(activity.contactInfoFragment.contactFullNameEditText) : null;
        input.email = activity.contactInfoFragment.emailEditText != null ? activity.contactInfoFragment.emailEditText.getText().toString() : null;
        input.phone = activity.contactInfoFragment.phoneNumberEditText != null ? activity.contactInfoFragment.phoneNumberEditText.getText().toString() : null;
        input.thumb = activity.getIntent().getStringExtra("ARG_ACTIVITY_THUMB");

        String specialRequests = activity.specialRequestsEditText.getText().toString();
        input.specialRequests = TextUtils.isEmpty(specialRequests) ? null : specialRequests;

        // The collectors read the laid-out holders against the pre-book's lists. A list the
        // pre-book did not include leaves the matching input field unset.
        if (activity.activityInfo.activityAdditions != null) {
            int itemCount = activity.additionsAdapter.getItemCount();
            final AdditionsCollector additionsCollector = new AdditionsCollector(activity.activityAdditionsRecyclerView, itemCount, activity.activityInfo.activityAdditions);

            input.activityAdditions = (CyroviaActivityAdditions) additionsCollector.collect();
        }

        if (activity.activityInfo.passengers != null) {
            int itemCount = activity.passengerAdapter.getItemCount();
            final PassengersCollector passengersCollector = new PassengersCollector(activity.passengersRecyclerView, itemCount, activity.activityInfo.passengers);

            input.passengers = (List) passengersCollector.collect();
        }

        // The request id comes from the launching intent. It is checked for emptiness before any
        // booking request is made.
        String requestId = activity.getIntent().getStringExtra("ARG_REQUEST_ID");
        // Progress is shown before the precondition check, and the failure branch below hides it
        // again through showBookingFailure.
        activity.showProgress(activity.getString(R.string.please_wait));

        final CheckoutPresenterImpl presenter = (CheckoutPresenterImpl) activity.presenter;
        if (presenter.preBook != null && presenter.activityDetail != null && !AppUtils.isEmpty(requestId)) {
            // Writes into the presenter's requestInfo snapshot, so the presenter keeps the detail,
            // the pre-book, the terms and the entered data of this submission.
            final CyroviaSnapshot snapshot = presenter.requestInfo;
            snapshot.detail = presenter.activityDetail;
            snapshot.preBook = presenter.preBook;
            snapshot.termsAndConditions = presenter.getTermsAndConditions();
            snapshot.passengerData = input;
            if (snapshot.detail == null || snapshot.passengerData == null || snapshot.preBook == null) {
                throw new IllegalArgumentException("Instances for AncillairesActivityPreBook, PassengerData and CyroviaActivityDetail are needed");
            }

            // Assemble the booking request from the pre-book, the activity detail and the entered data
            final AncillairesActivityBookRequest request = new AncillairesActivityBookRequest();
            final CyroviaActivityInfo bookedInfo = new CyroviaActivityInfo();
            CyroviaActivityInfo preBookInfo = null;
            // Only the first activity info of the pre-book is used. With none, the option, date,
            // pricing and cancellation fields below stay unset.
            List<CyroviaActivityInfo> activitiesInfo = snapshot.preBook.activitiesInfo;
            if (activitiesInfo != null && !activitiesInfo.isEmpty()) {
                preBookInfo = activitiesInfo.get(0);
            }

            // The ref carries the user's identity and contact details, all copied from the
            // collected input.
            request.ref = new CyroviaActivityRef();
            final CyroviaActivityRef ref = request.ref;
            final PassengerData bookInput = snapshot.passengerData;
            ref.apiKey = bookInput.apiKey;
            ref.fcUserId = bookInput.fcUserId;
            ref.fcUserLang = bookInput.fcUserLang;
            ref.fcUserName = bookInput.fcUserName;
            ref.email = bookInput.email;
            ref.phone = bookInput.phone;

            request.bookActivity = new BookActivity();
            final BookActivity bookActivity = request.bookActivity;
            final AncillairesActivityPreBook preBook = snapshot.preBook;
            // The requested price and currency are the pre-book's totals as received, not
            // recalculated here.
            bookActivity.requestedPrice = preBook.totalPrice;
            bookActivity.currency = preBook.currency;
            bookActivity.cyroviaActivityInfo = new ArrayList<>();
            // bookedInfo goes into the list before its fields are filled. It is the same object,
            // so every assignment below ends up in the request.
            request.bookActivity.cyroviaActivityInfo.add(bookedInfo);

            final CyroviaActivityDetail detail = snapshot.detail;
            bookedInfo.activityPhone = detail.activityPhone;
            bookedInfo.activityId = detail.activityId;
            bookedInfo.location = detail.location;
            bookedInfo.categoryName = detail.categoryName;
            bookedInfo.name = detail.name;
            final PassengerData snapshotInput = snapshot.passengerData;
            bookedInfo.thumb = snapshotInput.thumb;
            bookedInfo.starsLevel = detail.starsLevel;
            bookedInfo.specialRequests = snapshotInput.specialRequests;
            bookedInfo.activityAdditions = snapshotInput.activityAdditions;
            bookedInfo.passengers = snapshotInput.passengers;
            bookedInfo.termsAndConditions = snapshot.termsAndConditions;

            // Voucher remarks are copied only when the detail has both a description and a long
            // description.
            final Description description = detail.description;
            if (description != null) {
                final LongDescription longDescription = description.longDescription;
                if (longDescription != null) {
                    bookedInfo.voucherRemarks = longDescription.voucherRemarks;
                }
            }

            if (preBookInfo != null) {
                bookedInfo.optionId = preBookInfo.optionId;
                bookedInfo.date = preBookInfo.date;
                bookedInfo.activityPricing = preBookInfo.activityPricing;
                bookedInfo.cancellationPolicy = preBookInfo.cancellationPolicy;
            }

            // A new subscriber is made for each submission and stored on the presenter, replacing
            // any earlier one.
            presenter.bookCreateSubscriber = new BookCreateSubscriber(presenter, presenter, ActivityBookRequest.class);
            // The request is built from the presenter's service, the assembled body, the request
            // id and the presenter's bookingId. The locale is then set from the collected input.
            final ActivityBookRequest bookRequest = new ActivityBookRequest(presenter.requestFactory.getService(), request, requestId, presenter.bookingId);
            bookRequest.locale = input.locale;
            // The call runs on the IO scheduler and its results are observed on the main thread,
            // so the subscriber's callbacks can update this screen.
            bookRequest.api.createBookActivity(bookRequest.orderId, bookRequest.customerId, bookRequest.locale, bookRequest.currency, bookRequest.bookRequest)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(presenter.bookCreateSubscriber);
        } else {
            // Any missing piece (pre-book, detail or request id) ends the attempt with a toast and
            // hides the progress shown above.
            presenter.view.showBookingFailure();
        }
    }

    @Override
    public void showBookCreated(CyroviaActivityCreateBook createBook) {
        hideProgress();
        final CyroviaActivityInfo cyroviaActivityInfo = createBook.cyroviaActivityInfo.get(0);
        final String guestsNumber = String.valueOf(cyroviaActivityInfo.passengers.size());
        final Intent intent = new Intent(this, ActivitiesPaymentActivity.class);
        intent.putExtra("ARG_OPTION_ACTIVITY_NAME", getIntent().getStringExtra("ARG_OPTION_NAME"));
        // The innermost ViewUtils.putExtraThenRead call receives the selected date from this
        // screen's intent, and the outermost call's result is stored as ARG_PROVIDER.
        intent.putExtra("ARG_PROVIDER",
                ViewUtils.putExtraThenRead(intent, "ARG_REQUEST_ID",
                        ViewUtils.putExtraThenRead(intent, "ARG_SELECTED_DATE",
                                getIntent().getStringExtra("ARG_SELECTED_DATE"), this,
                                "ARG_REQUEST_ID"), this, "ARG_PROVIDER"));
        intent.putExtra("ARG_BOOKING_ID", createBook.bookingId);
        intent.putExtra("ARG_ORDER_ID", createBook.orderId);
        intent.putExtra("ARG_CURRENCY", createBook.currency);
        intent.putExtra("ARG_REQUESTED_PRICE", createBook.requestedPrice);
        intent.putExtra("ARG_ACTIVITY_NAME", cyroviaActivityInfo.name);
        intent.putExtra("ARG_VOUCHER_REMARKS", cyroviaActivityInfo.voucherRemarks.desc);
        intent.putExtra("ARG_ACTIVITY_PHONE_NUMBER", cyroviaActivityInfo.activityPhone);
        intent.putExtra("ARG_ACTIVITY_LOCATION", Parcels.wrap(cyroviaActivityInfo.location));
        intent.putExtra("ARG_STARS_RATE", starsLevel);
        intent.putExtra("ARG_PASSENGERS_NUMBER", guestsNumber);
        intent.putExtra("ARG_WEB_URL_PAYMENT", createBook.webUrlPayment);
        // The formatted total comes from the same first activity info's pricing as the break-down
        // below.
        intent.putExtra("ARG_TOTAL_PRICE_FORMATTED", createBook.cyroviaActivityInfo.get(0).activityPricing.priceFormatted);

        final PriceBreakDown priceBreakDown = cyroviaActivityInfo.activityPricing.priceBreakDown;
        // The break-down extra is added only when present, so the payment screen may receive no
        // ARG_PRICE_BREAK_DOWN at all.
        if (priceBreakDown != null) {
            intent.putExtra("ARG_PRICE_BREAK_DOWN", Parcels.wrap(priceBreakDown));
        }

        intent.putExtra("ARG_TERMS_AND_CONDITIONS", cyroviaActivityInfo.termsAndConditions);

        // This screen is not finished, so it stays on the back stack under the payment screen.
        startActivity(intent);
    }

    @Override
    public void showPreBook(AncillairesActivityPreBook preBook) {
        hideProgress();
        activityInfo = preBook.activitiesInfo.get(0);

        final List<Passenger> passengers = activityInfo.passengers;
        if (passengers != null) {
            findViewById(R.id.passengers_container).setVisibility(View.VISIBLE);
            passengersRecyclerView.setVisibility(View.VISIBLE);

            final PassengerAdapter adapter = passengerAdapter;
            // The adapter's items are cleared first, so a second pre-book replaces the list
            // instead of adding to it. Each passenger is wrapped in a PassengerWithAdditions.
            adapter.items.clear();
            for (Passenger passenger : passengers) {
                adapter.items.add(new PassengerWithAdditions(passenger));
            }
            adapter.notifyItemsChanged();
        }

        if (activityInfo.activityAdditions != null) {
            findViewById(R.id.cyrovia_activity_additions_container).setVisibility(View.VISIBLE);
            activityAdditionsRecyclerView.setVisibility(View.VISIBLE);

            final AdditionsAdapter adapter = additionsAdapter;
            final CyroviaActivityAdditions additions = activityInfo.activityAdditions;
            // Additions are flattened into one list in a fixed order: text, numeric, numeric
            // range, true/false, service, then pickup. For example, two text additions and one
            // pickup give positions 0 and 1 for the text items and 2 for the pickup, and the
            // validation and collection loops follow these positions.
            adapter.additions.clear();

            final List<TextAddition> textAdditions = additions.textAdditions;
            if (textAdditions != null) {
                adapter.additions.addAll(textAdditions);
            }
            final List<NumericAddition> numericAdditions = additions.numericAdditions;
            if (numericAdditions != null) {
                adapter.additions.addAll(numericAdditions);
            }
            final List<NumericRangeAddition> numericRangeAdditions = additions.numericRangeAdditions;
            if (numericRangeAdditions != null) {
                adapter.additions.addAll(numericRangeAdditions);
            }
            final List<TrueFalseAddition> trueFalseAdditions = additions.trueFalseAdditions;
            if (trueFalseAdditions != null) {
                adapter.additions.addAll(trueFalseAdditions);
            }
            final List<ServiceAddition> servicesAdditions = additions.servicesAdditions;
            if (servicesAdditions != null) {
                adapter.additions.addAll(servicesAdditions);
            }
            final List<PickupAddition> pickupAdditions = additions.pickupAdditions;
            if (pickupAdditions != null) {
                adapter.additions.addAll(pickupAdditions);
            }
            adapter.notifyDataSetChanged();
        }

        // The special-requests section is shown whether or not the lists are present.
        findViewById(R.id.special_requests_container).setVisibility(View.VISIBLE);

        final String activityName = this.activityName;
        final String starsLevel = this.starsLevel;

        // Each fragment is added only when the current layout contains its container, so a layout
        // without one skips that section.
        if (findViewById(R.id.fragment_checkout_main) != null) {
            String optionName = getIntent().getStringExtra("ARG_OPTION_NAME");
            String numOfAdults = getIntent().getStringExtra("ARG_NUM_OF_ADULTS");
            String numOfChildren = getIntent().getStringExtra("ARG_NUM_OF_CHILDREN");
            String numOfInfants = getIntent().getStringExtra("ARG_NUM_OF_INFANTS");
            String numOfSeniors = getIntent().getStringExtra("ARG_NUM_OF_SENIORS");
            String numOfYouths = getIntent().getStringExtra("ARG_NUM_OF_YOUTHS");
            String selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
            String policies = getIntent().getStringExtra("ARG_POLICIES");


            final ActivitiesCheckoutMainFragment mainFragment = new ActivitiesCheckoutMainFragment();
            final Bundle args = ViewUtils.bundleOf("ARG_STARS_LEVEL", starsLevel, "ARG_ACTIVITY_NAME", activityName);
            args.putString("ARG_OPTION_NAME", optionName);
            args.putString("ARG_NUM_OF_ADULTS", numOfAdults);
            args.putString("ARG_NUM_OF_CHILDREN", numOfChildren);
            args.putString("ARG_NUM_OF_INFANTS", numOfInfants);
            args.putString("ARG_NUM_OF_SENIORS", numOfSeniors);
            args.putString("ARG_NUM_OF_YOUTHS", numOfYouths);
            args.putString("ARG_SELECTED_DATE", selectedDate);

            // Policies are put into the arguments only when the launching intent supplied them.
            if (policies != null) {
                args.putString("ARG_POLICIES", policies);
            }

            mainFragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_checkout_main, mainFragment);
            transaction.commit();
        }

        if (findViewById(R.id.fragment_checkout_amount_to_pay) != null) {
            final CyroviaActivityPricing activityPricing = this.activityInfo.activityPricing;
            final PriceBreakDown priceBreakDown = activityPricing.priceBreakDown;
            // The guest count is the passenger list size, or 0 when the pre-book has no passengers
            // list.
            final int guestsNumber = passengers != null ? passengers.size() : 0;
            final String currency = activityPricing.currency;
            final String price = activityPricing.price;
            final String priceFormatted = activityPricing.priceFormatted;

            final ActivitiesCheckoutAmountToPayFragment amountToPayFragment =  ActivitiesCheckoutAmountToPayFragment.newInstance(
                    guestsNumber,
                    priceBreakDown,
                    price,
                    activityPricing.tax,
                    currency,
                    priceFormatted,
                    getIntent().getStringExtra("ARG_PROVIDER"));

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_checkout_amount_to_pay, amountToPayFragment);
            transaction.commit();
        }


        // The contact fragment is created only here. A committed transaction is applied
        // asynchronously, so the fragment's fields can still be null right after; submitBooking
        // checks them for null before using them.
        if (findViewById(R.id.fragment_checkout_contact_info) != null) {
            this.contactInfoFragment = new ActivitiesCheckoutContactInfoFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_checkout_contact_info, contactInfoFragment);
            transaction.commit();
        }
    }


}
