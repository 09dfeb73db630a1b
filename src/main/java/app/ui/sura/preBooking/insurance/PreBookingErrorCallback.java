package app.ui.sura.preBooking.insurance;

import app.base.mvp.BaseErrorView;

/**
 * Marker for pre-booking error handling; adds nothing to BaseErrorView.
 */
public interface PreBookingErrorCallback extends BaseErrorView {
}
