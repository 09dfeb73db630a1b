/*
 * Tests of PermissionsRequestActivity driven through Robolectric: open builds the gate with a
 * caller's "requested_permission" key, a test either taps the gate's submit button or hands it a
 * result through onRequestPermissionsResult, and next reads which screen or system action the gate
 * started. A grant is made on the application shadow before the result arrives, as a device holds
 * it after the user accepts. Denials are told apart by the package manager's rationale flag, set
 * before the gate opens.
 */
package com.belbeto.tracker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.contacts.ContactListActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The permission gate: it asks for the permission its caller names and opens the caller's target once granted. */
public class PermissionsRequestTest extends AppTestBase {

    /**
     * Result codes the tests pass as grantResults, one per requested permission.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * setup() takes the gate through create, start and resume, so anything it starts on its own
     * while opening is already queued when this returns.
     */
    private static PermissionsRequestActivity open(String requested) {
        // as the drawer's Contacts entry (and the other callers) build it
        Intent intent = new Intent(Application.instance, PermissionsRequestActivity.class);
        intent.putExtra("requested_permission", requested);
        return Robolectric.buildActivity(PermissionsRequestActivity.class, intent).setup().get();
    }

    /**
     * Gives the class name of the next started intent when it names a component, else its action
     * (such as the system's permission request or the app settings), or null when nothing was
     * started; the intent is taken off the queue, so each call sees the following one.
     */
    private static String next(PermissionsRequestActivity gate) {
        Intent started = shadowOf(gate).getNextStartedActivity();
        return started == null ? null : started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    @Test
    public void contactsOpenOnceReadingThemIsGranted() {
        PermissionsRequestActivity gate = open("READ_CONTACTS_FROM_CONTACTS");
        // The tap makes the gate ask the system; the shadow records the request, whose code and
        // permissions are replayed below.
        tap(gate.findViewById(R.id.submit));
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        // The "READ_CONTACTS_FROM_CONTACTS" key maps to the contacts read permission.
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(gate)); // the system asks the user

        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The code and permissions the gate asked with come back to it unchanged, as the system
        // returns them.
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{GRANTED});
        assertEquals(ContactListActivity.class.getName(), next(gate));
        // Once it has handed off to its target the gate closes.
        assertTrue(gate.isFinishing());
    }

    /**
     * The same permission as the contacts case under another key: the key, not the permission,
     * picks the screen opened after the grant.
     */
    @Test
    public void theProfileOpensOnceReadingContactsIsGranted() {
        // as the drawer's profile entry builds it
        PermissionsRequestActivity gate = open("READ_CONTACTS_FROM_SETTINGS_PROFILE");
        tap(gate.findViewById(R.id.submit));
        ShadowActivity.PermissionsRequest asked = shadowOf(gate).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(gate)); // the system asks the user

        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_CONTACTS);
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{GRANTED});
        assertEquals(SettingsProfileActivity.class.getName(), next(gate));
    }

    @Test
    public void aDenialClosesTheGateOrPointsToTheSettings() {
        String[] contacts = {Manifest.permission.READ_CONTACTS};
        // the user may be asked again: the gate just closes
        shadowOf(Application.instance.getPackageManager()).setShouldShowRequestPermissionRationale(contacts[0], true);
        PermissionsRequestActivity gate = open("READ_CONTACTS_FROM_CONTACTS");
        // The result arrives without a tap, as after an earlier request.
        gate.onRequestPermissionsResult(3, contacts, new int[]{DENIED});
        assertTrue(gate.isFinishing());

        // denied for good: a dialog says it must be set in the settings, whose OK opens them
        shadowOf(Application.instance.getPackageManager()).setShouldShowRequestPermissionRationale(contacts[0], false);
        gate = open("READ_CONTACTS_FROM_CONTACTS");
        gate.onRequestPermissionsResult(3, contacts, new int[]{DENIED});
        // The gate stays open while its dialog shows.
        assertFalse(gate.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(gate.getString(R.string.permissions_some_need_to_be_set_manually), shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Runs the work the OK click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(gate));

        // a phone state denial that may be asked again still goes on to the onboarding
        shadowOf(Application.instance.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // No key at all: a phone state denial that may be asked again still leads to the
        // onboarding.
        gate = open(null);
        gate.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{DENIED});
        assertEquals(OnBoardingActivity.class.getName(), next(gate));
    }

    @Test
    public void aPermissionAlreadyHeldOpensTheTargetAtOnce() {
        // Both location permissions are held before the gate opens, so it has nothing to ask.
        shadowOf(Application.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionsRequestActivity gate = open("LOCATION");
        // Read without any tap: the gate started its target during setup.
        Intent started = shadowOf(gate).getNextStartedActivity();
        assertEquals(HotelSearchActivity.class.getName(), started.getComponent().getClassName());
        // The target is told, through this extra, that the permissions are already settled.
        assertTrue(started.getBooleanExtra("byPassLocationPermissions", false));
        assertTrue(gate.isFinishing());
    }
}
