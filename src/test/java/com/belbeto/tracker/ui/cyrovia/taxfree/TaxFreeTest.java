/*
 * Robolectric tests that walk the tax-free flow screen by screen. A procedure is first created
 * directly on the test server with call. The home activity is then built and waited on until both
 * of its pager tabs have loaded. Buttons and rows are clicked, and the next started intent is read
 * back from the shadow and used to build the following activity, so each screen gets the extras
 * the app itself sent. Results are checked in the server's stored tables and its request log,
 * which called reads.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherActivity;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.voucher.TaxFreeProcedureVoucherFragment;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.TaxFreeActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail.TaxFreeProcedureDetailActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentFragment;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 2: tax-free refunds, from the tax-free home to the procedure, its receipts and documents. */
public class TaxFreeTest extends P8TestBase {

    /**
     * Posts a complete creation body and returns the new id as a string; detail() later taps the
     * first row of the procedures list, so a test must call this first or that list is empty.
     */
    static String procedure() throws Exception {
        return call("POST", "/taxfree/procedure/create/", "{\"name\":\"Lena\",\"last_name\":\"Holm\",\"email\":\"" + EMAIL
                + "\",\"country\":\"ES\",\"passport\":\"P12345\",\"line_id\":1,\"ticket\":\"AM-77\",\"departure_date\":\"2031-04-02\",\"departure_id\":1}")
                .get("id").getAsString();
    }

    static TaxFreeActivity home() throws Exception {
        TaxFreeActivity home = Robolectric.buildActivity(TaxFreeActivity.class).setup().get();
        // Both fragments must exist and both progress bars must be GONE, meaning both lists have
        // finished loading; clicking earlier could hit an empty recycler or a null fragment.
        waitFor(() -> home.pagerAdapter.proceduresFragment != null && home.pagerAdapter.instructionsFragment != null
                && home.pagerAdapter.proceduresFragment.progressBar.getVisibility() == View.GONE
                && home.pagerAdapter.instructionsFragment.progressBar.getVisibility() == View.GONE);
        return home;
    }

    /** The procedure's detail, opened from its row on the home's procedures tab. */
    static TaxFreeProcedureDetailActivity detail() throws Exception {
        TaxFreeActivity home = home();
        // The procedures tab, tapped in the tab bar, slides the pager to the list.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        // Runs main-looper work posted up to one second ahead, so the pager's slide can start
        // before frames are drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The pager slides in the frames a device draws; the host draws one only when asked.
        drawFrames(home.getWindow().getDecorView());
        click(home.pagerAdapter.proceduresFragment.recyclerView.getChildAt(0));
        // The intent the row click started; building the detail from it passes on the same extras,
        // including the procedure id.
        Intent open = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(TaxFreeProcedureDetailActivity.class, open).setup().get();
    }

    @Test
    public void homeListsTheUsersProceduresAndTheirStatus() throws Exception {
        String id = procedure();
        TaxFreeProcedureDetailActivity detail = detail();
        // The detail must show the id returned by the creation call, and the status line must be
        // the state label, a colon and a space, then the pending label.
        assertEquals(id, ((TextView) detail.findViewById(R.id.procedure_id)).getText().toString());
        assertEquals(detail.getString(R.string.state) + ": " + detail.getString(R.string.pending),
                ((TextView) detail.findViewById(R.id.procedure_status)).getText().toString());
    }

    static TaxFreeProcedureCreationFragment form() throws Exception {
        // Callers that only need the form take its fragment; formScreen keeps the controller so
        // lifecycle changes can be driven.
        return formScreen().get().fragment;
    }

    /** The form's screen, opened from the home's start button. */
    static org.robolectric.android.controller.ActivityController<TaxFreeProcedureCreationActivity> formScreen() throws Exception {
        TaxFreeActivity home = home();
        click(home.pagerAdapter.instructionsFragment.startProcedureButton);
        Intent next = shadowOf(home).getNextStartedActivity();
        // Returns the controller rather than the activity, so a test can replay a configuration
        // change on the same screen.
        return Robolectric.buildActivity(TaxFreeProcedureCreationActivity.class, next).setup();
    }

    @Test
    public void theFormKeepsWhatWasTypedWhenTheDeviceTurns() throws Exception {
        org.robolectric.android.controller.ActivityController<TaxFreeProcedureCreationActivity> screen = formScreen();
        screen.get().fragment.personName.setText("Lena");
        // Adds the landscape qualifier to the resources; configurationChange then delivers the new
        // configuration and recreates the activity.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration());
        TaxFreeProcedureCreationActivity turned = screen.get();
        // Exactly one fragment after recreation means the form was restored, not added a second
        // time beside the old one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        assertEquals("Lena", turned.fragment.personName.getText().toString());
    }

