package app.activities.payment;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; PaymentPresenter implements it to receive API errors.
 */
public interface PaymentBaseView extends BaseView2 {

}
