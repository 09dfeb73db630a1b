/*
 * Control runs from onCreate, which starts the camera app, to onActivityResult, which reads the
 * picture with a VisionIbanReader backed by an IbanValidatorImpl, sets the result and finishes.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import de.evlabex.paymentsdk.helpers.iban.IbanReader;
import de.evlabex.paymentsdk.helpers.iban.IbanValidatorImpl;
import de.evlabex.paymentsdk.helpers.iban.VisionIbanReader;
import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

/**
 * IBAN scanner: takes a picture with the camera app and hands back the IBAN read off it under
 * SepaFragment.TAG_IBAN (null when none was found or the picture was cancelled).
 */
public class ScannerActivity extends Activity {

    public static final int REQUEST_CODE_PICTURE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the camera request is already open, and starting
        // it again would launch a second camera.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_PICTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String iban = null;
        // Any other request code, a cancelled capture or missing extras leave iban null.
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap under the "data"
            // extra.
            Bitmap picture = (Bitmap) data.getExtras().get("data");
            IbanReader reader = new VisionIbanReader(this, new IbanValidatorImpl());
            iban = reader.getRecognizedIban(picture);
        }
        // The extra is put even when null, so the caller reads TAG_IBAN either way; RESULT_OK is
        // set only when an IBAN was read.
        setResult(iban != null ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra(SepaFragment.TAG_IBAN, iban));
        finish();
    }
}
