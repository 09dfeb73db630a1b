/*
 * Runs the checkout screen for a lounge booking. onCreate reads the chosen lounge, option, date,
 * hour, units and origin from the launching intent. It places the summary, amount, contact and
 * either flight-info or rooms-info fragments, then builds one passenger row per selected unit. The
 * checkout button validates contact fields, then passenger names, then flight info for
 * "lounge_pass", and on success builds a RequestBookCreate and passes it to the presenter. The
 * presenter answers through the CheckoutCallbacks methods here, and the presenter field is only
 * set by the attachView call at the end of onCreate.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookLounge;
import com.belbeto.tracker.model.cyrovia.lounge.Flight;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.Passenger;
import com.belbeto.tracker.model.cyrovia.lounge.Price;
import com.belbeto.tracker.model.cyrovia.lounge.Rating;
import com.belbeto.tracker.model.cyrovia.lounge.Ref;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;
import com.belbeto.tracker.model.cyrovia.lounge.User;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutAmountToPayFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutContactInfoFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutFlightInfoFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutMainFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment.CyvaLorCheckoutRoomsInfoFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder.PassengerViewHolder;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;
import com.belbeto.tracker.ui.cyrovia.viplounges.payment.CyvaLorPaymentActivity;

import app.api.client.LoungesService;
import app.ui.base.BaseProgressActivity;
import app.lounge.checkout.CheckoutCallbacks;
import app.lounge.checkout.CheckoutPresenter;
import app.lounge.checkout.CheckoutStepRunnable;
import app.lounge.checkout.CheckoutView;
import app.lounge.checkout.passenger.PassengerAdapter;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as the presenter's callback target. It also owns the fragment references the checkout
 * button reads from, so those fragments must have been placed in onCreate before a click.
 */
public class CyvaLorCheckoutActivity extends BaseProgressActivity implements CheckoutCallbacks {

  @BindView(R.id.passengers_container)
  public LinearLayout passengersContainer;

  @BindView(R.id.passengers_recycler_view)
  public RecyclerView rvPassengers;

  /**
   * Overwritten in onCreate from the intent, which falls back to 1 when the extra is absent; it is
   * only forwarded to the payment screen.
   */
  public int totalPassengerSelected = 0;
  public String optionName;
  public String origin;
  public Lounge lounge;
  public Price price;
  public String policies;
  public String requestId;
  public String selectedDate;
  public String selectedHour;
  public String numOfUnits;
  public String selectedCurrency;
  /**
   * Replaced in onCreate by the map unwrapped from the intent; each entry's selected quantity
   * decides how many passenger rows of that unit type are built.
   */
  public Map<String, UnitSelectModel> unitTypeSelected = new HashMap<>();
  public CyvaLorCheckoutAmountToPayFragment amountToPayFragment;
  public CyvaLorCheckoutContactInfoFragment contactInfoFragment;
  public CyvaLorCheckoutFlightInfoFragment flightInfoFragment;
  public CyvaLorCheckoutRoomsInfoFragment roomsInfoFragment;
  public PassengerAdapter adapter;
  /**
   * Set only through attachView and cast to CheckoutPresenter when a booking is submitted.
   */
  public CheckoutView presenter;
  /**
   * Holds one entry per selected unit; the adapter displays this list and the checkout writes
   * names into a copy of it by position.
   */
  public ArrayList<Passenger> passengers;

  /**
   * Returns the given activity's presenter, which is null until attachView has run.
   */
  public static CheckoutView getPresenter(CyvaLorCheckoutActivity activity) {
    return activity.presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cyrovia_activity_checkout);
    ButterKnife.bind(this);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

    // The lounge must be present, because its rating and name are read just below and its id,
    // airport and terminal later.
    lounge = (Lounge) Parcels.unwrap(getIntent().getParcelableExtra("ARG_VIP_LOUNGE"));

