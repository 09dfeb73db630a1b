/*
 * Drives the activity checkout screen: it validates a pre-book form, sends the pre-book call off
 * the main thread, and routes results and transport errors back to the CheckoutView.
 * requestPreBook subscribes a PreBookSubscriber tagged with ActivityDetailsRequest.class, so each
 * error callback tells a pre-book failure from a booking failure, tagged
 * ActivityBookRequest.class, by that class alone. Successful pre-book results come back through
 * handlePreBook or handlePreBookResponse. A shown pre-book is kept in preBook for
 * getTermsAndConditions to read. The fields are public, and the subscribers call presenter.view
 * directly.
 */
package app.cyrovia.checkout.activity;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityPreBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;

import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.api.request.activity.ActivityBookRequest;
import app.api.request.activity.ActivityDetailsRequest;
import app.session.AppUtils;

import e.i.a.r.c.a.c.collect.CyroviaSnapshot;
import e.i.a.r.c.a.c.collect.PreBookForm;

import java.util.List;

public class CheckoutPresenterImpl implements CheckoutPresenter {

    public CheckoutView view;
    public AncillaryActivitiesService requestFactory;
    public final CyroviaActivityDetail activityDetail;
    public final CyroviaSnapshot requestInfo;
    public ApiObserver<CyroviaActivityBookCreateResponse> bookCreateSubscriber;
    public ApiObserver<ResultSet<CyroviaActivityPreBookResponse>> preBookSubscriber;
    /**
     * Set only by handlePreBook when a pre-book with activitiesInfo arrives; null until then.
     */
    public AncillairesActivityPreBook preBook;
    public String bookingId;

    public CheckoutPresenterImpl(
            CheckoutView view,
            AncillaryActivitiesService requestFactory,
            CyroviaActivityDetail activityDetail,
            CyroviaSnapshot requestInfo,
            String bookingId) {

        this.view = view;
        this.requestFactory = requestFactory;
        this.activityDetail = activityDetail;
        this.requestInfo = requestInfo;
        this.bookingId = bookingId;
    }

