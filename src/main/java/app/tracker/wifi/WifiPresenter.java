package app.tracker.wifi;

import app.base.mvp.BaseView2;

/**
 * Adds nothing beyond BaseView2, whose error handlers WifiPresenterImpl implements.
 */
public interface WifiPresenter extends BaseView2 {
}
