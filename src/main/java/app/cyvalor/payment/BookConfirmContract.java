package app.cyvalor.payment;

import app.base.mvp.BaseView2;

/**
 * Error callbacks the confirmation presenter gets from the API layer, through BaseView2.
 */
public interface BookConfirmContract extends BaseView2 {
}
