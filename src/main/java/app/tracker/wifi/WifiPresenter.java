package app.tracker.wifi;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing beyond BaseErrorView, whose error handlers WifiPresenterImpl implements.
 */
public interface WifiPresenter extends BaseErrorView {
}
