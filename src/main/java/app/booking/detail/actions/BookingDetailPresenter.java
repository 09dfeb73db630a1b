/*
 * Drives the booking detail screen's three server actions (cancel, delete and send confirmation
 * email) and formats the cancellation policy text. Each action builds an ApiObserver subclass,
 * stores it in a public field and subscribes it to a call keyed on reservation.bookingId. The
 * presenter is passed to that observer both as its owner and as its error view. Successful
 * responses are handled inside those callback classes, which reach back into view and context.
 * Failures come back here through the on*Error methods, routed by the request class the callback
 * was built with. reservation must be assigned before any action starts.
 */
package app.booking.detail.actions;

import android.content.Context;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Response;

import app.api.base.ApiObserver;
import app.cyrovia.common.booking.ConfirmationEmailCall;
import app.cyrovia.common.booking.DeleteBookingCall;
import cyrovia.hotels.HotelBaseRequest;
import cyrovia.hotels.HotelBookingIdRequest;
import cyrovia.hotels.HotelCancelBookingRequest;
import app.api.client.CyroviaHotelsClient;
import app.api.client.AncillaryCommonService;

/**
 * The presenter is also the BaseErrorView handed to each ApiObserver, so request failures come back to
 * the on*Error methods. The request class given to each callback picks the branch.
 */
public class BookingDetailPresenter implements BookingDetailView {

  /**
   * Set by the owner before any action runs. Each action reads bookingId from it, so a null value
   * throws before any call is made.
   */
  public CyroviaReservation reservation;

  /**
   * Holds the observer of the latest cancel request; it is replaced on every new cancelBooking
   * call.
   */
  public ApiObserver<ResultSet<HotelBookRefResponse>> cancelCallback;
  public ApiObserver<BookingVoucherInfo> voucherCallback;
  public ApiObserver<Response> deleteCallback;
  public ApiObserver<ConfirmationEmailStatus> emailCallback;

  /**
   * Resolves every string resource shown, both here and in the callbacks, which read it through
   * this public field.
   */
  public Context context;
  public BookingDetailMvpView view;

  public BookingDetailPresenter(Context context, BookingDetailMvpView view) {
    this.context = context;
    this.view = view;
  }

  /**
   * Built with HotelCancelBookingRequest, so failures of this call take that branch in each error
   * handler; a timeout or bad request shows the cannot-cancel text.
   */
  public void cancelBooking() {
    cancelCallback =
        new CancelBookingCallback(this, this, HotelCancelBookingRequest.class);
    // The cancel call needs both the booking id and the request id of the same reservation.
    CyroviaHotelsClient
        .cancelBooking(
            reservation
                .bookingId,
            reservation
                .requestId)


        .cancel()

        .subscribeWith(cancelCallback);
  }

  /**
   * Failures take the DeleteBookingCall branches; a bad request there shows
   * error_get_booking_user.
   */
  public void deleteBooking() {
    deleteCallback =
        new DeleteBookingCallback(this, this, DeleteBookingCall.class);
    AncillaryCommonService.deleteBooking(reservation.bookingId)
        .execute()
        .subscribeWith(deleteCallback);
  }

  /**
   * Failures take the ConfirmationEmailCall branches; a bad request shows the same cannot-send
   * string that the callback uses when the status carries an error.
   */
  public void sendConfirmationEmail() {
    emailCallback =
        new ConfirmationEmailCallback(this, this, ConfirmationEmailCall.class);
    AncillaryCommonService.sendConfirmationEmail(reservation.bookingId)
        .execute()
        .subscribeWith(emailCallback);
  }

  /**
   * Picks one of three texts. A null policy gives the no-changes text, a zero cost gives the
   * no-cost text, and anything else gives the cost text with amount, currency, start date and
   * timezone.
   */
  public String buildCancellationMessage(Cancellation cancellation) {
    if (cancellation == null) {
      return context.getString(R.string.no_changes_and_cancellations_message);
    }

    String value = cancellation.value;
    String currency = cancellation.currency;
    // value must be numeric text, since BigDecimal throws on null or unparsable input. Because the
    // comparison is numeric, "0", "0.0" and "0.00" all return here, while "12.50" falls through to
    // the cost message.
    if (new BigDecimal(value).doubleValue() == 0.0) {
      return context.getString(R.string.no_cancellation_cost_message);
    }

    // No time zone is set on sdf, so the UTC start instant is printed in the device's default
    // zone.
    SimpleDateFormat sdf = new SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault());
    Date fromDate = new DateTime(cancellation.from, DateTimeZone.UTC).toDate();
    new DateTime(cancellation.to, DateTimeZone.UTC).toDate();
    // A missing timezone becomes an empty string, so the formatted message never contains the text
    // null.
    String timezone = cancellation.timezone != null ? cancellation.timezone : "";
    return context.getString(R.string.cancellation_cost_message, value, currency, sdf.format(fromDate), timezone);
  }

  /**
   * Each handler compares the failing observer's request class, and a class matching no branch is
   * ignored. On network failure every branch hides loading, and all except HotelBookingIdRequest
   * also show the generic API error.
   */
  @Override public void onNetworkError(Class requestClass) {
    if (requestClass.equals(HotelBaseRequest.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.fc_api_error));
    } else if (requestClass.equals(HotelCancelBookingRequest.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.fc_api_error));
    } else if (requestClass.equals(HotelBookingIdRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(DeleteBookingCall.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.fc_api_error));
    } else if (requestClass.equals(ConfirmationEmailCall.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.fc_api_error));
    }
  }

  /**
   * On timeout only the cancel request shows a message; the other branches just hide loading.
   */
  @Override public void onTimeoutError(Class requestClass) {
    if (requestClass.equals(HotelBaseRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(HotelCancelBookingRequest.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.cant_cancel_booking_error));
    } else if (requestClass.equals(HotelBookingIdRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(DeleteBookingCall.class)) {
      view.hideLoading();
    } else if (requestClass.equals(ConfirmationEmailCall.class)) {
      view.hideLoading();
    }
  }

  /**
   * Every branch only hides loading; the message argument is not shown.
   */
  @Override public void onUnknownError(String message, Class requestClass) {
    if (requestClass.equals(HotelBaseRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(HotelCancelBookingRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(HotelBookingIdRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(DeleteBookingCall.class)) {
      view.hideLoading();
    } else if (requestClass.equals(ConfirmationEmailCall.class)) {
      view.hideLoading();
    }
  }

  /**
   * Every branch except HotelBookingIdRequest shows a request-specific message; errorResponse is
   * not read.
   */
  @Override public void onBadRequestError(Class requestClass, String errorResponse) {
    if (requestClass.equals(HotelBaseRequest.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.error_hotel_book_create));
    } else if (requestClass.equals(HotelCancelBookingRequest.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.cant_cancel_booking_error));
    } else if (requestClass.equals(HotelBookingIdRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(DeleteBookingCall.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.error_get_booking_user));
    } else if (requestClass.equals(ConfirmationEmailCall.class)) {
      view.hideLoading();
      view.showMessage(context.getString(R.string.error_cant_send_confirmation_email));
    }
  }

  /**
   * Server errors only hide loading, with no message in any branch.
   */
  @Override public void onServerError(Class requestClass) {
    if (requestClass.equals(HotelBaseRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(HotelCancelBookingRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(HotelBookingIdRequest.class)) {
      view.hideLoading();
    } else if (requestClass.equals(DeleteBookingCall.class)) {
      view.hideLoading();
    } else if (requestClass.equals(ConfirmationEmailCall.class)) {
      view.hideLoading();
    }

  }
}
