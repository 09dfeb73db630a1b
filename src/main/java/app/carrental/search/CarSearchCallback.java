/*
 * Turns a car search API result into view updates for CarSearchPresenterImpl. onSuccess sorts the
 * result into statusCode: -1 when no response object came back, 2 when the response has no usable
 * cars, and 200 on success. Only success changes presenter state, by storing the search id and
 * grouping the cars into the shared carsByCategory map before showing them. The failure paths show
 * an empty or error screen only when no categories are held yet.
 */
package app.carrental.search;

import app.api.base.ApiObserver;
import app.home.sections.AlphabetUtils;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;

import java.util.List;
import java.util.TreeMap;

public class CarSearchCallback extends ApiObserver {

    public final CarSearchPresenterImpl presenter;

    public CarSearchCallback(CarSearchPresenterImpl carSearchPresenter, BaseErrorView errorView, Class aClass) {
        super(errorView, aClass);
        this.presenter = carSearchPresenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A non-ResultSet argument throws ClassCastException here. A null or empty objects list
        // leaves statusCode at -1.
        ResultSet<CarsSearchResponse> resultSet = (ResultSet<CarsSearchResponse>) object;
        CarsSearchResponse carsSearchResponse = new CarsSearchResponse();
        int statusCode = -1;
        if (resultSet.objects != null && !resultSet.objects.isEmpty()) {
            carsSearchResponse = resultSet.objects.get(0);
            // Success needs a non-empty list whose first car has error equal to Long.MIN_VALUE.
            // Any other value there, or an empty list, gives status 2. Later cars are not checked.
            if (carsSearchResponse.cars == null || carsSearchResponse.cars.isEmpty() || carsSearchResponse.cars.get(0).error != Long.MIN_VALUE) {
                statusCode = 2;
            } else {
                statusCode = 200;
            }
        }

        if (statusCode != -1) {
            if (statusCode != 2) {
                if (statusCode == 200) {
                    this.presenter.searchId = carsSearchResponse.id;

                    // The presenter's existing map is passed to the grouping call and stored back,
                    // not replaced with a fresh one, so nothing already in it is cleared here.
                    TreeMap<String, List<Car>> treeMap = presenter.carsByCategory;

                    Car.getCarsGroupedByCategory(treeMap, carsSearchResponse.cars);
                    presenter.carsByCategory = treeMap;
                    presenter.view.showCars(presenter.carsByCategory, carsSearchResponse.searchParameters);
                    presenter.view.setLoading(false);
                    AlphabetUtils.enabled = true;
                }

            } else {
                this.presenter.view.setLoading(true);
                if (this.presenter.carsByCategory.isEmpty()) {
                    this.presenter.view.showNoResults();
                }
            }
        } else {
            // When no response object arrived, results already on screen stay; otherwise the view
            // shows error code -1.
            this.presenter.view.setLoading(true);
            if (presenter.carsByCategory.isEmpty()) {
                presenter.view.showErrorCode(-1);
            }
        }

    }

}
