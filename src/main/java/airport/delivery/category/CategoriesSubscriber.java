package airport.delivery.category;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * Passes the category response to the presenter's view; errors go through the BaseErrorView given to
 * the superclass.
 */
public class CategoriesSubscriber extends ApiObserver {
	public final CategoryDeliveryPresenter presenter;

	/**
	 * It takes a presenter, a view, and a type.
	 *
	 * @param presenter The presenter that this observer is attached to.
	 * @param view      The view that will be used to show the data.
	 * @param type      The type of the object that is being observed.
	 */
	public CategoriesSubscriber(final CategoryDeliveryPresenter presenter,
						 final BaseErrorView view,
						 final Class type){
		super(view, type);

		this.presenter = presenter;
	}

	/**
	 * The function is called when a result arrives.
	 * Here, we are logging the item and then setting the
	 * tenantCategories variable to the objects of the result.
	 * We then check if the tenantCategories variable is null or not.
	 * If it is null, we show an error message.
	 * If it is not null, we check if the first item in the tenantCategories variable carries an error.
	 * If it does, we show an error message.
	 * Otherwise, we show the list of categories
	 *
	 * @param deliveryResultSet The result of the API call.
	 */
	@Override
	public void onResult(final Object deliveryResultSet){
		ResultSet<TenantCategory> resultSet = (ResultSet<TenantCategory>) deliveryResultSet;
		Log.i(presenter.tag, "callGetDelyveryApi: paso por aqui 2");

		// Stored on the presenter before any check, so a null result also replaces an earlier
		// list.
		presenter.tenantCategories = resultSet.objects;
		if (presenter.tenantCategories!=null && !presenter.tenantCategories.isEmpty()) {
			Log.i(presenter.tag,"handleAirportDeliveryEvent: respuesta "
					+presenter.tenantCategories.get(0).toString());
			// Only the first element's error is checked; an error there shows the error state for
			// the whole list.
			if (presenter.tenantCategories.get(0).error!=null) {
				presenter.view.showError();
			}else {
				presenter.view.showCategories(presenter.tenantCategories);
			}
		}else {
			Log.i(presenter.tag,"handleAirportDeliveryEvent: NULL");
			presenter.view.showError();
		}
	}
}
