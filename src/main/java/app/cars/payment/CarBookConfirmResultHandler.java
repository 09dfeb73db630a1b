/*
 * Turns a successful booking confirmation result into one view update on the presenter's view. The
 * first response in the result decides the update. A non-null error message leads to an error
 * display; otherwise a reservation leads to the confirmation screen; otherwise the connection
 * error shows. Failures go to the listener and type passed to the ApiObserver superclass.
 */
package app.cars.payment;

import app.api.base.ApiObserver;
import app.base.mvp.ApiErrorListener;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;

import app.util.ActivityUtils;

public class CarBookConfirmResultHandler extends ApiObserver {
    public final CarBookConfirmPresenter presenter;

    public CarBookConfirmResultHandler(CarBookConfirmPresenter presenter, ApiErrorListener listener, Class type) {
        super(listener, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ResultSet<CarBookConfirmResponse> result = (ResultSet<CarBookConfirmResponse>) data;

        boolean response = result.objects != null && !result.objects.isEmpty();
        // Only a non-empty list gives -1; an absent or empty list gives 2, which leads to no view
        // update at all.
        int resultType = (response) ? -1 : 2;

        if (resultType != 2) {
            if (resultType == -1 && !ActivityUtils.isNull(presenter.view)) {
                if (result.objects.get(0).errorMessage != null) {
                    CarBookConfirmResponse res = result.objects.get(0);
                    TouricoErrorDetail errorDetail = res.errorDetail;
                    // An empty or literal 'null' message falls back to the error detail's
                    // description, or to the connection error when there is no detail.
                    if (presenter.hasNoErrorMessage(res) && errorDetail == null) {
                        presenter.view.showConnectionError();
                        return;
                    }
                    // Example: a message of "'null'" with a detail whose description is set shows
                    // that description, while a message of "Card declined" is shown as given.
                    String message = presenter.hasNoErrorMessage(res) ?
                            errorDetail.description : res.errorMessage;
                    presenter.view.showError(message);
                } else if (result.objects.get(0).confirmation.reservation != null) {
                    presenter.view.showConfirmation(result.objects.get(0));
                } else {
                    presenter.view.showConnectionError();
                }
            }
        }
    }
}
