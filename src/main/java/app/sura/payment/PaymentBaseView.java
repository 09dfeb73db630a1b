package app.sura.payment;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. PaymentPresenter implements it to receive errors from its own
 * requests.
 */
public interface PaymentBaseView extends BaseView2 {
}
