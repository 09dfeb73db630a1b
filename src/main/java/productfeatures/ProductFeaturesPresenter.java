package productfeatures;

import com.belbeto.tracker.model.home.features.ProductFeatures;

import app.api.base.ApiObserver;
import e.i.a.a.a.productfeatures.ProductFeaturesRequest;
import app.api.client.ProductFeaturesService;
import app.session.AppUtils;

/**
 * Presenter Component for ProductFeatures fetched Api call and show results on view.
 * <p>
 * This communicates with Product features Api call and holds result view.
 * <p>
 * All the steps for getting results are defined here.
 */
public class ProductFeaturesPresenter implements ProductFeaturesCallback {

    // View ProductFeatures View
    public ProductFeaturesView view;

    // API_Service for ProductFeatures call
    public ProductFeaturesService api;

    // Observer Presenter call
    public ApiObserver<ProductFeatures> subscriber;

    /**
     * Constructor
     *
     * @param view ProductFeatures View
     * @param api  Service Call for presenter
     */
    public ProductFeaturesPresenter(ProductFeaturesView view, ProductFeaturesService api) {

        this.view = view;
        this.api = api;
    }

    /**
     * Static accessor that ProductFeaturesSubscriber uses to reach the view.
     */
    public static ProductFeaturesView getView(ProductFeaturesPresenter presenter) {
        return presenter.view;
    }

    /**
     * Every kind of failure shows error 2, so the view cannot tell network, timeout, server,
     * bad-request and unknown errors apart.
     */
    @Override
    public void onNetworkError(Class resultType) {
        view.showError(2);
    }

    @Override
    public void onTimeoutError(Class resultType) {
        view.showError(2);
    }

    @Override
    public void onServerError(Class resultType) {
        view.showError(2);
    }

    @Override
    public void onBadRequestError(Class resultType, String errorMsg) {
        view.showError(2);
    }

    @Override
    public void onUnknownError(String unknownError, Class resultType) {
        view.showError(2);
    }


    //-----------SUBSCRIBING API FOR ProductFeatures--------------------------------------------------------------

    /**
     * Initialise ProductFeatures Service call
     *
     * @param productId Product identifier.
     */
    public void loadFeatures(String productId) {

        // A null or empty id never reaches the network. The view gets the same error 2 as for an
        // API failure.
        if (productId != null && !productId.isEmpty()) {

            // The presenter passes itself as the BaseErrorView, through ProductFeaturesCallback. Each
            // call creates a new subscriber and replaces the one stored before.
            this.subscriber = new ProductFeaturesSubscriber(this, this, ProductFeaturesRequest.class);

            // The request only supplies the rest API and the id. The call itself is made below
            // with the app's API key.
            ProductFeaturesRequest request = api.getProductFeatures(productId);

            request.api.getFeaturesById(request.featureCode, AppUtils.getApiKey())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(this.subscriber);

        } else  view.showError(2);
    }
}
