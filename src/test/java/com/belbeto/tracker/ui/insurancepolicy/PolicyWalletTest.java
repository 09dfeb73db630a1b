/*
 * Exercises the insurance-policy screens against the test back end. Policies are seeded through
 * POST calls, then the list, create, detail and edit screens are built with Robolectric, and
 * results are checked by reading the server back with call and called. Asynchronous loads are
 * awaited with waitFor, and the main looper is idled before rows are read so the RecyclerView has
 * laid out its children. One test takes the list through a save-and-restore cycle while the detail
 * deletes a policy, then delivers the detail's result to the recreated list.
 */
package com.belbeto.tracker.ui.insurancepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.QRActivity;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;
import com.belbeto.tracker.ui.insurancepolicy.detail.PolicyDetailActivity;
import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;
import com.belbeto.tracker.ui.insurancepolicy.list.PolicyListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: the insurance-policy wallet (list, create from a scanned code, detail, edit, delete). */
public class PolicyWalletTest extends P8TestBase {

    /**
     * Posts a policy with number, company and the two dates as passed, and returns the server's
     * JSON answer; tests read the new policy's id from it.
     */
    static JsonObject policy(String number, String company, String from, String until) throws Exception {
        return call("POST", "/insurance_policy/", "{\"policy_number\":\"" + number + "\",\"insurance_company\":\""
                + company + "\",\"from_date\":\"" + from + "\",\"until_date\":\"" + until + "\"}");
    }

