package app.policy.create;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. PolicyPresenter implements it to receive the error callbacks.
 */
public interface PolicyCallbacks extends BaseView2 {
}
