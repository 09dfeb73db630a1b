package de.evlabex.paymentsdk.helpers.ui;

/**
 * Told when a FixedLineTextView changes its text size to fit.
 */
public interface TextSizeChangedListener {

    void onTextSizeChanged(float textSize);
}
