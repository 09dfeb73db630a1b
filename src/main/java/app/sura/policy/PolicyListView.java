package app.sura.policy;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. The presenter implements it only to receive the error callbacks.
 */
public interface PolicyListView extends BaseView2 {
}
