package taxfree.presenter;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; the presenter implements it to receive API error callbacks.
 */
public interface TaxFreeView extends BaseView2 {
}
