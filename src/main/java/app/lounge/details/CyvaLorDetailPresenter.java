/*
 * Drives the lounge detail screen. The constructor copies the lounge, ids, currency, guest count
 * and selected date out of a CheckoutDraft, and loadFullLounge, loadImages and checkAvailability2
 * then send requests built by LoungesService. Each of those three loads keeps a public retry
 * counter that rises before every request and blocks further requests once it passes 3, and the
 * retry tasks read and reset the same counters. The error callbacks compare the caller class with
 * the classes the subscribers are built with and update the view. Favorites and the bubble go
 * through AncillaryExtrasService and the bubble controller.
 */
package app.lounge.details;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;
import com.belbeto.tracker.model.cyrovia.lounge.FeaturedImages;
import com.belbeto.tracker.model.cyrovia.lounge.Hours;
import com.belbeto.tracker.model.cyrovia.lounge.ImagesResponse;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeResponse;
import com.belbeto.tracker.model.cyrovia.lounge.Price;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;
import com.belbeto.tracker.model.cyrovia.lounge.Schedule;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import app.api.base.ApiObserver;
import app.api.client.AncillaryExtrasService;
import app.api.client.LoungesService;
import app.auth.logout.CyvaLorBubbleController;
import app.bubble.model.CyvaLorBubbleModel;
import app.favorites.AddOrDeleteFavoriteCall;
import app.favorites.FavoriteUserByServiceCall;
import app.lounge.booking.CheckoutDraft;
import app.session.AppState;
import app.session.AppUtils;
import app.util.ActivityUtils;
import app.cyvalor.detail.widgets.BookingInfo;
import cyrovia.lounges.LoungeAvailabilityRequest;
import cyrovia.lounges.LoungeDetailRequest;
import cyrovia.lounges.LoungeLocationRequest;
import cyvalor.detail.adapter.InventoryCopy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CyvaLorDetailPresenter implements LoungeDetailView {

    public final static String TAG = CyvaLorDetailPresenter.class.getSimpleName();
    /**
     * Every result and error is reported to this view, and the retry tasks also reach it through
     * this public field.
     */
    public LoungeDetailsView view;
    /**
     * Taken from the draft. Each load first asks it to build a request object, then sends the call
     * through that object's own api field.
     */
    public LoungesService api;

    /**
     * Stays null when the draft has no lounge value. getDescription, isFavorite, getDaySchedule,
     * checkAvailability2, loadImages, createBookingData and loadFavoriteStatus dereference it and
     * throw NullPointerException without it.
     */
    public Lounge lounge;
    public ApiObserver<ResultSet<ImagesResponse>> imagesCall;
    public ApiObserver<CheckAvailabilityResponse> availabilityCall;
    public ApiObserver<LoungeResponse> loungeDetailCall;
    /**
     * selectInventory picks from this list by position, and while it is null no new selection is
     * made.
     */
    public List<InventoryCopy> inventories;
    public InventoryCopy selectedInventory;

    public String selectedCurrency;
    public int numberOfGuests;
    public String selectedDayOfWeek;
    public String selectedDate;
    /**
     * origin and selectedTime are overwritten by every checkAvailability2 call and reused by
     * AvailabilityRetryTask to resend the same request. loadFullLounge also sends origin.
     */
    public String origin;
    public String selectedTime;
    public String partnerCode;
    public String loungeId;
    public CheckoutDraft loungeData;
    public String selectedDay;
    public String selectedMonth;
    public CyvaLorBubbleController bubbleManager;
    public String favoriteId;
    public AncillaryExtrasService apiRequest;
    /**
     * Parses selectedDate, and every parseSelectedDate call shares this one instance.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Counts lounge detail requests since the last reset. loadFullLounge refuses once the count is
     * above 3, and the error callbacks and LoungeDetailRetryTask set it back to 0, which the retry
     * task treats as nothing to resend.
     */
    public int loungeDetailRetries;

    /**
     * Same scheme for loadImages and ImagesRetryTask.
     */
    public int imagesRetries;

    /**
     * Same scheme for checkAvailability2 and AvailabilityRetryTask.
     */
    public int availabilityRetries;

    public int selectedIndex = 0;

    public int maxPassengers;

    public CyvaLorDetailPresenter(LoungeDetailsView view, CheckoutDraft loungeData, CyvaLorBubbleController bubbleMgr) {
        this.view = view;
        this.loungeData = loungeData;

        // Every later request is built through this service taken from the draft.
        this.api = loungeData.request;

        // The lounge and its origin are taken only when ActivityUtils.notHasValue reports a value.
        if (!ActivityUtils.notHasValue(loungeData.lounge)) {
            this.lounge = loungeData.lounge;
            this.origin = lounge.origin;
        }
        // With no lounge origin, origin falls back to the draft's currency field.
        this.origin = (this.origin == null) ? loungeData.currency : origin;

        // loungeId comes from the draft's origin field and partnerCode from contactId.
        // loadFullLounge needs loungeId to be non-empty.
        this.loungeId = loungeData.origin;
        Log.e("**detalle", "id-lounge:" + loungeId);
        this.partnerCode = loungeData.contactId;


        // selectedDayOfWeek is later matched against lounge hours, and selectedDate goes into the
        // availability target date and the booking data.
        this.selectedCurrency = loungeData.dateValues.getSelectedCurrency();
        this.numberOfGuests = loungeData.dateValues.getNumberOfGuests();
        this.selectedDayOfWeek = loungeData.dateValues.getSelectedDayOfWeek();
        this.selectedDate = loungeData.dateValues.getSelectedDate();

        this.bubbleManager = bubbleMgr;

        // loadFavoriteStatus and checkFavoriteList replace this with a fresh instance before each
        // use.
        this.apiRequest = new AncillaryExtrasService();

        // selectedDate is expected as yyyy-MM-dd. A date on the 7th gives selectedDay "7" with no
        // leading zero, and selectedMonth "07" followed by the locale's month name. A date in
        // another form leaves both unset, as a missing one does.
        Date date = selectedDate != null ? parseSelectedDate(selectedDate) : null;
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            this.selectedDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            SimpleDateFormat monthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
            this.selectedMonth = monthFormat.format(date);

        }

    }

    /**
     * Any parse failure is logged and turned into null, so the constructor leaves selectedDay and
     * selectedMonth unset instead of throwing.
     */
    public final Date parseSelectedDate(String value) {
        try {
            return dateFormat.parse(value);
        } catch (Exception parseEx) {
            Log.w(TAG, "Error trying to parse selectedDate [" + value + "]", parseEx);
            return null;
        }
    }

    public String getSelectedMonth() {
        return selectedMonth;
    }

    /**
     * Both getters read the lounge directly and need it to be non-null.
     */
    public String getDescription() {
        return lounge.description;
    }

    public boolean isFavorite() {
        return this.lounge.favorite;
    }

    /**
     * Returns the schedule of the first Hours entry whose upper-cased day equals
     * selectedDayOfWeek, or null when there are no hours or no match.
     */
    public List<Schedule> getDaySchedule(){
        List<Hours> hours = lounge.hours;
        List<Schedule> daySchedule = null;
        if(hours != null){
            for (Hours hour: hours){
                // Only hour.day is upper-cased, so a day of Monday matches a selectedDayOfWeek of
                // MONDAY but not one of Monday.
                if(hour.day.toUpperCase().equals(selectedDayOfWeek)){
                   daySchedule = hour.schedule;
                   break;
                }
            }
        }
        return daySchedule;
    }

    public String getSelectedDay() {
        return selectedDay;
    }

    public String getSelectedDayOfWeek() {
        return selectedDayOfWeek;
    }

    /**
     * A null or empty id shows the not_remove_bubble message through showMaxPassengers. Otherwise
     * the bubble controller updates the bubble for this id with the VIP lounge category action and
     * the value 48.
     */
    public void addBubble(String favoriteId) {
        if (favoriteId == null) {
            view.showMaxPassengers(R.string.not_remove_bubble);
            return;
        }
        if (favoriteId.isEmpty()) {
            view.showMaxPassengers(R.string.not_remove_bubble);
            return;
        }
         bubbleManager.updateCyvaLorBubble(favoriteId,
                 "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE", 48);
    }

    /**
     * Same null and empty guard as addBubble, then asks the bubble controller to send the bubble
     * action for the id.
     */
    public void removeBubble(String favoriteId) {
        if (favoriteId == null) {
           view.showMaxPassengers(R.string.not_remove_bubble);
            return;
        }
        if (favoriteId.isEmpty()) {
            view.showMaxPassengers(R.string.not_remove_bubble);
            return;
        }
        bubbleManager.sendBubbleAction(favoriteId);
    }

    /**
     * The cap check comes before any state changes, so a refused call keeps the previous
     * selectedTime and origin. One BookingsToCheck entry is built from the lounge's two ids.
     */
    public void checkAvailability2(final String selectedTime, String origin) {

        if (availabilityRetries > 3) {
            view.showNoResults();
            return;
        }

        this.selectedTime = selectedTime;
        this.origin = origin;
        BookingsToCheck bookingsToCheck = new BookingsToCheck();
        bookingsToCheck.loungeId = lounge.id;
        bookingsToCheck.bookingLoungeId = lounge.bookingLoungeId;

        RequestCheckAvailability checkOptions = new RequestCheckAvailability();
        checkOptions.bookingsToCheck = new ArrayList<>();
        checkOptions.bookingsToCheck.add(bookingsToCheck);
        // The time is appended with seconds and a fixed +00:00 offset, so a selectedTime of 09:30
        // gives selectedDate followed by T09:30:00+00:00.
        checkOptions.targetBookingDate = selectedDate + 'T' + this.selectedTime + ":00+00:00";
        checkOptions.currencies = new ArrayList<>();
        checkOptions.currencies.add(selectedCurrency);

        // Counting before the request, with the check above, lets at most four requests go out per
        // reset: counters 0 to 3 each send and end at 4, which is then refused.
        availabilityRetries++;
        // A new subscriber replaces availabilityCall on every call, tagged with
        // LoungeAvailabilityRequest, which the error callbacks match on.
        availabilityCall = new AvailabilitySubscriber(this, this, LoungeAvailabilityRequest.class);
        // The request object carries the api, body, partner code and origin used for the real
        // call. subscribeOn(io) keeps the network work off the main thread, and
        // observeOn(mainThread) delivers the results where the view can be touched.
        LoungeAvailabilityRequest req = api.checkLoungeAvailability(checkOptions, partnerCode, origin);
        req.api.checkAvailability(req.body, req.partnerCode, req.origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(availabilityCall);

    }

    /**
     * Clears the flag on the previous choice first, so this method leaves at most one inventory
     * flagged. A null list leaves the old reference in place but unflagged, and a position out of
     * range makes List.get throw.
     */
    public void selectInventory(int position) {
        if (selectedInventory != null)
            selectedInventory.selected = false;
        if (inventories != null) {
            selectedInventory = inventories.get(position);
            selectedInventory.selected = true;
        }
    }

    /**
     * The local partnerCode holds lounge.id and shadows the field, so the request gets lounge.id,
     * then the field this.partnerCode, then lounge.origin.
     */
    public void loadImages() {
        String origin = lounge.origin;
        String partnerCode = lounge.id;
        // A missing lounge origin or id returns before the cap check and without counting, so the
        // retry counter stays unchanged.
        if (origin == null || origin.isEmpty() ||
                partnerCode == null || partnerCode.isEmpty()) {
            return;
        }

        if (imagesRetries > 3) {
            view.showNoResults();
            return;
        }

        imagesRetries++;
        imagesCall = new LoungeImagesSubscriber(this, this, LoungeLocationRequest.class);
        LoungeLocationRequest req = api.getLoungeAvailability(partnerCode, this.partnerCode, origin);
        req.api.getImages(req.loungeId, req.partnerCode, req.origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(imagesCall);
    }


    /**
     * Null when the lounge, its rating or the average is missing, so callers must handle null.
     */
    public Float getAverageRating() {
        return (lounge != null && lounge.rating != null && lounge.rating.avg != null) ? lounge.rating.avg : null;
    }

    /**
     * Returns null until an inventory is selected. The image is set only when featured images
     * exist, and passengers is the guest count as text.
     */
    public BookingInfo createBookingData() {
        if (selectedInventory == null)
            return null;
        BookingInfo bookingInfo = new BookingInfo();
        bookingInfo.lounge = this.lounge;
        bookingInfo.date = selectedDate;
        bookingInfo.time = selectedTime;
        bookingInfo.inventoryId = selectedInventory.inventoryId;
        bookingInfo.inventoryName = selectedInventory.bookingType.description;
        bookingInfo.partnerCode = partnerCode;
        bookingInfo.passengers = String.valueOf(numberOfGuests);
        FeaturedImages featuredImages = lounge.featuredImages;
        if (featuredImages != null) {
            bookingInfo.image = featuredImages.thumbnail;
        }
        // The first price in the selected currency wins, and with no match the price stays unset.
        for (Price price : selectedInventory.prices) {
            if (price.currency.equals(selectedCurrency)) {
                bookingInfo.price = price;
                break;
            }
        }
        return bookingInfo;
    }

    /**
     * Returns null when the selected day has no schedule, and an empty string when the schedule is
     * empty or no entry parses. Entries are joined by newlines.
     */
    public String formatOpeningHours() {
        List<Schedule> schedule = getDaySchedule();
        if (schedule == null) {
            return null;
        }
        SimpleDateFormat sdfSource = new SimpleDateFormat("HHmm", Locale.getDefault());
        SimpleDateFormat sdfDestination = new SimpleDateFormat("HH:mm", Locale.getDefault());

        String scheduledFormatted = "";
        for (int index = 0; index < schedule.size(); index++) {
            Schedule item = schedule.get(index);
            try {
                // parse the string
                String formattedOpen = item.open.contains(":") ? item.open.split(":")[0] + item.open.split(":")[1] : item.open;
                String formattedClose = item.open.contains(":") ? item.close.split(":")[0] + item.close.split(":")[1] : item.close;
                // Times go through HHmm and back out as HH:mm, so an open of 09:30 and a close of
                // 18:00 become 09:30 - 18:00. An entry that fails to parse is logged and skipped.
                Date open = sdfSource.parse(formattedOpen);
                Date close = sdfSource.parse(formattedClose);
                String destOpen = sdfDestination.format(open);
                String destClose = sdfDestination.format(close);
                if (index != 0) {
                    scheduledFormatted += "\n";
                }
                scheduledFormatted += destOpen + " - " + destClose;

            } catch (Exception ex) {
                Log.e(TAG, new StringBuilder("Error trying to parse schedule.open [")
                        .append(item.open).append("] and schedule.close [").append(item.close).append("]").toString(), ex);

            }
        }
        return scheduledFormatted;
    }

    /**
     * Network and timeout errors leave the retry counters unchanged, so a retry task run
     * afterwards still finds a counter from 1 to 3 and resends.
     */
    @Override
    public void onNetworkError(Class caller) {
        Log.i(TAG, "onNetworkError: caller -->" + caller.getSimpleName());
        if (caller.equals(LoungeDetailRequest.class)) {
            view.showLoungeImagesEmpty();
        }
        if (caller.equals(LoungeLocationRequest.class)) {
           view.showNoFavorites();
        }
        if (caller.equals(LoungeAvailabilityRequest.class)) {
            view.hideProgress();
        }
        // A failed favorites lookup clears the shared favorites in AppState and shows the lounge
        // as not a favorite.
        if (caller.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        }
    }

    /**
     * Resets the counter of the failed request to 0, which also makes its retry task do nothing. A
     * failed availability request is shown as no availability with a null result in the selected
     * currency.
     */
    @Override
    public void onBadRequestError(Class caller, String error) {
        Log.i(TAG, "onBadRequestError: caller -->" + caller.getSimpleName());
        if (caller.equals(LoungeLocationRequest.class)) {
            imagesRetries = 0;
            view.showError(R.string.could_not_get_the_checkout_information);
        }
        if (caller.equals(LoungeDetailRequest.class)) {
            loungeDetailRetries = 0;
            view.showError(R.string.could_not_get_the_checkout_information);
        }
        if (caller.equals(LoungeAvailabilityRequest.class)) {
            availabilityRetries = 0;
            view.showNoAvailability();
            view.showAvailability(null, selectedCurrency);
        }
        if (caller.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        }
    }

    /**
     * Because of the final else, every caller other than the availability request, favorites
     * included, also gets the fc_api_error message.
     */
    @Override
    public void onServerError(Class caller) {
        Log.i(TAG, "onBadRequestError: caller -->" + caller.getSimpleName());
        if (caller.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        }
        if (caller.equals(LoungeDetailRequest.class)) {
            loungeDetailRetries = 0;
        }
        if (caller.equals(LoungeLocationRequest.class)) {
            imagesRetries = 0;
        }
        if (caller.equals(LoungeAvailabilityRequest.class)) {
            availabilityRetries = 0;
            view.showNoAvailability();
            view.showAvailability(null, selectedCurrency);
        } else {
            view.showError(R.string.fc_api_error);
        }
    }

    /**
     * Handles callers the same way as a server error: availability shows no availability, and
     * every other caller gets fc_api_error along with its counter reset.
     */
    @Override
    public void onUnknownError(String error, Class caller) {
        Log.i(TAG, "onUnknownError: error -->" + error + "caller -->" + caller.getSimpleName());
        if (caller.equals(LoungeAvailabilityRequest.class)) {
            availabilityRetries = 0;
            view.showNoAvailability();
            view.showAvailability(null, selectedCurrency);
        } else {
            view.showError(R.string.fc_api_error);
        }
        if (caller.equals(LoungeDetailRequest.class)) {
            loungeDetailRetries = 0;
        }
        if (caller.equals(LoungeLocationRequest.class)) {
            imagesRetries = 0;
        }
        if (caller.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        }

    }

    /**
     * Handles callers the same way as onNetworkError.
     */
    @Override
    public void onTimeoutError(Class caller) {
        Log.i(TAG, "onTimeoutError: caller -->" + caller.getSimpleName());
        if (caller.equals(LoungeDetailRequest.class)) {
            view.showLoungeImagesEmpty();
        }
        if (caller.equals(LoungeLocationRequest.class)) {
            view.showNoFavorites();
        }
        if (caller.equals(LoungeAvailabilityRequest.class)) {
            view.hideProgress();
        }
        if (caller.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        }
    }

    /**
     * A missing or empty loungeId shows no results without counting an attempt.
     */
    public void loadFullLounge() {
        Log.i(TAG, "callFullLoungeApi: ");
        if (loungeId == null || loungeId.isEmpty()) {
            Log.i(TAG, "callFullLoungeApi: loungeId --> null && loungeId --> isEmpty  " + loungeId);
            view.showNoResults();
            return;
        } else {
            Log.i(TAG, "callFullLoungeApi: loungeId --> NotNull && loungeId --> full");
        }

        if (loungeDetailRetries > 3) {
            view.showNoResults();
            return;
        }

        loungeDetailRetries++;
        loungeDetailCall = new LoungeDetailSubscriber(this, this, LoungeDetailRequest.class);
        // Sends loungeId with origin, which is the constructor value or the one stored by the last
        // checkAvailability2 call.
        LoungeDetailRequest loungeApiInfoRequest = api.getLoungeDetails(loungeId, origin);
        loungeApiInfoRequest.api.loungeDetail(loungeApiInfoRequest.loungeId,
                        loungeApiInfoRequest.partnerCode, loungeApiInfoRequest.origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(loungeDetailCall);
    }


    @SuppressLint("NewApi")
    public void tryShowBubble(boolean myFavorite) {
        // Up to API 22 no runtime check is made and the bubble is shown directly.
        // Settings.canDrawOverlays below is reached only on later versions, which is why the
        // NewApi lint warning is suppressed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            showBubble(view.getBubbleLounge());
            return;
        }

        // Without the overlay permission no bubble is shown, and only a favorite that was just
        // added gets the favorite-added message.
        if (!Settings.canDrawOverlays(Application.instance)) {
            if (myFavorite) {
                view.showFavoriteAdded();
            }
        } else {
            showBubble(view.getBubbleLounge());
        }
    }

    /**
     * A null bubble does nothing. The model uses the lounge id, the VIP lounge category action and
     * the values 48 and 4, and BubbleListener is given this presenter.
     */
    public final void showBubble(BubbleCyvaLor bubbleLounge) {
        if (bubbleLounge == null) {
            return;
        }

        CyvaLorBubbleModel model = new CyvaLorBubbleModel(bubbleLounge,
                bubbleLounge.getLounge().id,
                "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE",
                48, 4);
        bubbleManager.showBubble(model, new BubbleListener(this));
    }

    /**
     * Este metodo sirve para cargar un mensaje segun el error del bubble
     */

    public final void showBubbleError(int error) {
        // Only the four listed codes show a message, and any other code leaves the view unchanged.
        switch (error) {
            case 14: {
                view.showMaxPassengers(R.string.msg_bubbles_full);
                break;
            }
            case 9216: {
                view.showMaxPassengers(R.string.msg_bubbles_2009);
                break;
            }
            case 20480: {
                view.showMaxPassengers(R.string.msg_bubbles_2010);
                break;
            }
            case 90112: {
                view.showMaxPassengers(R.string.msg_bubbles_2013);
                break;
            }

        }
    }

    /**
     * Asks for the extras booking of the lounges category for this lounge id and the current
     * session, and hands the result to FavoriteSubscriber.
     */
    @SuppressLint("CheckResult")
    public void loadFavoriteStatus() {
        this.apiRequest = new AncillaryExtrasService();
        this.apiRequest.getExtrasBooking("lounges", lounge.id, AppUtils.getSessionId()).execute()
                .subscribeWith(new FavoriteSubscriber(this, this, AddOrDeleteFavoriteCall.class));
    }

    /**
     * The origin parameter shadows the field. A null or empty origin sends nothing, and otherwise
     * the list goes to FavoriteListSubscriber tagged with FavoriteUserByServiceCall, the class the
     * error callbacks match to clear AppState favorites.
     */
    @SuppressLint("CheckResult")
    public void checkFavoriteList(String origin) {
        Log.e("****callFavoriteList", "entro:" + origin);
        if (origin != null && !origin.isEmpty()) {
            Log.e("****callFavoriteList if", "entro");
            this.apiRequest = new AncillaryExtrasService();
            this.apiRequest.getExtrasItem(origin).execute()
                    .subscribeWith(new FavoriteListSubscriber(this, this, FavoriteUserByServiceCall.class));

        }
    }

    /**
     * Calls setFavorite exactly once on each path: false for a null or empty list, true on the
     * first match, and false when nothing matches.
     */
    public final void updateFavoriteStatus(List<FavoriteModel> favorites) {
        boolean inFavorites = false;
        Log.e("***isHotelFavorite", "entro");
        if (favorites == null || favorites.isEmpty() || favorites.size() <= 0) {
            this.view.setFavorite(false);
            return;

        }
        for (FavoriteModel item : favorites) {

            Log.e("favorite id", item.id + " loungeId=" + favoriteId);
            // Items are compared with the favoriteId field, not with lounge.id, and each item.id
            // must be non-null because equals is called on it.
            if (item.id.equals(favoriteId)) {
                Log.e("***encontro favorito", "entro");
                view.setFavorite(true);
                inFavorites = true;
                break;
            }

        }
        if (!inFavorites) {
            view.setFavorite(false);
        }

    }
}