    @Test
    public void formCreatesTheProcedureAndOpensIt() throws Exception {
        TaxFreeProcedureCreationFragment form = form();
        form.personName.setText("Lena");
        form.personLastName.setText("Holm");
        form.passport.setText("P12345");
        form.ticketNumber.setText("AM-77");
        form.emailAddress.setText(EMAIL);
        form.phoneNumber.setText("5512345678");
        // Each choose call types a prefix and taps the first suggestion, so the field ends up
        // holding the full name, as the Spain check below shows.
        choose(form.autocompleteCountry, "Spa", form.contentRecyclerView);
        choose(form.autocompleteLines, "Aerom", form.contentRecyclerView);
        choose(form.autocompleteDeparturePlace, "Mexico City", form.contentRecyclerView);
        assertEquals("Spain", form.autocompleteCountry.getText().toString());
        click(form.sendButton);
        // The screen finishes once the procedure is created, so the stored row and the started
        // detail intent are read only after that.
        waitFor(() -> form.getActivity().isFinishing());
        JsonObject stored = server.store.table("taxfree_procedures").get(0);
        assertEquals("P12345", stored.get("passport").getAsString());
        assertEquals("AM-77", stored.get("ticket").getAsString());
        // The country is stored as an object whose code is the picked entry's code, not the typed
        // text.
        assertEquals("ES", stored.getAsJsonObject("country").get("code").getAsString());
        Intent next = shadowOf(form.getActivity()).getNextStartedActivity();
        assertEquals(TaxFreeProcedureDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A search field typed into and its first suggestion tapped. */
    static void choose(android.widget.EditText field, String typed, androidx.recyclerview.widget.RecyclerView suggestions) throws Exception {
        click(field);
        // Each filter runs on a thread of its own: the first (unfiltered) load is let finish
        // before typing, so that it cannot answer after the typed text's.
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        field.setText(typed);
        // Waits for a first suggestion whose name contains the typed text, ignoring case; for Spa,
        // spain contains spa. An older unfiltered result has to be waited out, or its first row
        // could be tapped instead.
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0 && ((app.taxfree.procedure.creation.autocomplete.AutocompleteAdapter<?>)
                suggestions.getAdapter()).items.get(0).name.toLowerCase().contains(typed.toLowerCase()));
        // Taps the first laid-out row, the suggestion just checked.
        click(suggestions.getChildAt(0));
    }

    @Test
    public void formRefusesMissingAndMalformedFields() throws Exception {
        TaxFreeProcedureCreationFragment form = form();
        // A one-letter name, a three-character passport and an email with no domain are each
        // malformed, and the country is never chosen, so all four fields are expected to carry
        // errors.
        form.personName.setText("L");
        form.passport.setText("P12");
        form.emailAddress.setText("lena@");
        click(form.sendButton);
        assertNotNull(form.personName.getError());
        assertEquals(form.getString(R.string.error_invalid_passport_character_length), form.passport.getError().toString());
        assertEquals(form.getString(R.string.error_invalid_email), form.emailAddress.getError().toString());
        assertNotNull(form.autocompleteCountry.getError());
        // A wait cannot prove that something never happens, so a fixed 200 ms gives any request
        // the form might send time to reach the log before checking that it is absent.
        Thread.sleep(200);
        assertFalse(called("POST /taxfree/procedure/create/"));
    }

    @Test
    public void aSearchThatMatchesNothingLeavesNoSuggestion() throws Exception {
        TaxFreeProcedureCreationFragment form = form();
        click(form.autocompleteCountry);
        // As in choose, the unfiltered load is let finish first, so its rows cannot arrive after
        // the filtered empty result.
        waitFor(() -> form.contentRecyclerView.getAdapter() != null && form.contentRecyclerView.getAdapter().getItemCount() > 0);
        form.autocompleteCountry.setText("Qwz");
        waitFor(() -> form.contentRecyclerView.getAdapter().getItemCount() == 0);
        // No rows are laid out, not only an adapter count of zero.
        assertEquals(0, form.contentRecyclerView.getChildCount());
    }

    /**
     * Opens the receipts screen from the detail's button and waits for the receipts request of the
     * id passed in the intent extra, so the list has loaded before the form is used.
     */
    static TaxFreeProcedureVoucherFragment vouchers(TaxFreeProcedureDetailActivity detail) throws Exception {
        click(detail.findViewById(R.id.procedure_vouchers_button));
        Intent next = shadowOf(detail).getNextStartedActivity();
        TaxFreeProcedureVoucherActivity screen = Robolectric.buildActivity(TaxFreeProcedureVoucherActivity.class, next).setup().get();
        waitFor(() -> called("GET /taxfree/vouchers/" + next.getStringExtra("PROCEDURE_ID_DETAIL") + "/"));
        // The fragment is looked up by its container id rather than taken from a field of the
        // activity.
        return (TaxFreeProcedureVoucherFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.tax_free_procedure_voucher_fragment_container);
    }

    @Test
    public void receiptIsAddedToTheProcedure() throws Exception {
        String id = procedure();
        TaxFreeProcedureVoucherFragment form = vouchers(detail());
        choose(form.autocompleteEditReceipt, "Invo", form.contentRecyclerView);
        choose(form.autoCompleteEditWayPay, "Cash", form.contentRecyclerView);
        form.editTotalAmount.setText("580");
        form.editVatAmount.setText("80");
        form.editRfc.setText("holm800101");
        click(form.getView().findViewById(R.id.send_button));
        // One item in the list adapter shows the created receipt has been loaded back into the
        // screen.
        waitFor(() -> form.adapter.items.size() == 1);
        JsonObject stored = server.store.table("taxfree_vouchers").get(0);
        assertEquals(id, stored.get("procedure_id").getAsString());
        // The RFC was typed in lower case and is stored in upper case: holm800101 becomes
        // HOLM800101.
        assertEquals("HOLM800101", stored.get("RFC").getAsString());
        assertEquals(580.0, stored.get("total").getAsDouble(), 0);
    }

    @Test
    public void receiptNeedsPickedTypesAndAmountsOfFourDigits() throws Exception {
        procedure();
        TaxFreeProcedureVoucherFragment form = vouchers(detail());
        form.autocompleteEditReceipt.setText("Inv");
        form.autoCompleteEditWayPay.setText("Cas");
        form.editTotalAmount.setText("12345");
        form.editVatAmount.setText("80");
        form.editRfc.setText("HOLM");
        click(form.getView().findViewById(R.id.send_button));
        assertEquals(form.getString(R.string.should_have_four_digits_max), form.editTotalAmount.getError().toString());
        form.editTotalAmount.setText("580");
        click(form.getView().findViewById(R.id.send_button));
        assertNotNull(form.autocompleteEditReceipt.getError());
        assertNotNull(form.autoCompleteEditWayPay.getError());
        // Same fixed wait as in the form test before proving that no receipt was posted.
        Thread.sleep(200);
        assertFalse(called("POST /taxfree/voucher/create/"));
    }

    @Test
    public void receiptWithAnAmountThatIsNoNumberIsRefused() throws Exception {
        procedure();
        TaxFreeProcedureVoucherFragment form = vouchers(detail());
        choose(form.autocompleteEditReceipt, "Invo", form.contentRecyclerView);
        choose(form.autoCompleteEditWayPay, "Cash", form.contentRecyclerView);
        // A comma decimal is not read as a number, so the total gets the generic invalid-field
        // error.
        form.editTotalAmount.setText("12,5");
        form.editVatAmount.setText("2");
        form.editRfc.setText("holm800101");
        click(form.getView().findViewById(R.id.send_button));
        assertEquals(form.getString(R.string.error_invalid_field), form.editTotalAmount.getError().toString());
        Thread.sleep(200);
        assertFalse(called("POST /taxfree/voucher/create/"));
    }

    @Test
    public void croppedPhotoIsAttachedAndTheProcedureReviewed() throws Exception {
        String id = procedure();
        // Adds a receipt straight through the API, so the procedure already has one before
        // documents are attached.
        call("POST", "/taxfree/voucher/create/", "{\"procedure_id\":\"" + id + "\",\"type_id\":1,\"payment_type\":3,\"RFC\":\"HOLM\",\"total\":100,\"IVA\":16}");
        TaxFreeProcedureDetailActivity detail = detail();
        click(detail.findViewById(R.id.procedure_documents_button));
        Intent next = shadowOf(detail).getNextStartedActivity();
        AttachDocumentActivity screen = Robolectric.buildActivity(AttachDocumentActivity.class, next).setup().get();
        waitFor(() -> called("GET /taxfree/documents/" + id + "/"));
        AttachDocumentFragment fragment = (AttachDocumentFragment) screen.fragment;
        choose(fragment.autocompleteDocuments, "Pass", fragment.contentRecyclerView);

        click(fragment.updateContent);
        // Attaching opens a content picker for a result; the test answers that request itself
        // instead of running a picker.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A photo of the device, picked, then cropped with the cropper's own button.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 320 by 320 PNG into the cache, so the URI handed back points at a
            // readable image.
            Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the pick makes the app start the cropper for a result, read on the next line.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        java.util.ArrayList<View> buttons = new java.util.ArrayList<>();
        // The crop button is found by its text in the cropper's window.
        cropper.getWindow().getDecorView().findViewsWithText(buttons, "Crop", View.FIND_VIEWS_WITH_TEXT);
        click(buttons.get(0));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's own result intent back to the attach screen, as the device would
        // after cropping.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // One document in the list and the success toast show the cropped image was uploaded.
        waitFor(() -> screen.documents != null && screen.documents.size() == 1);
        assertEquals(screen.getString(R.string.document_attached_correctly), ShadowToast.getTextOfLatestToast());
        // The detail is opened again from the home, so the status is read freshly from the server.
        TaxFreeProcedureDetailActivity again = detail();
        assertEquals(again.getString(R.string.state) + ": " + again.getString(R.string.reviewed),
                ((TextView) again.findViewById(R.id.procedure_status)).getText().toString());
    }
}
