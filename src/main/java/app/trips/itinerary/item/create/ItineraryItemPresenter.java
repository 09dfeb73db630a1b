/*
 * Drives the screen that creates or edits an itinerary item by starting activity create and update
 * requests and turning results into view calls. Each request method shows progress, builds a task
 * from TripsClient and subscribes a typed callback on the io scheduler, with results delivered on
 * the main thread. Callbacks reach back through the static onSaveSuccess and showResult helpers.
 * This presenter is also handed to each callback as its BaseErrorView, and its error methods hide
 * progress and show a message. Every view update except the initial showProgress is skipped when
 * view is null.
 */
package app.trips.itinerary.item.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;

import app.api.client.TripsClient;
import app.trips.tasks.activity.ActivityItemCreateTask;
import app.trips.tasks.activity.ActivityItemUpdateTask;

public class ItineraryItemPresenter implements ItineraryItemCallback {

  public String tag = ItineraryItemPresenter.class.getSimpleName();
  public ItineraryItemView view;
  public Context context;

  public ItineraryItemPresenter(ItineraryItemView view, Context context) {
    this.view = view;
    this.context = context;
  }

  /**
   * Static so that callbacks can call it with the presenter they hold. data.toString() runs before
   * the view check, so a null payload throws even when no view is attached.
   */
  public static void onSaveSuccess(ItineraryItemPresenter itineraryItemPresenter, Object data) {
    Log.i(itineraryItemPresenter.tag, "succesfullResponse:  data -->" + data.toString());
    if (itineraryItemPresenter.view != null) {
      itineraryItemPresenter.view.hideProgress();
      itineraryItemPresenter.view.onSuccess();
    }

  }

  /**
   * Loading is cleared before progress is hidden, and then the result is shown with its localized
   * type label.
   */
  public static void showResult(ItineraryItemPresenter itineraryItemPresenter, String tipo,
      Object response) {
    if (itineraryItemPresenter.view != null) {
      itineraryItemPresenter.view.setLoading(false);
      itineraryItemPresenter.view.hideProgress();
      itineraryItemPresenter.view.showResult(tipo, response);
    }
  }

  @Override
  public void onNetworkError(Class classType) {
    Log.i(tag, "onNetworkError: caller -->" + classType.getSimpleName());
    showErrorResource(R.string.verifying_internet_connection);
  }

  @Override
  public void onTimeoutError(Class classType) {
    Log.i(tag, "onTimeoutError: caller -->" + classType.getSimpleName());
    showErrorResource(R.string.timeout_message);
  }

  @Override
  public void onUnknownError(String error, Class classType) {
    Log.i(tag, "onUnknownError: error -->" + error);
    Log.i(tag, "onUnknownError: class -->" + classType.getSimpleName());
    showErrorResource(R.string.unexpected_error_please_try_again);
  }

  @Override
  public void onBadRequestError(Class classType, String message) {
    Log.i(tag, "onBadRequestError: caller -->" + classType.getSimpleName());
    // A non-empty server message is shown as it is, for example "Invalid date". A null or empty
    // message falls back to the error_occurred resource.
    if (message != null && !message.isEmpty()) {
      if (view != null) {
        view.hideProgress();
        view.showError(message);
      }
    } else {
      showErrorResource(R.string.error_occurred);
    }
  }

  @Override
  public void onServerError(Class classType) {
    Log.i(tag, "onServerError: caller -->" + classType.getSimpleName());
    showErrorResource(R.string.error_accessing_server);
  }

  public final void showErrorResource(int message) {
    if (view == null) return;
    view.hideProgress();
    view.showErrorResource(message);
  }

  /*****************ACTIVITY******************/

  @SuppressLint("CheckResult")
  public void postItemActivity(RequestItemActivity itemActivity) {
    Log.i(tag, "postItemActivity: requestItemActivity-->" + itemActivity);
    // view is used here without a null check, so a view must be attached when a request starts.
    view.showProgress(R.string.default_progress_message);
    ActivityItemCreateTask task = TripsClient.addActivityItem(itemActivity);
    task.api.postItemActivity(task.activityItem).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new ActivityPostCallback(this, this, ActivityItemCreateTask.class));

  }

  @SuppressLint("CheckResult")
  public void putItemActivity(RequestItemActivity itemActivity, int itemId) {
    Log.i(tag, "postItemActivity: requestItemActivity-->" + itemActivity);
    view.showProgress(R.string.default_progress_message);
    ActivityItemUpdateTask task = TripsClient.updateActivityItem(itemId, itemActivity);
    task.api.putItemActivity(task.itemId, task.activityItem).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new ActivityPutCallback(this, this, ActivityItemUpdateTask.class));

  }


}
