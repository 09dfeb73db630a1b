package app.sura.policy;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. The presenter implements it only to receive the error callbacks.
 */
public interface PolicyListView extends BaseErrorView {
}
