package productfeatures;

import android.util.Log;

import com.belbeto.tracker.model.home.features.ProductFeatures;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * Observer to subscribe to RxObject with ProductFeatures API.
 */
public class ProductFeaturesSubscriber extends ApiObserver<ProductFeatures> {

   /**
    * Kept so that onSuccess can reach the presenter's view.
    */
   public final ProductFeaturesPresenter presenter;

   /**
    * @param presenter    ProductFeaturesPresenter class with Observeable
    * @param baseView     Base view for any reaction with user
    * @param resultsClass Result type of Class type
    */
   public ProductFeaturesSubscriber(ProductFeaturesPresenter presenter,
                                    BaseErrorView baseView,
                                    Class resultsClass) {

      super(baseView, resultsClass);

      this.presenter = presenter;
   }


   /**
    * A null result counts as a failure. It reports error code 2, the same code the presenter uses
    * for every API failure.
    */
   @Override
   public void onSuccess(ProductFeatures products) {

      ProductFeatures entry = products;

      if (entry != null) {

         // Logs the whole entry at error level on every success.
         Log.e("ProductFeaturesActivity", entry.toString());

         ProductFeaturesPresenter.getView(presenter).showFeatures(entry);

      } else {

         ProductFeaturesPresenter.getView(presenter).showError(2);
      }
   }
}
