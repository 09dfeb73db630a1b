package app.ui.sura.preBooking.insurance;

import app.base.mvp.BaseView2;

/**
 * Marker for pre-booking error handling; adds nothing to BaseView2.
 */
public interface PreBookingErrorCallback extends BaseView2 {
}
