package de.evlabex.paymentsdk.helpers;

/**
 * Told when delete is pressed in a CatchDeleteEditText: with nothing before the cursor, or with
 * text before it.
 */
public interface DeletePressedListener {

    void onDeletePressed();

    void onDeletePressedNonEmpty();
}
