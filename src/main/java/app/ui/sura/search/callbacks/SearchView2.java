package app.ui.sura.search.callbacks;

import app.base.mvp.BaseView3;
import com.belbeto.tracker.model.cyrovia.sura.ResponseCitys;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;

/**
 * Search screen contract fed by the cities and rate-coverage callbacks.
 */
public interface SearchView2 extends BaseView3 {
    void showCities(ResponseCitys citys);

    void showRateCoverage(ResponseRateCoverage rateCoverage);
}
