/*
 * Delivers the zip, gender and document-type lookup to the pre-booking screen through the view
 * held by the shared PreBookingErrorHandler.
 */
package app.ui.sura.preBooking.insurance;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ZipGenderDocType;

public class ZipGenderDocTypeCallback extends ApiObserver {
    public final PreBookingErrorHandler errorHandler;

    public ZipGenderDocTypeCallback(PreBookingErrorHandler errorHandler, BaseErrorView view, Class tClass) {
        super(view, tClass);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast directly, not unwrapped from a ResultSet as the create-insurance
        // callback does.
        ZipGenderDocType resultSet = (ZipGenderDocType) response;
        if (errorHandler.view == null) {
            return;
        }
        // Loading is turned off before the data is shown.
        errorHandler.view.setLoading(false);
        errorHandler.view.showZipGenderDocType(resultSet);
    }

}