    numOfUnits = getIntent().getStringExtra("ARG_NUM_OF_UNITS");
    unitTypeSelected =
        (Map<String, UnitSelectModel>) Parcels.unwrap(getIntent().getParcelableExtra("ARG_UNIT_TYPE_SELECTED"));
    price = (Price) Parcels.unwrap(getIntent().getParcelableExtra("ARG_OPTION_PRICE"));
    selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
    selectedHour = getIntent().getStringExtra("ARG_SELECTED_HOUR");
    optionName = getIntent().getStringExtra("ARG_OPTION_NAME");
    policies = getIntent().getStringExtra("ARG_POLICIES");
    requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
    origin = getIntent().getStringExtra("ARG_ORIGIN");
    selectedCurrency = getIntent().getStringExtra("ARG_SELECTED_CURRENCY");
    totalPassengerSelected = getIntent().getIntExtra("ARG_TOTAL_PASSENGER_SELECTED", 1);
    // The same extra is read again in clickBtnCheckout as the booking's inventoryId, so both
    // places send the same option id.
    String optionId = getIntent().getStringExtra("ARG_OPTION_ID");

    // Each fragment is placed only if its container exists in the inflated layout; otherwise its
    // field stays null.
    if (findViewById(R.id.fragment_checkout_main) != null) {
      Rating rating = lounge.rating;
      // The average rating is passed as text, or "0" when the lounge has no rating object.
      String starsLevel = rating != null ? String.valueOf(rating.avg) : "0";
      String loungeName = lounge.name;
      Fragment mainFragment = new CyvaLorCheckoutMainFragment();
      Bundle args = new Bundle();
      args.putString("ARG_STARS_LEVEL", starsLevel);
      args.putString("ARG_VIP_LOUNGE_NAME", loungeName);
      args.putString("ARG_OPTION_NAME", optionName);
      args.putParcelable("ARG_UNIT_TYPE_SELECTED", Parcels.wrap(unitTypeSelected));
      args.putString("ARG_SELECTED_DATE", selectedDate);
      args.putString("ARG_SELECTED_HOUR", selectedHour);

      // When there are no policies, the key is left out of the fragment's arguments.
      if (policies != null) {
        args.putString("ARG_POLICIES", policies);
      }

      mainFragment.setArguments(args);
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment_checkout_main, mainFragment);
      transaction.commit();
    }

    if (findViewById(R.id.fragment_checkout_amount_to_pay) != null) {
      // unitTypeSelected has the Quantity and Name of the UnitType selected in the option card
      CyvaLorCheckoutAmountToPayFragment fragment = new CyvaLorCheckoutAmountToPayFragment();
      Bundle args = new Bundle();
      args.putParcelable("ARG_UNIT_TYPE_SELECTED", Parcels.wrap(unitTypeSelected));
      // The tax amount starts at "0.00".
      args.putString("ARG_TOTAL_PRICE_TAX", "0.00");
      args.putString("ARG_PRICE_CURRENCY", selectedCurrency);
      fragment.setArguments(args);
      // The reference is kept because showBookingDetail reads totalPrice from this fragment.
      amountToPayFragment = fragment;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment_checkout_amount_to_pay, amountToPayFragment);
      transaction.commit();
    }

    if (findViewById(R.id.fragment_checkout_contact_info) != null) {
      CyvaLorCheckoutContactInfoFragment fragment = new CyvaLorCheckoutContactInfoFragment();
      Bundle args = new Bundle();
      args.putString("ARG_ORIGIN", origin);
      fragment.setArguments(args);
      // The reference is kept because clickBtnCheckout reads the contact fields and selected
      // country code from it.
      contactInfoFragment = fragment;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment_checkout_contact_info, contactInfoFragment);
      transaction.commit();
    }

    // Origin must not be null here. "lounge_pass" adds the flight-info fragment, "lounge_buddy"
    // adds the rooms fragment, and any other value adds neither.
    if (origin.equals("lounge_pass")) {
      findViewById(R.id.fragment_flight_info).setVisibility(View.VISIBLE);
      if (findViewById(R.id.fragment_flight_info) != null) {
        flightInfoFragment = new CyvaLorCheckoutFlightInfoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_flight_info, flightInfoFragment);
        transaction.commit();
      }
    }

    if (origin.equals("lounge_buddy")) {
      findViewById(R.id.fragment_rooms_info).setVisibility(View.VISIBLE);
      if (findViewById(R.id.fragment_rooms_info) != null) {
        roomsInfoFragment = new CyvaLorCheckoutRoomsInfoFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_rooms_info, roomsInfoFragment);
        transaction.commit();
      }
    }

    // Builds one passenger per selected unit, where k is the index within that unit type. Only the
    // first "adult" or "room" unit met in the map's iteration order gets "Yes". For example,
    // entries child×2 then adult×2 give child "0", child "1", adult "0" with "Yes", adult "1".
    passengers = new ArrayList<>();
    boolean firstAdultAdded = false;
    for (Map.Entry<String, UnitSelectModel> entry : unitTypeSelected.entrySet()) {
      UnitSelectModel value = entry.getValue();
      int quantity = value.getNumerUnitSelected();
      for (int k = 0; k < quantity; k++) {
        if ((!firstAdultAdded)
            && (value.getUnitType().equals("adult")
                || value.getUnitType().equals("room"))) {
          passengers.add(new Passenger("", "", value.getUnitType(), "Yes", k + ""));
          firstAdultAdded = true;
        } else {
          passengers.add(new Passenger("", "", value.getUnitType(), "", k + ""));
        }
      }
    }

    // Shows the passenger list in a vertical RecyclerView backed by the list just built.
    passengersContainer.setVisibility(View.VISIBLE);
    adapter = new PassengerAdapter(this, passengers);
    rvPassengers.setAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvPassengers.setLayoutManager(layoutManager);

    // The user id, API key and language read here are read again when the booking request is
    // built.
    LoungesService loungesService = new LoungesService();
    String userId = AppUtils.getUserId(this);
    String apiKey = Application.getApiKey();
    String userLang = AppUtils.getUserLanguage();

    // The presenter gets this activity as its callback target; attachView stores it in presenter.
    attachView(
        new CheckoutPresenter(
            this,
            lounge,
            loungesService,
            selectedDate,
            selectedHour,
            optionId,
            numOfUnits,
            requestId,
            apiKey,
            userId,
            origin,
            userLang));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Returns result code 3 to the caller, with IS_LOGGED telling whether the session is logged in
   * at the moment back is pressed.
   */
  @Override
  public void onBackPressed() {
    Intent intent = new Intent();
    if (SessionManager.getInstance().isLoggedIn()) {
      Log.e("***backpressed", "true");
      intent.putExtra("IS_LOGGED", true);
    } else {
      Log.e("***backpressed", "false");
      intent.putExtra("IS_LOGGED", false);
    }
    setResult(3, intent);
    super.onBackPressed();
  }

  /**
   * Validates the form in three stages, where each stage runs only if the previous ones passed. On
   * success it shows progress, builds the booking request from the form and the intent data, and
   * submits it through the presenter.
   */
  @OnClick(R.id.btn_checkout)
  public void clickBtnCheckout() {
    // Validate the inputs in the contact info fragments before generate the booking
    CyvaLorCheckoutContactInfoFragment contactInfo = contactInfoFragment;
    // Earlier error marks are cleared first, so only the problems found in this pass are shown.
    if (contactInfo.emailEditText != null) {
      contactInfo.emailEditText.setError(null);
    }
    if (contactInfo.phoneNumberEditText != null) {
      contactInfo.phoneNumberEditText.setError(null);
    }
    if (contactInfo.contactFullNameEditText != null) {
      contactInfo.contactFullNameEditText.setError(null);
    }

    Resources resources = contactInfo.getResources();
    // isValid is set by the email check, and the phone and name checks can only turn it false. A
    // valid email with an empty phone therefore ends false, and all three fields still get their
    // own error marks.
    boolean isValid;
    if (contactInfo.emailEditText != null
        && contactInfo.phoneNumberEditText != null
        && contactInfo.contactFullNameEditText != null) {
      String emailText = contactInfo.emailEditText.getText().toString();
      if (TextUtils.isEmpty(emailText)) {
        contactInfo.emailEditText.setError(resources.getString(R.string.error_field_required));
        isValid = false;
      } else if (AppUtils.isValidEmail((CharSequence) emailText)) {
        isValid = true;
      } else {
        contactInfo.emailEditText.setError(resources.getString(R.string.error_invalid_email));
        isValid = false;
      }

      String phoneText = contactInfo.phoneNumberEditText.getText().toString();
      if (TextUtils.isEmpty(phoneText)) {
        contactInfo.phoneNumberEditText.setError(resources.getString(R.string.error_field_required));
        isValid = false;
      } else if (!Patterns.PHONE.matcher(phoneText).matches() || phoneText.length() < 10) {
        contactInfo.phoneNumberEditText.setError(resources.getString(R.string.wrong_phone_number_msg));
        isValid = false;
      }

      String nameText = contactInfo.contactFullNameEditText.getText().toString();
      if (TextUtils.isEmpty(nameText)) {
        contactInfo.contactFullNameEditText.setError(resources.getString(R.string.error_field_required));
        isValid = false;
      } else if (!Pattern.matches("^[\\p{L} .'-]{2,}$", nameText)) {
        contactInfo.contactFullNameEditText.setError(
            resources.getString(R.string.error_field_min_character_param, 2));
        isValid = false;
      } else if (!AppUtils.isValidFullName(nameText)) {
        contactInfo.contactFullNameEditText.setError(
            contactInfo.getString(R.string.error_field_min_character_name));
        isValid = false;
      }
    } else {
      // If any of the three contact views is missing, the checkout is blocked without showing an
      // error.
      isValid = false;
    }

    // Passenger rows are checked only when the contact info passed.
    if (isValid) {
      // Every passenger needs a first and last name of at least two characters
      for (int i = 0; adapter.getItemCount() > i; i++) {
        PassengerViewHolder item = (PassengerViewHolder) rvPassengers.findViewHolderForAdapterPosition(i);
        Resources itemResources = item.itemView.getResources();
        boolean isItemValid;
        String firstNameText = item.firstName.getText().toString();
        // A first name needs at least two characters, so "A" is marked as required.
        if (!TextUtils.isEmpty(firstNameText) && firstNameText.length() >= 2) {
          isItemValid = true;
        } else {
          item.firstName.setError(itemResources.getString(R.string.error_field_required));
          isItemValid = false;
        }
        String lastNameText = item.lastName.getText().toString();
        if (TextUtils.isEmpty(lastNameText) || lastNameText.length() < 2) {
          item.lastName.setError(itemResources.getString(R.string.error_field_required));
          isItemValid = false;
        }
        Log.e("PassengerViewHolder", isItemValid + "");
        // Every row is still checked so that each one shows its errors, but a single failing row
        // makes the whole form invalid.
        isValid = isValid && isItemValid;
      }
    }

    // Flight info is validated only for "lounge_pass"; other origins skip this stage.
    if (isValid) {
      if (origin.equals("lounge_pass")) {
        CyvaLorCheckoutFlightInfoFragment flightInfo = flightInfoFragment;
        Resources flightResources = flightInfo.getResources();
        boolean isFlightValid;
        if (flightInfo.flightNumber != null && flightInfo.destination != null) {
          if (TextUtils.isEmpty(flightInfo.flightNumber.getText().toString())) {
            flightInfo.flightNumber.setError(flightResources.getString(R.string.error_field_required));
            isFlightValid = false;
          } else {
            isFlightValid = true;
          }
          String destinationText = flightInfo.destination.getText().toString();
          if (TextUtils.isEmpty(destinationText)) {
            flightInfo.destination.setError(flightResources.getString(R.string.error_field_required));
            isFlightValid = false;
          } else if (destinationText.length() < 3) {
            flightInfo.destination.setError(
                flightResources.getString(R.string.error_field_min_character_param, 3));
            isFlightValid = false;
          }
        } else {
          isFlightValid = false;
        }
        // This line is reached only while isValid is true, so assigning the flight result has the
        // same effect as combining the two.
        isValid = isFlightValid;
      }
    }

    // Any failed stage returns here, before the progress dialog or the request.
    if (isValid == false) {
      return;
    }

    // The progress dialog stays up until a callback hides it or replaces its message.
    showProgressDialog(R.string.obtaining_payment_reference);

    EditText txtName = contactInfoFragment.contactFullNameEditText;
    String name = null;
    if (txtName != null) {
      name = txtName.getText().toString();
    }

    EditText txtEmail = contactInfoFragment.emailEditText;
    String email = null;
    if (txtEmail != null) {
      email = txtEmail.getText().toString();
    }

    EditText txtPhone = contactInfoFragment.phoneNumberEditText;
    String phone = null;
    if (txtPhone != null) {
      phone = txtPhone.getText().toString();
    }

    // The ref part carries the API key, user id, language and the contact details entered above.
    RequestBookCreate bookCreate = new RequestBookCreate();
    bookCreate.ref = new Ref();
    bookCreate.ref.apiKey = Application.getApiKey();
    bookCreate.ref.fcUserId = AppUtils.getUserId(this);
    bookCreate.ref.fcUserLang = AppUtils.getUserLanguage();
    bookCreate.ref.fcUserName = name;
    bookCreate.ref.email = email;
    bookCreate.ref.phone = phone;

    bookCreate.bookLounge = new BookLounge();
    bookCreate.bookLounge.inventoryId = getIntent().getStringExtra("ARG_OPTION_ID");
    bookCreate.bookLounge.loungeId = lounge.id;

    if (origin.equals("lounge_pass")) {
      // The selected country code is sent only for "lounge_pass" bookings.
      bookCreate.ref.country = contactInfoFragment.selectedCountryCode;

      String txtFlightNum = null, txtDestination = null;
      EditText txtFlightNumObj = flightInfoFragment.flightNumber;
      if (txtFlightNumObj != null) {
        txtFlightNum = txtFlightNumObj.getText().toString();
      }
      EditText txtDestinationObj = flightInfoFragment.destination;
      if (txtDestinationObj != null) {
        txtDestination = txtDestinationObj.getText().toString();
      }
      bookCreate.bookLounge.flight = new Flight(txtFlightNum, txtDestination);
    } else if (origin.equals("lounge_buddy")) {
      String roomsTxt = null;
      Spinner floorsSpinner = roomsInfoFragment.rooms;
      if (floorsSpinner != null) {
        // The spinner's selected item is cast to a String and then parsed into the rooms count.
        roomsTxt = (String) floorsSpinner.getSelectedItem();
      }
      bookCreate.bookLounge.rooms = Integer.parseInt(roomsTxt);
    }

    // The date and hour are joined into one timestamp with a zero UTC offset. For example, hour
    // "14:30" gives selectedDate followed by "T14:30:00+00:00".
    bookCreate.bookLounge.targetBookingDate =
        selectedDate + 'T' + selectedHour + ":00+00:00";

    bookCreate.bookLounge.user = new User();
    bookCreate.bookLounge.user.name = name;
    bookCreate.bookLounge.user.email = email;

    // Names from each visible row are written into the copied list at the same index. Because the
    // copy holds the same Passenger objects, the entries in passengers change too.
    int count = adapter.getItemCount();
    RecyclerView recyclerView = rvPassengers;
    ArrayList<Passenger> copyPassengers = copy(passengers);
    ArrayList<Passenger> bookingPassengers = null;
    // copy returns null when there are no passengers, and the request's passenger list then stays
    // null.
    if (copyPassengers != null && recyclerView != null) {
      for (int i = 0; i < count; i++) {
        PassengerViewHolder item = (PassengerViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
        Passenger passenger = item.buildPassenger();
        copyPassengers.get(i).firstName = passenger.firstName;
        copyPassengers.get(i).lastName = passenger.lastName;
      }
      bookingPassengers = copyPassengers;
    }
    bookCreate.bookLounge.passengers = bookingPassengers;

    ((CheckoutPresenter) presenter).submitBooking(bookCreate);
  }

  /**
   * Returns a new list holding the same Passenger references, or null when the input is null or
   * empty.
   */
  private ArrayList<Passenger> copy(ArrayList<Passenger> passengers) {
    if (passengers != null && !passengers.isEmpty()) {
      ArrayList<Passenger> validCopy = new ArrayList<>();
      validCopy.addAll(passengers);
      return validCopy;
    }
    return null;
  }

  @Override
  public void showNoResults() {
    hideProgressDialog();
    Toast.makeText(this, R.string.could_not_load_all_the_information, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void showBookingDetail(BookCreateDetail bookCreateDetails) {
    Integer.valueOf(numOfUnits).intValue();

    // Opens payment with the currency from the option price, the amount from the amount fragment's
    // totalPrice, the order and booking ids from the response, and the lounge, date and unit
    // details from this screen.
    Intent intent = new Intent(this, CyvaLorPaymentActivity.class);
    intent.putExtra("ARG_PAYMENT_CURRENCY", price.currency);
    // amountToPayFragment is set only when its container exists in the layout, so this assumes it
    // was placed in onCreate.
    intent.putExtra("ARG_PAYMENT_AMOUNT", String.valueOf(amountToPayFragment.totalPrice));
    intent.putExtra("ARG_ORDER_ID", bookCreateDetails.orderId);
    intent.putExtra("ARG_PROVIDER_BOOKING_ID", bookCreateDetails.bookingId);
    intent.putExtra("ARG_NUM_OF_UNITS", numOfUnits);
    intent.putExtra("ARG_VIP_LOUNGE_NAME", lounge.name);
    intent.putExtra("ARG_AIRPORT_NAME", lounge.airport.name);
    intent.putExtra("ARG_TERMINAL", lounge.location.terminal);
    intent.putExtra("ARG_SELECTED_DATE", selectedDate);
    intent.putExtra("ARG_SELECTED_HOUR", selectedHour);
    intent.putExtra("ARG_REQUEST_ID", requestId);
    intent.putExtra("ARG_TOTAL_PASSENGER_SELECTED", totalPassengerSelected);
    intent.putExtra("ARG_UNIT_TYPE_SELECTED", Parcels.wrap(unitTypeSelected));
    intent.putExtra("ARG_ORIGIN", origin);

    startActivity(intent);
  }

  @Override
  public void hideLoading() {
    final Handler handler = new Handler();
    final Runnable stepRunnable = new CheckoutStepRunnable(this);
    // The value is in milliseconds despite its name: 5_000 / 1000 shows "5" in the message, and
    // the runnable is posted after 5000 ms.
    int seconds = 5_000;
    String msg = getString(R.string.retrying_in_X_seconds, (seconds / 1000));
    showProgressMessage(msg);

    handler.postDelayed(stepRunnable, seconds);
  }

  @Override
  public void showError(int messageRes) {
    hideProgressDialog();
    Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showPassengerCount(int passengerCount, int currentPercentage) {
    showProgressMessage(getString(R.string.retrying_X_of_Y, passengerCount, currentPercentage));
  }

  /**
   * Resolves a string resource and shows it as the progress message.
   */
  public void showProgressDialog(int loadingString) {
    showProgressMessage(getString(loadingString));
  }

  @Override
  public void attachView(MvpView view) {
    presenter = (CheckoutView) view;
  }
}
