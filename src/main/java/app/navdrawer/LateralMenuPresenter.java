/*
 * Loads the navigation drawer's menu from HomeService and hands it to a MenuView. loadLateralMenu
 * builds a HomeTokenCall for the stored user id and runs getLateralMenu off the main thread. A
 * MenuSubscriber then stores the result here through setMenuItems, reorders it with toOrderedList
 * and calls the view. Each error callback shows the view's empty state, but only when the event
 * type is HomeTokenCall, the type loadLateralMenu gives its subscriber.
 */
package app.navdrawer;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.LateralMenuItem;

import app.api.base.ApiObserver;
import app.home.HomeTokenCall;
import app.api.client.HomeService;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LateralMenuPresenter implements NavDrawerMenuContract {


    //////////// PRIVATE PROPERTIES

    private final String userId;
    private final MenuView view;

    /**
     * Not set anywhere in this class; MenuSubscriber forwards its current value unchanged to
     * showLateralMenu.
     */
    public boolean menuLoaded;
    public List<LateralMenuItem> menuItems;
    private ApiObserver<ResultSet<LateralMenuItem>> menuSubscriber;


    ///////////// CONSTRUCTOR

    public LateralMenuPresenter(final MenuView view, final String userId) {
        final String TAG = LateralMenuPresenter.class.getSimpleName();

        // Rejects a null view or a user id that AppUtils.isEmpty treats as empty, so later calls
        // can use both without checks.
        if (view == null || AppUtils.isEmpty(userId)) {
            throw new IllegalArgumentException("All the params of the constructor are mandatory");
        }

        this.view = view;
        this.userId = userId;

        // Starts empty so getMenuItems is non-null before the first load; a response may later
        // store null through setMenuItems.
        this.menuItems = new ArrayList<>();
    }


    //////////// GETTERS & SETTERS

    public MenuView getView() {
        return view;
    }

    public List<LateralMenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * Returns its argument so callers can chain on the list just stored.
     */
    public List<LateralMenuItem> setMenuItems(final List<LateralMenuItem> menuItems) {
        this.menuItems = menuItems;
        return menuItems;
    }

    public boolean isMenuLoaded() {
        return menuLoaded;
    }


    //////////// GENERAL METHODS

    public void loadLateralMenu() {
        // A new subscriber per load. This presenter is both its presenter and its error view, and
        // HomeTokenCall.class is the event type passed back to the error callbacks below.
        menuSubscriber = new MenuSubscriber(this, this, HomeTokenCall.class);

        HomeTokenCall call = new HomeTokenCall(HomeService.getInstance().getService(), userId);
        // Runs the request on the io scheduler and observes on the Android main thread, so the
        // subscriber can touch the view.
        call.api.getLateralMenu(call.token, "android", call.pendingCode, call.pendingName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(menuSubscriber);
    }

    /**
     * Each item is keyed by its index, so TreeMap iteration keeps input order: [a, b, c] get keys
     * 0, 1, 2 and come back as a new list [a, b, c].
     */
    public final List<LateralMenuItem> toOrderedList(final List<LateralMenuItem> unorderedItems) {

        // Put the items in a map keyed by their position
        TreeMap<Integer, LateralMenuItem> orderedMap = new TreeMap<>();
        int position = 0;
        for (LateralMenuItem item : unorderedItems) {
            orderedMap.put(position, item);
            position++;
        }

        // Arrange the values of the map in an arraylist
        List<LateralMenuItem> orderedList = new ArrayList<>();
        orderedList.addAll(orderedMap.values());
        return orderedList;
    }


    //////////// IMPLEMENTATION OF INTERFACES

    @Override
    public void onNetworkError(Class eventType) {
        // Errors tagged with any other event type are ignored.
        if (eventType.equals(HomeTokenCall.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onTimeoutError(Class eventType) {
        if (eventType.equals(HomeTokenCall.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class eventType) {
        if (eventType.equals(HomeTokenCall.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onBadRequestError(Class eventType, String errorMessage) {
        if (eventType.equals(HomeTokenCall.class)) {
            view.showEmptyState();
        }
    }

    @Override
    public void onServerError(Class eventType) {
        if (eventType.equals(HomeTokenCall.class)) {
            view.showEmptyState();
        }
    }
}
