package app.booking.detail.actions;

import app.base.mvp.BaseErrorView;

// Presenter contract of the booking detail screen; request callbacks come from BaseErrorView.
public interface BookingDetailView extends BaseErrorView {
}
