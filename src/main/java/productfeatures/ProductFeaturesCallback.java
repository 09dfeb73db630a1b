package productfeatures;

import app.ui.base.BaseView2;

/**
 * ProductFeatures Screen callback
 * <p>
 * Presenter => ProductFeatures Response Callback
 */
public interface ProductFeaturesCallback extends BaseView2 {
}
