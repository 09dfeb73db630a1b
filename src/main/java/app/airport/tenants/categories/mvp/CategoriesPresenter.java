/*
 * Marker contract for the categories presenter, combining the API error callbacks and the base
 * presenter contract.
 */
package app.airport.tenants.categories.mvp;

import app.base.mvp.ApiErrorListener;
import app.ui.base.BasePresenter;

public interface CategoriesPresenter extends ApiErrorListener, BasePresenter {

}
