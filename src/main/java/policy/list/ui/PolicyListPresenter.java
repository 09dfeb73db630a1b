package policy.list.ui;

import app.base.mvp.BaseErrorView;

/**
 * Via BaseErrorView it receives the error callbacks overridden in PolicyListPresenterImpl.
 */
public interface PolicyListPresenter extends BaseErrorView {
}
