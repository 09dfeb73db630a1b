/*
 * Search screen contract: beyond the loading states, it shows the city list and the rate coverage.
 */
package app.ui.sura.search.callbacks;

import app.base.mvp.LoadingStateView;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCitys;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;

public interface SuraSearchView extends LoadingStateView {
    void showCities(ResponseCitys citys);

    void showRateCoverage(ResponseRateCoverage rateCoverage);
}
