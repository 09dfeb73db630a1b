/*
 * Declares what the item presenter drives on screen: progress, loading state, success, labelled
 * results, and errors given as text or resource ids.
 */
package app.trips.itinerary.item.create;

import app.base.mvp.MvpPresenter;

public interface ItineraryItemView extends MvpPresenter {

  void showResult(String tipo, Object response);

  void showError(String message);

  void onSuccess();

  void showErrorResource(int message);

  void showProgress(int resouresMessager);

  void hideProgress();

  void setLoading(boolean loading);

}
