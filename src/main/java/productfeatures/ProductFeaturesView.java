package productfeatures;

import com.belbeto.tracker.model.home.features.ProductFeatures;

import app.base.mvp.MvpPresenter;

/**
 * ProductFeatures component view
 * <p>
 * Presenter => View Component interface
 */
public interface ProductFeaturesView extends MvpPresenter {

   /**
    * ProductFeatures View => Show features on success
    */
   void showFeatures(ProductFeatures features);

   /**
    * ProductFeatures View => On feature failed
    */
   void showError(int base_error_action);
}
