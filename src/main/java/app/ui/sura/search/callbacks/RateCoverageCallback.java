/*
 * Takes the rate-coverage API result and shows it on the search screen through the view held by
 * the shared SearchErrorHandler.
 */
package app.ui.sura.search.callbacks;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;

public class RateCoverageCallback extends ApiObserver {
    public final SearchErrorHandler errorHandler;

    public RateCoverageCallback(SearchErrorHandler errorHandler, BaseErrorView view, Class tClass) {
        super(view, tClass);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(Object response) {
        ResultSet resultSet = (ResultSet) response;
        // With no screen attached, the result is dropped.
        if (errorHandler.view != null) {
            errorHandler.view.setLoading(false);
            // Only the first object of the result set is used, cast to ResponseRateCoverage.
            errorHandler.view.showRateCoverage((ResponseRateCoverage)resultSet.objects.get(0));
        }
    }

}
