/*
 * Loads the delivery categories of an airport and reports them to a CategoryDeliveryView.
 * loadCategories builds a CategoriesSubscriber that holds this presenter both as its owner and as
 * its error view, then runs the tenant request on the io scheduler and delivers the result on the
 * main thread. The subscriber stores the list in tenantCategories and calls showCategories or
 * showError on the view. Every error callback below shows the empty state instead.
 */
package airport.delivery.category;

import android.annotation.SuppressLint;
import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import app.api.base.ApiObserver;
import app.api.request.airport.delivery.DeliveryRequest;
import app.api.client.AncillaryDeliveryService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryDeliveryPresenter implements CategoryDeliveryContract {

	public String tag = CategoryDeliveryPresenter.class.getSimpleName();

	public CategoryDeliveryView view;

	public String airportCode;
	public AncillaryDeliveryService apiFactory;

	public CategoryDeliveryPresenter (CategoryDeliveryView view, final String airportCode){
		this.view = view;
		this.airportCode = airportCode;
		this.apiFactory = new AncillaryDeliveryService();

	}

	public List<TenantCategory> tenantCategories = null;
	public ApiObserver<ResultSet<TenantCategory>> categoriesSubscriber;

	/**
	 * It takes a string as a parameter, creates a DeliveryRequest object,
	 * and then uses that object to make a network call
	 *
	 * @param airportCode The airport code of the airport you want to get the delivery items for.
	 */
	@SuppressLint("CheckResult")
	public void loadCategories(String airportCode) {
		// A new subscriber is made on each call, so categoriesSubscriber always refers to the
		// latest request.
		Log.i(tag, "callGetDelyveryApi: paso por aqui");
		categoriesSubscriber = new CategoriesSubscriber(this,this,
				DeliveryRequest.class);

		// A null or empty code sends no request and shows the empty state right away.
		if (airportCode!=null&&!airportCode.isEmpty()) {
			DeliveryRequest deliveryRequest = apiFactory.getDeliveryItems(airportCode);
			// The status sent comes from the constructor's airportCode, while the parameter only
			// decides whether a request is made.
			deliveryRequest.status = this.airportCode;

			deliveryRequest.api.getDeliveryTenantsByAirportCode(
					deliveryRequest.orderId,deliveryRequest.status)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(categoriesSubscriber);
		}else {
			view.showEmpty();
		}

	}

	/**
	 * Network, timeout, unknown, bad-request and server errors all end in the same empty state as
	 * a missing airport code.
	 */
	@Override
	public void onNetworkError(Class clazz) {
		view.showEmpty();
	}

	@Override
	public void onTimeoutError(Class clazz) {
		view.showEmpty();
	}

	@Override
	public void onUnknownError(String message, Class clazz) {
		view.showEmpty();

	}

	@Override
	public void onBadRequestError(Class clazz, String message) {
		view.showEmpty();

	}

	@Override
	public void onServerError(Class clazz) {
		view.showEmpty();
	}
}
