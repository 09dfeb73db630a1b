/*
 * Gates navigation to other screens behind the runtime permission named by the
 * "requested_permission" extra. onCreate reads that key, shows a matching description and calls
 * one request method. Each request method opens the destination screen at once if the permission
 * is already held, or else attaches a click listener to submitButton. Results come back through
 * onRequestPermissionsResult under request codes 1 to 5: a grant usually opens the same
 * destination, and a denial either finishes or shows a dialog. openAppSettings raises
 * pendingSettingsReturn so that the next onResume re-runs the request method for the same key. The
 * install-referrer callback separately stores an affiliate id in shared preferences.
 */
package com.belbeto.tracker.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.base.CloseActivityDialogListener;
import app.ui.base.ConfirmRetryDialogListener;
import app.ui.base.ContactsPermissionListener;
import app.ui.base.FinishActivityDialogListener;
import com.app.tracker.ui.LocationPermissionListener;
import app.ui.base.OpenSettingsDialogListener;
import com.app.tracker.ui.PhoneRecordAudioPermissionListener;
import com.app.tracker.ui.PhoneStatePermissionListener;
import app.ui.base.RecordAudioPermissionListener;
import app.ui.base.RequestPermissionDialogListener;
import app.ui.base.RequestPermissionRetryListener;
import app.ui.base.RetryPermissionDialogListener;
import app.ui.base.ShowSettingsDialogListener;
import app.session.AppUtils;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.contacts.ContactListActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;
import com.belbeto.tracker.ui.settings.SettingsActivity;
import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class PermissionsRequestActivity extends AppCompatActivity implements InstallReferrerStateListener {

  /**
   * Gets a permission listener only when the permission is missing; when it is already granted the
   * activity moves on before any listener is set.
   */
  public Button submitButton;
  /**
   * Flow key that selects the description text, the request method, the destination after a grant
   * and the re-check in onResume.
   */
  public String requestedPermission;
  /**
   * Raised by openAppSettings after the settings screen is started and lowered by the next
   * onResume, so the permission is re-checked exactly once per trip to settings.
   */
  public boolean pendingSettingsReturn = false;
  /**
   * These payloads are unwrapped from the intent in onCreate and wrapped again into the
   * destination intent: cards for PHONEBOOK_CATEGORY, card and category for PHONEBOOK, tracker for
   * the trackers-list contacts flow. In every other flow they stay null.
   */
  public List<Card> cards;
  public Card card;
  public Category category;
  public Tracker tracker;
  /**
   * hasExtra makes this true whenever "from_airport" is present, even if its value is false;
   * openPhonebookPhone uses it to pick the destination.
   */
  public boolean fromAirport;
  /**
   * Read in the success branch of onInstallReferrerSetupFinished, so it must be non-null and
   * connected by the time that callback arrives.
   */
  public InstallReferrerClient installReferrerClient;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_permissions_request);

    TextView permissionDescription = findViewById(R.id.permission_description);
    submitButton = findViewById(R.id.submit);

    // If reading the extra throws, the trackers-list contacts flow becomes the fallback key.
    try {
      requestedPermission = getIntent().getStringExtra("requested_permission");
    } catch (Exception e) {
      Log.e("PermissionsActivity", "onCreate: error requested_permission");
      requestedPermission = "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK";
    }

    // A missing extra selects the phone-state flow, which leads to onboarding.
    if (requestedPermission == null) {
      requestedPermission = "READ_PHONE_STATE";
    }

    // A key that matches no case sets no listener and no description. The READ_PHONE_STATE case
    // keeps the description text from the layout.
    switch (requestedPermission) {
      case "PHONEBOOK_CATEGORY":
        Log.e("PermissionsActivity", "entro en: PHONEBOOK_CATEGORY");
        // Parcels.unwrap restores the card list that openPhonebookCardList later wraps again for
        // the card list screen.
        cards = Parcels.unwrap(getIntent().getParcelableExtra("cards"));
        fromAirport = getIntent().hasExtra("from_airport");
        permissionDescription.setText(R.string.permissions_nedded_record_audio);
        requestRecordAudioForCardList(this);
        break;
      case "PHONEBOOK":
        Log.e("PermissionsActivity", "entro en: PHONEBOOK");
        card = Parcels.unwrap(getIntent().getParcelableExtra("card"));
        category = Parcels.unwrap(getIntent().getParcelableExtra("category"));
        fromAirport = getIntent().hasExtra("from_airport");
        permissionDescription.setText(R.string.permissions_nedded_record_audio);
        requestRecordAudioForPhone(this);
        break;
      case "LOCATION":
        Log.e("PermissionsActivity", "entro en: LOCATION");
        permissionDescription.setText(R.string.permissions_nedded_coarse_location);
        requestLocationPermission(this);
        break;
      case "READ_PHONE_STATE":
        Log.e("PermissionsActivity", "entro en: READ_PHONE_STATE");
        requestPhoneStatePermission(this);
        break;
      // All five READ_CONTACTS_* keys request the same permission; the key alone decides the
      // destination once access is granted.
      case "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK":
        Log.e("PermissionsActivity", "entro en: READ_CONTACTS_FROM_TRACKERS_LIST_CLICK");
        tracker = Parcels.unwrap(getIntent().getParcelableExtra("tracker"));
        permissionDescription.setText(R.string.permissions_nedded_read_contacts);
        requestContactsPermission(this);
        break;
      case "READ_CONTACTS_FROM_CONTACTS":
        Log.e("PermissionsActivity", "entro en: READ_CONTACTS_FROM_CONTACTS");
        permissionDescription.setText(R.string.permissions_nedded_read_contacts);
        requestContactsPermission(this);
        break;
      case "READ_CONTACTS_FROM_SETTINGS":
        Log.e("PermissionsActivity", "entro en: READ_CONTACTS_FROM_SETTINGS");
        permissionDescription.setText(R.string.permissions_nedded_read_contacts);
        requestContactsPermission(this);
        break;
      case "READ_CONTACTS_FROM_SETTINGS_PROFILE":
        Log.e("PermissionsActivity", "entro en: READ_CONTACTS_FROM_SETTINGS_PROFILE");
        permissionDescription.setText(R.string.permissions_nedded_read_contacts);
        requestContactsPermission(this);
        break;
      case "READ_CONTACTS_FROM_MAIN":
        Log.e("PermissionsActivity", "entro en: READ_CONTACTS_FROM_MAIN");
        permissionDescription.setText(R.string.permissions_nedded_read_contacts);
        requestContactsPermission(this);
        break;
    }
  }

  /**
   * If RECORD_AUDIO is already held, this opens the card list straight away. Otherwise it waits
   * for the button, and the grant result is handled in the case 5 branch.
   */
  public void requestRecordAudioForCardList(AppCompatActivity context) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
      openPhonebookCardList();
    } else {
      submitButton.setOnClickListener(new RecordAudioPermissionListener(this, context));
    }
  }

  /**
   * Both fine and coarse location must already be granted to skip the button; if either one is
   * missing, the listener is attached.
   */
  public void requestLocationPermission(final AppCompatActivity context) {
    int locationFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    int locationCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    if (locationFine == PackageManager.PERMISSION_GRANTED && locationCoarse == PackageManager.PERMISSION_GRANTED) {
      // if we already had this permission we open hotel search with this flag to bypass permissions
      openHotelSearch();
    } else {
      submitButton.setOnClickListener(new LocationPermissionListener(this, context));
    }
  }

  /**
   * Same pattern as the card list flow, but the destination is openPhonebookPhone, and the result
   * is handled in the case 2 branch.
   */
  public void requestRecordAudioForPhone(AppCompatActivity context) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
      openPhonebookPhone();
    } else {
      submitButton.setOnClickListener(new PhoneRecordAudioPermissionListener(this, context));
    }
  }

  /**
   * If READ_PHONE_STATE is already held, onboarding opens at once; otherwise the result is handled
   * in the case 1 branch.
   */
  public void requestPhoneStatePermission(AppCompatActivity context) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
      openOnBoarding();
    } else {
      submitButton.setOnClickListener(new PhoneStatePermissionListener(this, context));
    }
  }

  /**
   * The check runs against this activity, and the context argument only goes to the listener. When
   * access is granted, the key picks the same destination as the grant branch of case 3; a key not
   * listed opens nothing.
   */
  public void requestContactsPermission(AppCompatActivity context) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
      switch (requestedPermission) {
        case "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK":
          openTrackerDetail();
          break;
        case "READ_CONTACTS_FROM_CONTACTS":
          openContactList();
          break;
        case "READ_CONTACTS_FROM_SETTINGS":
          openSettings();
          break;
        case "READ_CONTACTS_FROM_SETTINGS_PROFILE":
          openSettingsProfile();
          break;
        case "READ_CONTACTS_FROM_MAIN":
          openTrackerSearch();
          break;
      }
    } else {
      submitButton.setOnClickListener(new ContactsPermissionListener(this, context));
    }
  }

  /**
   * The affiliate id extra is forwarded as it is, and it is null if it was absent.
   */
  public final void openPhonebookCardList() {
    String affiliateId = getIntent().getStringExtra("ARGUMENT_AFFILIATE_ID");
    Intent cardListIntent = new Intent(PermissionsRequestActivity.this, PhonebookCardListActivity.class);
    cardListIntent.putExtra("cards", Parcels.wrap(cards));
    cardListIntent.putExtra("ARGUMENT_AFFILIATE_ID", affiliateId);
    startActivity(cardListIntent);
    finish();
  }

  public final void openTrackerSearch() {
    Intent searchIntent = new Intent(PermissionsRequestActivity.this, TrackerSearchActivity.class);
    startActivity(searchIntent);
    finish();
  }

  public final void openContactList() {
    Intent contactsIntent = new Intent(PermissionsRequestActivity.this, ContactListActivity.class);
    startActivity(contactsIntent);
    finish();
  }

  public final void openTrackerDetail() {
    Intent trackerDetailIntent = new Intent(PermissionsRequestActivity.this, TrackerDetailActivity.class);
    // The tracker unwrapped in onCreate is wrapped again for the detail screen.
    trackerDetailIntent.putExtra("tracker", Parcels.wrap(tracker));
    startActivityForResult(trackerDetailIntent, 1);
    finish();
  }

  public final void openOnBoarding() {
    startActivity(new Intent(this, OnBoardingActivity.class));
    finish();
  }

  public final void openSettingsProfile() {
    startActivity(new Intent(this, SettingsProfileActivity.class));
    finish();
  }

  public final void openSettings() {
    startActivity(new Intent(this, SettingsActivity.class));
    finish();
  }

  public final void openHotelSearch() {
    // if we already had this permission we open hotel search with this flag to bypass permissions
    Intent intent = new Intent(this, HotelSearchActivity.class);
    // HotelSearchActivity reads this flag under the key "byPassLocationPermissions".
    intent.putExtra("byPassLocationPermissions", true);
    startActivity(intent);
    finish();
  }

  /**
   * After a denial, shouldShowRequestPermissionRationale returns true if the app may still ask
   * again and false once the system will no longer show the prompt. The false case is where the
   * dialog pointing to manual settings appears. An empty grantResults, as after an interrupted
   * request, leaves the activity unchanged in every branch.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    boolean contactsPermission, recordPhonePermission, locationPermission, recordCardsPermission, readPhonePermission;
    switch (requestCode) {
      // READ_CONTACTS
      case 3:
        // The rationale flag is read after the user has answered, so it reflects that answer.
        contactsPermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.READ_CONTACTS);
        if (grantResults.length > 0) {
          if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestedPermission) {
              case "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK":
                openTrackerDetail();
                break;
              case "READ_CONTACTS_FROM_CONTACTS":
                openContactList();
                break;
              case "READ_CONTACTS_FROM_SETTINGS":
                openSettings();
                break;
              // After a fresh grant, the profile flow opens the profile screen.
              case "READ_CONTACTS_FROM_SETTINGS_PROFILE":
                openSettingsProfile();
                break;
              case "READ_CONTACTS_FROM_MAIN":
                openTrackerSearch();
                break;
            }
          } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial that can still be asked again simply closes this screen; a permanent denial
            // shows the settings dialog instead.
            if (contactsPermission) {
              finish();
            } else {
              showPermissionDialog(getString(R.string.permissions_some_need_to_be_set_manually), new ConfirmRetryDialogListener(this), new CloseActivityDialogListener(this));
            }
          }
        }
        break;
      // RECORD_AUDIO for the phonebook phone
      case 2:
        recordPhonePermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.RECORD_AUDIO);
        // The map is seeded with GRANTED, so a permission missing from the returned arrays counts
        // as granted, and returned entries overwrite the seed. The loop indexes grantResults by
        // permissions.length, so the two arrays must have the same length. Example: permissions
        // [RECORD_AUDIO] with results [PERMISSION_DENIED] stores DENIED, and the second branch
        // runs.
        Map<String, Integer> perms = new HashMap<>();
        perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++) {
          perms.put(permissions[i], grantResults[i]);
        }
        if (grantResults.length > 0) {
          // get never returns null here because the key was seeded, so unboxing is safe.
          if (perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            openPhonebookPhone();
          } else if (perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            if (recordPhonePermission) {
              finish();
            } else {
              showPermissionDialog(getString(R.string.permissions_some_need_to_be_set_manually), new RetryPermissionDialogListener(this), new FinishActivityDialogListener(this));
            }
          }
        }
        break;
      // location
      case 4:
        Log.e("PermissionsActivity", "REQUEST_CODE_LOCATION");
        locationPermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        final boolean locationCoarsePermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Example: permissions [FINE, COARSE] with results [GRANTED, DENIED] leaves COARSE at
        // DENIED, so the second branch runs. There, if either rationale flag is true, the activity
        // finishes.
        Map<String, Integer> locationPerms = new HashMap<>();
        locationPerms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        locationPerms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++) {
          locationPerms.put(permissions[i], grantResults[i]);
        }
        if (grantResults.length > 0) {
          if (locationPerms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
              && locationPerms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // On a full grant this flow only finishes and does not open hotel search, unlike the
            // already-granted path in requestLocationPermission.
            finish();
          } else if (locationPerms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
              || locationPerms.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            if (locationPermission || locationCoarsePermission) {
              finish();
            } else {
              showPermissionDialog(getString(R.string.permissions_some_need_to_be_set_manually), new RequestPermissionRetryListener(this), new ShowSettingsDialogListener(this));
            }
          }
        }
        break;
      // RECORD_AUDIO for the phonebook card list
      case 5:
        recordCardsPermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.RECORD_AUDIO);
        Map<String, Integer> recordPerms = new HashMap<>();
        recordPerms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++) {
          recordPerms.put(permissions[i], grantResults[i]);
        }
        if (grantResults.length > 0) {
          if (recordPerms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            openPhonebookCardList();
          } else if (recordPerms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            // Without a rationale, the denial is only logged and the activity stays open.
            if (recordCardsPermission) {
              finish();
            } else {
              Log.e("PermissionsActivity", "entro aqui!!!!");
            }
          }
        }
        break;
      // READ_PHONE_STATE
      case 1:
        readPhonePermission = ActivityCompat.shouldShowRequestPermissionRationale(PermissionsRequestActivity.this, Manifest.permission.READ_PHONE_STATE);
        // Location is seeded as granted too, but only READ_PHONE_STATE decides the outcome.
        Map<String, Integer> phonePerms = new HashMap<>();
        phonePerms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
        phonePerms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        phonePerms.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
        for (int i = 0; i < permissions.length; i++) {
          phonePerms.put(permissions[i], grantResults[i]);
        }
        if (grantResults.length > 0) {
          if (phonePerms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            openOnBoarding();
          } else if (phonePerms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED) {
            // A denial that can still be asked again still moves on to onboarding; only a
            // permanent denial shows the settings dialog.
            if (readPhonePermission) {
              Log.e("entro1", "aqui!!!1");
              openOnBoarding();
            } else {
              showPermissionDialog(getString(R.string.permissions_some_need_to_be_set_manually), new RequestPermissionDialogListener(this), new OpenSettingsDialogListener(this));
            }
          }
        }
        break;
      default:
        // Request codes other than 1 to 5 go to the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * OK triggers the retry listener and Cancel triggers the cancel listener; each one receives the
   * dialog's click callback.
   */
  public final void showPermissionDialog(String text, DialogInterface.OnClickListener retry, DialogInterface.OnClickListener cancel) {
    AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(text).setPositiveButton(getText(R.string.OK), retry).setNegativeButton(getText(R.string.cancel), cancel).create();
    alertDialog.show();
  }

  public final void openAppSettings() {
    // Opens the details page for this app in system settings, in a new task.
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    // The flag is raised after startActivity, so the onResume that follows the return from
    // settings re-checks the permission.
    pendingSettingsReturn = true;
  }

  @Override public void onResume() {
    super.onResume();
    // Retry the permission request after returning from app settings
    if(pendingSettingsReturn) {
      pendingSettingsReturn = false;
      // PHONEBOOK_CATEGORY and unknown keys have no case here, so they are not re-checked after
      // settings.
      switch (requestedPermission) {
        case "PHONEBOOK":
          requestRecordAudioForPhone(this);
          break;
        case "LOCATION":
          requestLocationPermission(this);
          break;
        case "READ_PHONE_STATE":
          requestPhoneStatePermission(this);
          break;
        case "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK":
          requestContactsPermission(this);
          break;
        case "READ_CONTACTS_FROM_CONTACTS":
          requestContactsPermission(this);
          break;
        case "READ_CONTACTS_FROM_SETTINGS":
          requestContactsPermission(this);
          break;
        case "READ_CONTACTS_FROM_SETTINGS_PROFILE":
          requestContactsPermission(this);
          break;
        case "READ_CONTACTS_FROM_MAIN":
          requestContactsPermission(this);
          break;
      }
    }
  }

  public final void openPhonebookPhone() {
    // Without from_airport, the card detail screen opens with CLEAR_TOP and there is no
    // connectivity check.
    if (!fromAirport) {
      Intent phonebookIntent = new Intent(PermissionsRequestActivity.this, PhonebookCardDetailActivity.class);
      phonebookIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      phonebookIntent.putExtra("card", Parcels.wrap(card));
      phonebookIntent.putExtra("category", Parcels.wrap(category));
      startActivity(phonebookIntent);
      finish();
    } else {
      // Connectivity is checked through the application instance. When offline, only a toast
      // appears and this activity stays open.
      if (AppUtils.isOnline(Application.instance)) {
        Intent phonebookIntent = new Intent(PermissionsRequestActivity.this, PhonebookPhoneActivity.class);
        phonebookIntent.putExtra("card", Parcels.wrap(card));
        phonebookIntent.putExtra("category", Parcels.wrap(category));

        // ARG_FROM_PUSH is forwarded as TRUE whenever it is present. SEGMENT_BY_ID is copied as an
        // int and falls back to 0 if it was not stored as an int.
        if (getIntent().hasExtra("ARG_FROM_PUSH")) {
          phonebookIntent.putExtra("ARG_FROM_PUSH", Boolean.TRUE);
        }
        if (getIntent().hasExtra("SEGMENT_BY_ID")) {
          phonebookIntent.putExtra("SEGMENT_BY_ID", getIntent().getIntExtra("SEGMENT_BY_ID", 0));
        }

        startActivity(phonebookIntent);
        finish();
      } else {
        Toast.makeText(this, R.string.offline_text, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    switch (responseCode) {
      // feature not supported
      case 2:
        Log.w("PermissionsActivity", "InstallReferrer not supported");
        break;
      // service unavailable
      case 1:
        Log.w("PermissionsActivity", "Unable to connect to the service");
        break;
      // connected
      case 0:
        try {
          Log.v("PermissionsActivity", "InstallReferrer conneceted");
          // The referrer string is parsed as a URI, and only a non-null, non-empty aff_id query
          // parameter is stored, under SHARE_PREFERENCE_HASOFFERS_ID in the "belbeto.tracker"
          // preferences. apply writes it asynchronously.
          String referrerUrl = installReferrerClient.getInstallReferrer().getInstallReferrer();
          Uri uri = Uri.parse(referrerUrl);
          String affiliateId = uri.getQueryParameter("aff_id");
          if (affiliateId != null && !affiliateId.isEmpty()) {
            SharedPreferences.Editor editor = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit();
            editor.putString("SHARE_PREFERENCE_HASOFFERS_ID", affiliateId).apply();
          }
          Log.e("PermissionsActivity", "Referrer: " + referrerUrl);
          // The connection is ended only after a successful read; a RemoteException skips this
          // call.
          installReferrerClient.endConnection();
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        break;
      default:
        Log.w("PermissionsActivity", "responseCode not found.");
        break;
    }
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {}
}
