package app.cyrovia.checkout.activity;

import app.base.mvp.BaseErrorView;

/**
 * Its error callbacks come from BaseErrorView. Implementations are handed to ApiObserver as the error
 * receiver.
 */
public interface CheckoutPresenter extends BaseErrorView {

}
