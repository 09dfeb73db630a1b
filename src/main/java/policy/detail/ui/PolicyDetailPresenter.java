package policy.detail.ui;

import app.base.mvp.BaseView2;

/**
 * Via BaseView2 it receives the error callbacks overridden in PolicyDetailPresenterImpl.
 */
public interface PolicyDetailPresenter extends BaseView2 {

}
