package policy.list.ui;

import app.base.mvp.BaseView2;

/**
 * Via BaseView2 it receives the error callbacks overridden in PolicyListPresenterImpl.
 */
public interface PolicyListPresenter extends BaseView2 {
}
