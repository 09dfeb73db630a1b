/*
 * Drives the booking list screen. It starts network calls for the user's bookings, for deleting a
 * booking, for a hotel booking reference and for linking a booking to a trip, and gives each call
 * an observer that reports back to the view. Each ApiObserver is tagged with a call class and
 * names this presenter as its error view, so the error methods can tell the calls apart. A
 * successful delete reloads the list, and openNextScreen picks the next activity from the login
 * flag, the origin name and the session state.
 */
package app.booking.reservations.list;

import android.annotation.SuppressLint;
import android.util.Log;

import app.api.base.ApiObserver;
import app.cyrovia.common.booking.BookingCall;
import app.cyrovia.common.booking.DeleteBookingCall;
import app.trips.tasks.BookTripTask;
import app.api.client.CyroviaHotelsClient;
import app.api.client.AncillaryCommonService;
import app.api.client.TripsClient;
import app.session.manager.SessionManager;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResponseDeleteBooking;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Presenter for the booking list. It is also the BaseErrorView that its ApiObservers report errors to,
 * and only delete failures produce a visible message.
 */
public class BookingListPresenterImpl implements BookingListPresenter {
    
    public BookingListNavigator view;
    
    /**
     * Each observer field is replaced with a new instance each time its method runs, so it refers
     * only to the latest request.
     */
    public ApiObserver<ResultSet<CyroviaReservation>> reservationsObserver;
    public ApiObserver<Response<ResponseDeleteBooking>> deleteObserver;
    public ApiObserver<BookingTrips> tripsObserver;
    public BookingListPresenterImpl(BookingListNavigator view) {
        this.view = view;
    
    }
    
    
    @SuppressLint("CheckResult")
    public void loadBookingUser() {
       Log.e("callBookingUserService","ENTRO");
        // Tagged BookingCall, so a failed load reaches the error methods below and is shown
        // nowhere.
        reservationsObserver = new BookingUserObserver(this,this, BookingCall.class);
        // Runs the request on the io scheduler and delivers results on the main thread, since the
        // observer updates views.
        AncillaryCommonService.getCommonService().api
                .getBookingUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(reservationsObserver);
    }
    
    @Override
    public void onUnknownError(String message, Class callType) {
        if (callType.equals(DeleteBookingCall.class)) {
            view.showErrorMessage(R.string.error_cant_delete_booking);
        }
    }
    
    @Override
    public void onTimeoutError(Class callType) {
        if (callType.equals(DeleteBookingCall.class)) {
            view.showErrorMessage(R.string.error_cant_delete_booking);
        }
    }
    
    @Override
    public void onNetworkError(Class callType) {
        if (callType.equals(DeleteBookingCall.class)) {
            view.showErrorMessage(R.string.error_cant_delete_booking);
        }
    }
    
    @Override
    public void onBadRequestError(Class callType, String messageFromServer) {
        if (callType.equals(DeleteBookingCall.class)) {
            view.showErrorMessage(R.string.error_cant_delete_booking);
        }
    }
    
    @Override
    public void onServerError(Class callType) {
        if (callType.equals(DeleteBookingCall.class)) {
            view.showErrorMessage(R.string.error_cant_delete_booking);
        }
    }
    
    /**
     * The result reaches DeleteBookingObserver, which shows the success message and calls
     * loadBookingUser again to refresh the list.
     */
    public void deleteBooking(long id) {
        deleteObserver = new DeleteBookingObserver(this,this,DeleteBookingCall.class);
        
        AncillaryCommonService
                .deleteBooking(id)
                .execute()
                .subscribeWith(deleteObserver);
    }
    
    public void loadHotelBookingRef(CyroviaReservation reservation) {
       
        // Results and errors go to HotelBookingRefObserver, which is not an ApiObserver, so
        // failures of this call never reach the error methods here.
        CyroviaHotelsClient.getHotelBookRef(reservation.bookingId,reservation.requestId).api
                .cancelConfirmedBooking(reservation.bookingId, reservation.requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HotelBookingRefObserver(this));
    }
    
    /**
     * For example, (false, any name) and (true, "MEGA_SCREEN_ACTIVITY") both go to
     * MegaScreenActivity when logged in and to HomeActivity otherwise, while (true,
     * "HOME_ACTIVITY") goes to HomeActivity even when logged in.
     */
    public void openNextScreen(boolean isLoginResponse, String componentName) {
        if (isLoginResponse) {
            // With isLoginResponse true, componentName must be non-null, since a switch on a null
            // String throws NullPointerException.
            switch (componentName) {
                case "MEGA_SCREEN_ACTIVITY": {
        
                    if (SessionManager.getInstance().isLoggedIn()) {
                        view.navigateToActivity(MegaScreenActivity.class);
            
                    } else {
                        view.navigateToActivity(HomeActivity.class);
                    }
                } break;

                case "PL_ACTIVITY": {
                    // No navigation for this origin.
                } break;

                case "HOME_ACTIVITY": {
        
                    view.navigateToActivity(HomeActivity.class);
                }
                break;
                default: {
                    if (SessionManager.getInstance().isLoggedIn()) {
                        view.navigateToActivity(MegaScreenActivity.class);
            
                    } else {
                        view.navigateToActivity(HomeActivity.class);
                    }
                }
            }
        }else {
            if (SessionManager.getInstance().isLoggedIn()) {
                view.navigateToActivity(MegaScreenActivity.class);
    
            } else {
                view.navigateToActivity(HomeActivity.class);
            }
        }
    
    }
    
    public void linkReservationToTrip(long tripId, BookingTrips booking) {
        
        // Tagged BookTripTask, so a failed link is ignored by the error methods; a success passes
        // the returned trip, possibly null, to view.showBookingTrips.
        tripsObserver = new LinkBookingTripsObserver(this,this,BookTripTask.class);
        
        // TripsClient builds the task, and the request uses the task's own bookingId and booking
        // fields rather than the method's arguments directly.
        final BookTripTask task = TripsClient.bookTrips(tripId,booking);
        task.api.linkToBookingTrip(task.bookingId, task.booking)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(tripsObserver);
        
    }
    
    
}
