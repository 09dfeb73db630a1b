package productfeatures;

import app.base.mvp.BaseView2;

/**
 * ProductFeatures Screen callback
 * <p>
 * Presenter => ProductFeatures Response Callback
 */
public interface ProductFeaturesCallback extends BaseView2 {
}
