/*
 * Handles the reply to a car booking creation request. When the result list is non-empty, its
 * first entry is cast to CarBookCreateResponse and shown on the presenter's view as the created
 * booking. A null or empty list shows the bad-request error instead, but only while the view is
 * not null.
 */
package app.cyrovia.cars.bookcar;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.util.ActivityUtils;

public class BookCreateCallback extends ApiObserver {

    public final CarBookPresenter presenter;

    public BookCreateCallback(CarBookPresenter presenter, BaseErrorView callback, Class apiCaller) {
        super(callback, apiCaller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet set = (ResultSet) object;
        // The list state is turned into 200 or 2 so that the switch can pick a branch; for
        // example, an empty list gives 2.
        int errorCode = set.objects != null && !set.objects.isEmpty() ? 200 : 2;
        switch (errorCode) {
            case 200:
                CarBookCreateResponse response = (CarBookCreateResponse) set.objects.get(0);
                presenter.view.showBookingCreated(response);
                break;
            case 2:
                if (!ActivityUtils.isNull(presenter.view)) {
                    presenter.view.showBadRequestError();
                }
                break;
        }
    }
}
