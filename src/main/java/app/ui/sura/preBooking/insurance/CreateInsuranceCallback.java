/*
 * Takes the create-insurance API result and passes it to the pre-booking screen through the view
 * held by the shared PreBookingErrorHandler. The base ApiObserver gets the view and type for its
 * error reporting.
 */
package app.ui.sura.preBooking.insurance;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;

public class CreateInsuranceCallback extends ApiObserver {
    public final PreBookingErrorHandler errorHandler;

    public CreateInsuranceCallback(PreBookingErrorHandler errorHandler, BaseErrorView view, Class tClass) {
        super(view, tClass);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(Object response) {
        ResultSet resultSet = (ResultSet) response;

        // With no screen attached, the result is dropped.
        if (errorHandler.view != null) {
            errorHandler.view.setLoading(false);
            // Only the first object of the result set is used, cast to ResponseCreateInsurance.
            errorHandler.view.showCreateInsurance((ResponseCreateInsurance)resultSet.objects.get(0));
        }
    }

}
