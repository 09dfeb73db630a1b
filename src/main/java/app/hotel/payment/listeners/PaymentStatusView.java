package app.hotel.payment.listeners;

import app.base.mvp.BaseView2;

/**
 * Marker interface that lets the presenter be passed wherever a BaseView2 is expected.
 */
public interface  PaymentStatusView  extends BaseView2 {
}
