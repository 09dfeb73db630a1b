package app.activities.payment;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; PaymentPresenter implements it to receive API errors.
 */
public interface PaymentBaseView extends BaseErrorView {

}
