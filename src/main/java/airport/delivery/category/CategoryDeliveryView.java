/*
 * Screen callbacks for the category list: an empty state, the loaded categories, or an error.
 */
package airport.delivery.category;

import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface CategoryDeliveryView extends MvpPresenter {

	void showEmpty();

	void showCategories(final List<TenantCategory> list);

	void showError();
}
