/*
 * Handles a successful tenants response and chooses one of three view calls. It calls openWebView
 * for a web-type service, showCategories for a list, and showEmptyState otherwise. The response is
 * stored on the presenter before any checks.
 */
package app.airport.tenants.categories.mvp;

import android.util.Log;

import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

import app.api.base.ApiObserver;
import app.base.mvp.ApiErrorListener;

public class CategoriesResponseCallback extends ApiObserver<AirportServicesResponseList<TenantsInCategory>> {
    /**
     * Gives access to the presenter's categories field and to its view.
     */
    public final CategoriesPresenterImpl presenter;

    public CategoriesResponseCallback(CategoriesPresenterImpl p, ApiErrorListener errorListener, Class<?> clientClass) {
        super(errorListener, clientClass);
        this.presenter = p;
    }

    @Override
    public void onSuccess(AirportServicesResponseList<TenantsInCategory> data) {
        // Stored even when null or empty, so presenter.categories always holds the last response
        // received.
        presenter.categories = data;

        // A null response or an empty list shows the empty state.
        if (presenter.categories != null && !presenter.categories.list.isEmpty()) {

            // "web" is matched ignoring case. For example, type_service "WEB" whose first item has
            // an empty url_service shows the empty state. In this case only the first item's
            // url_service is used.
            if (presenter.categories.type_service != null && presenter.categories.type_service.equalsIgnoreCase("web")) {
                Log.d("DEV", "SHOW WEB VIEW -> URL: " + presenter.categories.list.get(0).url_service);

                if (presenter.categories.list.get(0).url_service != null && !presenter.categories.list.get(0).url_service.isEmpty()) {
                    presenter.view.openWebView(presenter.categories.list.get(0).url_service);
                } else {
                    presenter.view.showEmptyState();
                }
            } else {
                // Any other type_service, including null, shows the full list.
                presenter.view.showCategories(presenter.categories.list);
            }
        } else {
            presenter.view.showEmptyState();
        }
    }
}