    public void requestPreBook(PreBookForm preBookForm) {
        // The subscriber is built before validation, so it replaces the field even when the form
        // is rejected and nothing is sent.
        preBookSubscriber = new PreBookSubscriber(this,
                this, ActivityDetailsRequest.class);
        // The form needs activityId and locale, plus the request, date and option the pre-book is
        // for. A rejected form shows a pre-book failure and sends nothing.
        boolean invalidOptions = preBookForm == null ||
                AppUtils.isEmptyString(preBookForm.requestId) ||
                AppUtils.isEmptyString(preBookForm.activityId) ||
                AppUtils.isEmptyString(preBookForm.locale) ||
                AppUtils.isEmptyString(preBookForm.selectedDate) ||
                AppUtils.isEmptyString(preBookForm.optionId);

        if (invalidOptions) {
            view.showPreBookFailure();
            return;
        }

        ActivityDetailsRequest request = new ActivityDetailsRequest(requestFactory.getService(), 
                preBookForm.activityId, preBookForm.locale,
                preBookForm.currency, preBookForm.language);
        // Filter fields come in two exclusive sets: a non-null maxPrice copies the price, date and
        // sortBy fields and skips sortOrder; otherwise sortOrder is copied if present. category is
        // copied in either case.
        if (preBookForm.maxPrice != null) {
            request.maxPrice = preBookForm.maxPrice;
            request.endDate = preBookForm.endDate;
            request.startDate = preBookForm.startDate;
            request.minPrice = preBookForm.minPrice;
            request.sortBy = preBookForm.sortBy;
        } else if (preBookForm.sortOrder != null) {
            request.sortOrder = preBookForm.sortOrder;
        }
        request.category = preBookForm.category;
        AncillairesActivitiesRestApi api = request.api;
        // The call runs on the io scheduler and delivers on the Android main thread, so the
        // subscriber can update the view directly.
        api.preBookActivity(
                preBookForm.requestId,
                request.activityId,
                preBookForm.selectedDate,
                preBookForm.optionId,
                preBookForm.numOfAdults,
                preBookForm.numOfChildren,
                preBookForm.numOfUnits,
                preBookForm.numOfInfants,
                preBookForm.numOfYouths,
                preBookForm.numOfSeniors,
                request.locale
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(
                preBookSubscriber
        );
    }

    /**
     * Each error callback branches only on the subscriber's tag class and ignores any other class.
     * For pre-book, network errors show a pre-book failure and the other four kinds show a
     * connection error. Every booking error shows a booking failure.
     */
    @Override
    public void onNetworkError(Class requestType) {
        if (requestType.equals(ActivityDetailsRequest.class)) {
            view.showPreBookFailure();
        } else if (requestType.equals(ActivityBookRequest.class)) {
            view.showBookingFailure();
        }
    }

    @Override
    public void onTimeoutError(Class requestType) {
        if (requestType.equals(ActivityDetailsRequest.class)) {
            view.showConnectionError();
        } else if (requestType.equals(ActivityBookRequest.class)) {
            view.showBookingFailure();
        }
    }

    /**
     * errorMessage never reaches the view; the outcome depends on requestType alone.
     */
    @Override
    public void onUnknownError(String errorMessage, Class requestType) {
        if (requestType.equals(ActivityDetailsRequest.class)) {
            view.showConnectionError();
        } else if (requestType.equals(ActivityBookRequest.class)) {
            view.showBookingFailure();
        }
    }

    @Override
    public void onBadRequestError(Class requestType, String errorMessage) {
        if (requestType.equals(ActivityDetailsRequest.class)) {
            view.showConnectionError();
        } else if (requestType.equals(ActivityBookRequest.class)) {
            view.showBookingFailure();
        }
    }

    @Override
    public void onServerError(Class requestType) {
        if (requestType.equals(ActivityDetailsRequest.class)) {
            view.showConnectionError();
        } else if (requestType.equals(ActivityBookRequest.class)) {
            view.showBookingFailure();
        }
    }

    /**
     * Called by PreBookSubscriber for a pre-book with no error code. The first match wins: null
     * fails; a non-null activitiesInfo, even an empty one, stores and shows the pre-book; then the
     * first errorMessage; then the first errorMessageText; otherwise a generic failure.
     */
    public final void handlePreBook(AncillairesActivityPreBook preBook) {
        if (preBook == null) {
            view.showPreBookFailure();
        } else if (preBook.activitiesInfo != null) {
            this.preBook = preBook;
            view.showPreBook(preBook);
        } else if (!AppUtils.isEmptyList(preBook.errorMessage)) {
            view.showPreBookError(preBook.errorMessage.get(0));
        } else if (!AppUtils.isEmptyList(preBook.errorMessageText)) {
            view.showPreBookError(preBook.errorMessageText.get(0));
        } else {
            view.showPreBookFailure();
        }
    }

    /**
     * Error path for a pre-book result. The first available message wins, taken from the
     * response's own errorMessage list before the pre-book's errorMessage and errorMessageText
     * lists. With none of these, or with no pre-book, a generic failure is shown.
     */
    public final void handlePreBookResponse(CyroviaActivityPreBookResponse response) {
        if (response == null) {
            view.showPreBookFailure();
        } else if (!AppUtils.isEmptyList(response.errorMessage)) {
            String errorMessage = response.errorMessage.get(0);
            view.showPreBookError(errorMessage);
        } else if (response.preBook != null && !AppUtils.isEmptyList(response.preBook.errorMessage)) {
            String errorMessage = response.preBook.errorMessage.get(0);
            view.showPreBookError(errorMessage);
        } else if (response.preBook != null && !AppUtils.isEmptyList(response.preBook.errorMessageText)) {
            String errorMessage = response.preBook.errorMessageText.get(0);
            view.showPreBookError(errorMessage);
        } else {
            view.showPreBookFailure();
        }
    }

    /**
     * Call only after handlePreBook has stored a pre-book, since preBook is read without a null
     * check. Returns the first activity's termsAndConditions, or null when isEmptyList reports
     * activitiesInfo empty.
     */
    public String getTermsAndConditions() {
        List<CyroviaActivityInfo> activitiesInfo = preBook.activitiesInfo;
        return AppUtils.isEmptyList(activitiesInfo) ? null : activitiesInfo.get(0).termsAndConditions;
    }
}
