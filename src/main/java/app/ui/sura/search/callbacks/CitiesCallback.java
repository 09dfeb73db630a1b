/*
 * Takes the cities API result and shows it on the search screen through the view held by the
 * shared SearchErrorHandler.
 */
package app.ui.sura.search.callbacks;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCitys;

public class CitiesCallback extends ApiObserver {
    public final SearchErrorHandler errorHandler;

    public CitiesCallback(SearchErrorHandler errorHandler, BaseErrorView view, Class tClass) {
        super(view, tClass);
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSuccess(Object response) {
        ResultSet resultSet = (ResultSet) response;
        // With no screen attached, the result is dropped.
        if (errorHandler.view != null) {
            errorHandler.view.setLoading(false);
            // Only the first object of the result set is used, cast to ResponseCitys.
            errorHandler.view.showCities((ResponseCitys)resultSet.objects.get(0));
        }
    }

}
