/*
 * Screen contract for pre-booking. On top of the loading states, it shows the zip, gender and
 * document-type data and the created insurance.
 */
package app.ui.sura.preBooking.insurance;

import app.base.mvp.LoadingStateView;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ZipGenderDocType;

public interface PreBookingView extends LoadingStateView {
    void showZipGenderDocType(ZipGenderDocType zipGenderDocType);

    void showCreateInsurance(ResponseCreateInsurance createInsurance);
}
