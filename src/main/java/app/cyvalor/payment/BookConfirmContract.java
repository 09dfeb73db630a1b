package app.cyvalor.payment;

import app.base.mvp.BaseErrorView;

/**
 * Error callbacks the confirmation presenter gets from the API layer, through BaseErrorView.
 */
public interface BookConfirmContract extends BaseErrorView {
}
