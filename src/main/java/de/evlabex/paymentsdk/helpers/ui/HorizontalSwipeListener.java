package de.evlabex.paymentsdk.helpers.ui;

/**
 * Told about horizontal swipes and taps seen by a HorizontalSwipeDetector.
 */
public interface HorizontalSwipeListener {

    void onHorizontalSwipe();

    /**
     * A tap at (touchX, touchY); true when it was handled.
     */
    boolean handleClickEvent(int touchX, int touchY);
}
