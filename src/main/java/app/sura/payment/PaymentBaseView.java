package app.sura.payment;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. PaymentPresenter implements it to receive errors from its own
 * requests.
 */
public interface PaymentBaseView extends BaseErrorView {
}
