package de.evlabex.paymentsdk;

/**
 * Told each time the state of the embedded card form changes.
 */
public interface EvlabexInputFormsStateChangedListener {

    void onStateChanged(int state);
}
