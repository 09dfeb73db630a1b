/*
 * Shows a loaded voucher on the detail screen once the request succeeds.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class VoucherLoadCallback extends ApiObserver {

  public final BookingDetailPresenter presenter;

  public VoucherLoadCallback(BookingDetailPresenter presenter, BaseErrorView view,
      Class responseType) {
    super(view, responseType);
    this.presenter = presenter;
  }

  @Override public void onSuccess(Object response) {
    BookingVoucherInfo voucherInfo = (BookingVoucherInfo) response;
    presenter.view.hideLoading();
    // Loading is hidden either way, but a voucher carrying an error is dropped without any message
    // or further view call.
    if (voucherInfo.error == null) {
      presenter.view.showVoucher(voucherInfo);
    }

  }
}
