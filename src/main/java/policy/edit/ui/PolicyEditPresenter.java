package policy.edit.ui;

import app.base.mvp.BaseErrorView;

/**
 * Via BaseErrorView it receives the error callbacks overridden in PolicyEditPresenterImpl.
 */
public interface PolicyEditPresenter extends BaseErrorView {
}
