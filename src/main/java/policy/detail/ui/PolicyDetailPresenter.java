package policy.detail.ui;

import app.base.mvp.BaseErrorView;

/**
 * Via BaseErrorView it receives the error callbacks overridden in PolicyDetailPresenterImpl.
 */
public interface PolicyDetailPresenter extends BaseErrorView {

}
