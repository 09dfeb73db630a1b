/*
 * Takes the lateral-menu response and pushes it into the presenter and its view. It stores
 * resultSet.objects and logs them as JSON. It then shows the empty state for a null or empty list,
 * or otherwise the list reordered by toOrderedList.
 */
package app.navdrawer;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.google.gson.Gson;

public class MenuSubscriber extends ApiObserver<ResultSet<LateralMenuItem>> {

    public final LateralMenuPresenter presenter;

    public MenuSubscriber(final LateralMenuPresenter presenter, final BaseErrorView view, final Class eventType) {
        super(view, eventType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final ResultSet<LateralMenuItem> resultSet) {
        presenter.setMenuItems(resultSet.objects);

        // Logged at error level under the debug tag on every successful response.
        Log.e("debug", new Gson().toJson(presenter.getMenuItems()));

        // The check runs on the list already stored, so a null response list stays stored as null.
        if (presenter.getMenuItems() == null || presenter.getMenuItems().isEmpty()) {

            presenter.getView().showEmptyState();

        } else {

            presenter.setMenuItems(presenter.toOrderedList(presenter.getMenuItems()));

            presenter.getView().showLateralMenu(presenter.getMenuItems(), presenter.isMenuLoaded());
        }
    }
}