    /** The action of the screen's toolbar that shows this title. */
    static android.view.View menuItem(Activity screen, int title) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText matches every toolbar view whose text contains the title, ignoring
        // case, and the first match is taken. If the action is not shown as text, get(0) throws
        // IndexOutOfBoundsException.
        screen.findViewById(R.id.toolbar).findViewsWithText(found, screen.getString(title), android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void listShowsTheUsersPoliciesAndOpensOne() throws Exception {
        policy("AX-1", "Atlas Seguros", "2030-01-01", "2030-12-31");
        PolicyListActivity list = Robolectric.buildActivity(PolicyListActivity.class).setup().get();
        // The adapter is filled by an asynchronous load, so the test waits for the count and then
        // idles the looper so row 0 exists as a child view.
        waitFor(() -> list.adapter.getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView company = list.mRvPolicy.getChildAt(0).findViewById(R.id.insurance_company);
        assertEquals("Atlas Seguros", company.getText().toString());

        click(list.mRvPolicy.getChildAt(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PolicyDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void scannedCodeFillsTheNumberAndTheNewPolicyIsStored() throws Exception {
        // The camera permission is granted so tapping the QR button goes on to start the scanner
        // for a result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA);
        PolicyCreateActivity create = Robolectric.buildActivity(PolicyCreateActivity.class).setup().get();
        assertEquals("Policy number", create.etPolicyNumber.getHint().toString());
        assertEquals("Insurance company", create.mInsuranceCompany.getHint().toString());
        click(create.btnQR);
        Intent scan = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(QRActivity.class.getName(), scan.getComponent().getClassName());
        // Simulates the scanner answering RESULT_OK with the decoded text under QR_DECODED; the
        // screen is expected to copy it into the number field.
        shadowOf(create).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("QR_DECODED", "QR-5521"));
        assertEquals("QR-5521", create.etPolicyNumber.getText().toString());

        create.mInsuranceCompany.setText("Atlas Seguros");
        click(create.findViewById(R.id.btnCreate));
        // The screen finishes only after the POST is handled, so waiting for isFinishing orders
        // the server read below after the save.
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject stored = call("GET", "/insurance_policy/", null).getAsJsonArray("objects").get(0).getAsJsonObject();
        assertEquals("QR-5521", stored.get("policy_number").getAsString());
        // The stored from_date must equal the screen's own fromDate field, so what the screen
        // holds is exactly what it sent.
        assertEquals(create.fromDate, stored.get("from_date").getAsString());
    }

    @Test
    public void inArabicTheNewPolicyIsStoredWithItsDates() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // Under an Arabic default locale, the stored from_date must still equal
        // LocalDate.now().toString(), the ISO form with ASCII digits. A date formatted with the
        // locale's own digits would fail this check.
        java.util.Locale.setDefault(new java.util.Locale("ar"));
        try {
            PolicyCreateActivity create = Robolectric.buildActivity(PolicyCreateActivity.class).setup().get();
            create.etPolicyNumber.setText("AX-7");
            create.mInsuranceCompany.setText("Atlas Seguros");
            click(create.findViewById(R.id.btnCreate));
            waitFor(create::isFinishing);
            JsonObject stored = call("GET", "/insurance_policy/", null).getAsJsonArray("objects").get(0).getAsJsonObject();
            assertEquals(java.time.LocalDate.now().toString(), stored.get("from_date").getAsString());
        } finally {
            // The default locale is process-wide, so it is restored in finally to keep other tests
            // from running under Arabic.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void detailEditsAndDeletesThePolicy() throws Exception {
        long id = policy("AX-2", "Atlas Seguros", "2030-01-01", "2030-06-30").get("id").getAsLong();
        // The detail reads the policy id as a long and the row position as an int from these
        // extras.
        Intent open = new Intent().putExtra("PARAM_ID_POLICY", id).putExtra("PARAM_POSITION_ITEM", 0);
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, open).setup().get();
        // The detail's policy field is set once its load returns, and the assertions below need it
        // filled.
        waitFor(() -> detail.policy != null);
        assertEquals("Lena Holm", detail.user_name.getText().toString());

        click(menuItem(detail, R.string.edit_policy));
        // The editor is started for a result, so its intent comes from the for-result list and is
        // used to build the edit screen.
        Intent edit = shadowOf(detail).getNextStartedActivityForResult().intent;
        PolicyEditActivity editor = Robolectric.buildActivity(PolicyEditActivity.class, edit).setup().get();
        editor.etPolicyNumber.setText("AX-2B");
        click(editor.findViewById(R.id.btnUpdate));
        waitFor(editor::isFinishing);
        // Reading the policy back from the server confirms that the update reached the back end,
        // not only the form.
        assertEquals("AX-2B", call("GET", "/insurance_policy/" + id + "/", null).get("policy_number").getAsString());

        click(menuItem(detail, R.string.delete_policy));
        // Deleting first asks for confirmation in an AlertDialog, and only its positive button
        // goes on to send the DELETE.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(detail::isFinishing);
        assertTrue(called("DELETE /insurance_policy/" + id + "/"));
        // After the delete, the user's list on the server is empty.
        assertEquals(0, call("GET", "/insurance_policy/", null).getAsJsonArray("objects").size());
    }

    @Test
    public void aPolicyDeletedWhileTheListWasTurnedLeavesTheOtherShown() throws Exception {
        policy("AX-3", "Atlas Seguros", "2030-01-01", "2030-12-31");
        policy("AX-4", "Boreal Seguros", "2030-01-01", "2030-12-31");
        ActivityController<PolicyListActivity> shown = Robolectric.buildActivity(PolicyListActivity.class).setup();
        PolicyListActivity list = shown.get();
        waitFor(() -> list.adapter.getItemCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String deleted = ((TextView) list.mRvPolicy.getChildAt(0).findViewById(R.id.insurance_company)).getText().toString();
        click(list.mRvPolicy.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, open).setup().get();
        waitFor(() -> detail.policy != null);

        // The phone is turned while the detail is open: the list is made again when it comes back.
        Bundle saved = new Bundle();
        // As on a rotation, the list is paused, stopped, saved into the bundle and destroyed,
        // while the detail stays open.
        shown.pause().stop().saveInstanceState(saved).destroy();
        click(menuItem(detail, R.string.delete_policy));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(detail::isFinishing);
        // A new list is created from the saved bundle but not resumed yet, so the result can be
        // delivered first.
        ActivityController<PolicyListActivity> turned = Robolectric.buildActivity(PolicyListActivity.class)
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        // The detail's result code and intent are delivered with the original request intent to
        // the recreated list, as Android does when a result arrives for a rebuilt activity.
        shadowOf(turned.get()).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        turned.resume().visible();

        waitFor(() -> turned.get().adapter.getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView company = turned.get().mRvPolicy.getChildAt(0).findViewById(R.id.insurance_company);
        assertTrue(company.isShown());
        // The one remaining row must be visible and must show the other company, not the one read
        // from row 0 before the delete.
        assertFalse(deleted.equals(company.getText().toString()));
    }

    @Test
    public void aMissingNumberOrAShortCompanyIsNotSent() throws Exception {
        PolicyCreateActivity create = Robolectric.buildActivity(PolicyCreateActivity.class).setup().get();
        // A two-character company, together with an empty number, should raise an error on both
        // fields.
        create.mInsuranceCompany.setText("AB");
        click(create.findViewById(R.id.btnCreate));
        assertNotNull(create.etPolicyNumber.getError());
        assertNotNull(create.mInsuranceCompany.getError());
        assertFalse(create.isFinishing());
        // Nothing is posted and the screen stays open when validation fails.
        assertFalse(called("POST /insurance_policy/"));
    }
}
