package policy.edit.ui;

import app.base.mvp.BaseView2;

/**
 * Via BaseView2 it receives the error callbacks overridden in PolicyEditPresenterImpl.
 */
public interface PolicyEditPresenter extends BaseView2 {
}
