package app.hotel.payment.listeners;

import app.base.mvp.BaseErrorView;

/**
 * Marker interface that lets the presenter be passed wherever a BaseErrorView is expected.
 */
public interface  PaymentStatusView  extends BaseErrorView {
}
