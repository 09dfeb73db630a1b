package productfeatures;

import app.base.mvp.BaseErrorView;

/**
 * ProductFeatures Screen callback
 * <p>
 * Presenter => ProductFeatures Response Callback
 */
public interface ProductFeaturesCallback extends BaseErrorView {
}
