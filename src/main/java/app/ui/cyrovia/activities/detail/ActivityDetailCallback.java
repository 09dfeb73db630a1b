/*
 * Handles the activity detail response. The first detail of the first result is checked for error
 * lists. A clean detail has its stars, name, destination id and requestId copied into the
 * presenter before the view shows it. Otherwise the view gets the first error text or message code
 * 2. The presenter is both the target of these updates and, through getView, the route to the
 * screen.
 */
package app.ui.cyrovia.activities.detail;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ActivityDetailCallback extends ApiObserver {

    public final ActivityDetailPresenter presenter;

    public ActivityDetailCallback(ActivityDetailPresenter presenter,
                                  BaseErrorView errorView,
                                  Class request) {

        super(errorView, request);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        // Assumes objects holds at least one entry, since get(0) throws on an empty list.
        ResultSet<CyroviaActivityDetailResponse> resultSet = (ResultSet<CyroviaActivityDetailResponse>) o;

        CyroviaActivityDetailResponse detail = resultSet.objects.get(0);

        if (detail != null
                && detail.details != null && !detail.details.isEmpty()
                && detail.details.get(0).errorMessageText == null
                && detail.details.get(0).errorMessage == null) {

            String starsLevel = detail.details.get(0).starsLevel;

            // A missing star level becomes 0.0 once parsed. A non-numeric string makes
            // Float.parseFloat throw.
            if (starsLevel == null) starsLevel = "0";

            // The response's requestId is stored as the presenter's dateFrom.
            presenter.setDateFrom(resultSet.objects.get(0).requestId);

            if (resultSet.objects.get(0).details.get(0).location != null) {
                int id = resultSet.objects.get(0).details.get(0).location.destinationId;
                // Only positive ids replace the presenter's destination id, so 0 leaves the value
                // from setParameters in place.
                if (id > 0) {
                    presenter.setDestinationId(String.valueOf(id));
                }
            }

            String nameActivity = resultSet.objects.get(0).details.get(0).name != null ? resultSet.objects.get(0).details.get(0).name : "";

            presenter.setNameActivity(nameActivity);

            Log.e(ActivityDetailPresenter.TAG, "DESTINATION_ID = " + presenter.getDestinationId() + " nameActivity=" + presenter.getNameActivity());

            presenter.setStars(
                    Float.parseFloat(starsLevel));

            presenter.getView().showDetail(detail);
        }
        else {

            // This branch is also reached when either error list is present but empty. For
            // example, an empty errorMessageText with a null errorMessage falls through both inner
            // checks to message code 2.
            if (detail != null && detail.details != null && !detail.details.isEmpty()) {

                // errorMessageText wins when it has at least one entry; otherwise the first
                // errorMessage is shown, or message code 2 when neither has an entry.
                if (detail.details.get(0).errorMessageText != null
                        && !detail.details.get(0).errorMessageText.isEmpty()) {
                    presenter.getView().showError(detail.details.get(0).errorMessageText.get(0));
                }
                else if (detail.details.get(0).errorMessage != null
                        && !detail.details.get(0).errorMessage.isEmpty()) {
                    presenter.getView().showError(detail.details.get(0).errorMessage.get(0));
                }
                else {
                    presenter.getView().showMessage(2);
                }
            }
            else {

                presenter.getView().showMessage(2);
            }
        }
    }
}
