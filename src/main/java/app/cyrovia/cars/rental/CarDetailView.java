/*
 * Lists the calls a car detail screen accepts: the driver age range, rules, loading state, and
 * errors by code or by string resource id. It also covers the car summary with its stations and
 * company logo URL, showing and hiding the bubble, mandatory fees, the program list and price
 * detail, plus a getter for its CarBubble.
 */
package app.cyrovia.cars.rental;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarProgramList;
import com.belbeto.tracker.model.cyrovia.car.MandatoryFeesAtPickup;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.ui.cyrovia.cars.detail.PriceDetail;

import app.base.mvp.MvpPresenter;

public interface CarDetailView extends MvpPresenter {

    void showRange(int ageFrom, int ageTo);

    void showRules();

    void showLoading();

    void hideLoading();

    void showErrorCode(int errorCode);

    /**
     * Takes a string resource id, not a numeric error code.
     */
    void showRatesError(int messageId);

    void showCarSummary(Car car, Station pickupStation, Station returnStation, String carCompanyLogoUrl);

    void showBubble();

    void hideBubble();

    void showMandatoryFees(MandatoryFeesAtPickup taxesAndFees);

    void showProgramList(CarProgramList carProgramList);

    void showPriceDetail(PriceDetail priceDetail);

    CarBubble getCarBubble();
}
