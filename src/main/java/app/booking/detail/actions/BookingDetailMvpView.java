/*
 * Display operations the booking detail screen offers: price, reference, image, dates and guests,
 * messages, warning, voucher, delete button, hiding the loading state, and closing the screen. The
 * request callbacks in this package use the message, loading, voucher and finish operations.
 */
package app.booking.detail.actions;

import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;

import app.base.mvp.MvpPresenter;
import com.amulyakhare.textdrawable.TextDrawable;

public interface BookingDetailMvpView extends MvpPresenter {

  void showPrice(float totalPrice);

  void showReference(String pnr);

  void showImage(TextDrawable drawable);

  void showImageWithTitle(String bookingId, TextDrawable targetImage);

  /**
   * Dates arrive as ready-made label and value text pairs, plus guest text, so the screen does no
   * date parsing of its own.
   */
  void showDetails(String startDateLabel, String startDateValue, String endDateLabel, String endDateValue, String guestsValue);

  void hideLoading();

  void showMessage(String string);

  void finishScreen();

  void showWarning(String warningMessage);

  void showVoucher(BookingVoucherInfo voucherInfo);

  void showDeleteButton(String action);
}
