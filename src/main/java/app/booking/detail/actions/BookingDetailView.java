package app.booking.detail.actions;

import app.base.mvp.BaseView2;

// Presenter contract of the booking detail screen; request callbacks come from BaseView2.
public interface BookingDetailView extends BaseView2 {
}
