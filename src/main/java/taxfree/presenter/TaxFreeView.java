package taxfree.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; the presenter implements it to receive API error callbacks.
 */
public interface TaxFreeView extends BaseErrorView {
}
