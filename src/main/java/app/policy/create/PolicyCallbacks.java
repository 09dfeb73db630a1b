package app.policy.create;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. PolicyPresenter implements it to receive the error callbacks.
 */
public interface PolicyCallbacks extends BaseErrorView {
}
