/*
 * Screen operations that the car search presenter and its callback drive: loading state, grouped
 * car results, empty and error states, messages and dialogs, and the overlay permission request
 * and grant. It extends MvpPresenter as declared.
 */
package app.carrental.search;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;

import java.util.List;
import java.util.TreeMap;

public interface CarSearchView extends MvpPresenter {

    void setLoading(boolean loading);

    void showCars(TreeMap<String, List<Car>> cars, SearchParameters searchParameters);

    void requestOverlayPermission();

    void showNoResults();

    void showMessage(int resId);

    void showProgress(int resId);

    void showDialog(int icon, int message);

    void showErrorCode(int errorCode);

    void onOverlayGranted();
}
