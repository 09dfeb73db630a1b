package de.evlabex.paymentsdk.helpers.iban;

import android.graphics.Bitmap;

/**
 * Reads an IBAN off a picture.
 */
public interface IbanReader {

    String getRecognizedIban(Bitmap bitmap);
}
