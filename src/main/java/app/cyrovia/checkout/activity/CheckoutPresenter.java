package app.cyrovia.checkout.activity;

import app.base.mvp.BaseView2;

/**
 * Its error callbacks come from BaseView2. Implementations are handed to ApiObserver as the error
 * receiver.
 */
public interface CheckoutPresenter extends BaseView2 {

}
