/*
 * Opens the detail screen for a clicked bubble and keeps a lazily created FileCache that other
 * classes reach through getManager. openDetailScreen maps one of four category action strings to a
 * screen class name. startDetailActivity then maps the same string to a numeric code, casts the
 * clicked object to that category's bubble type, copies its fields into intent extras and starts
 * the screen from the application instance. hasSavedValue and removeBubble read and delete entries
 * in that same shared cache.
 */
package app.ui.icons;

import android.content.Intent;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.service.bubbles.FirstBubble;
import com.belbeto.tracker.service.bubbles.FourthBubble;
import com.belbeto.tracker.service.bubbles.SecondBubble;
import com.belbeto.tracker.service.bubbles.ThirdBubble;

import lib.serial.JsonSerializer;
import app.session.FileCache;

public class BubbleNavigator {

    /**
     * Four bubble service classes kept in a fixed order, from FirstBubble to FourthBubble.
     */
    public static final Class[] bubbleServiceClasses = {
            FirstBubble.class,
            SecondBubble.class,
            ThirdBubble.class,
            FourthBubble.class
    };

    /**
     * Shared across the process and null until the first getManager call, so callers should use
     * getManager rather than read this field directly.
     */
    public static FileCache manager = null;

    /**
     * The first call builds the cache from Application.instance, and later calls return the same
     * object.
     */
    public static FileCache getManager() {
        if (manager == null) {
            manager = FileCache.getCache(Application.instance);
        }
        return manager;
    }

    /**
     * True only when the stored value is neither null nor an empty string. It looks the key up
     * twice.
     */
    public static boolean hasSavedValue(String key) {
        return getManager().get(key) == null || getManager().get(key).equals("") ? false : true;
    }

    public static String classNameOf(Class clazz) {
        return clazz.getSimpleName();
    }

    public static void removeBubble(String intentActionBroadcast) {
        // The value stored under the broadcast action is itself another cache key. The file it
        // names is deleted first, then the entry under the action. When the lookup is null or
        // empty, nothing is deleted.
        String cacheKey = getManager().get(intentActionBroadcast);
        if (cacheKey != null && !cacheKey.isEmpty()) {
            getManager().store.getFile(cacheKey).delete();
            getManager().store.getFile(intentActionBroadcast).delete();
        }
    }

    /**
     * Opens the detail screen for a given category and CRUD object
     */
    public static void openDetailScreen(String intentExtraAction, Object clickedModel) {
        // An action string outside these four cases starts nothing. A null action throws
        // NullPointerException, because switching on a null String does.
        switch (intentExtraAction) {
            case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE": {
                startDetailActivity("com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity", intentExtraAction, clickedModel);
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES": {
                startDetailActivity("com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity", intentExtraAction, clickedModel);
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_CARS": {
                startDetailActivity("com.belbeto.tracker.ui.cyrovia.cars.detail.CarRentalDetailsActivity", intentExtraAction, clickedModel);
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL": {
                startDetailActivity("com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity", intentExtraAction, clickedModel);
                break;
            }
        }
    }

    /**
     * clickedModel must be the bubble type matching the category, or the cast throws
     * ClassCastException. The screen is named by its class name (the detail screens are built on
     * this core, so the core does not link them).
     */
    public static void startDetailActivity(String className,
                                           String intentExtraAction,
                                           Object clickedModel) {
        // The screen is named by class name against the application context.
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is not an
        // activity.
        Intent detailIntent = new Intent().setClassName(Application.instance, className);
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 0: VIP lounge, 1: hotel, 2: activities, 3: cars
        int extraAction =
                intentExtraAction.equals("com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE") ? 0 :
                        intentExtraAction.equals("com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES") ? 2 :
                                intentExtraAction.equals("com.belbeto.tracker.ACTION_CATEGORY_CARS") ? 3 :
                                        intentExtraAction.equals("com.belbeto.tracker.ACTION_CATEGORY_HOTEL") ? 1 : -1;
        // For example, ACTION_CATEGORY_CARS gives 3, so clickedModel is cast to CarBubble. An
        // unknown action gives -1: no extras are added, but the intent is still started.
        switch (extraAction) {
            case 0: {
                BubbleCyvaLor bubble = (BubbleCyvaLor) clickedModel;
                detailIntent.putExtra("ARG_FLOATING_SCREEN", Boolean.TRUE);
                // Object-valued fields are turned into JSON strings with JsonSerializer so they
                // travel as String extras. Plain values are put in directly.
                detailIntent.putExtra("ARG_VIP_LOUNGE", JsonSerializer.serialize(bubble.getLounge()));
                detailIntent.putExtra("ARG_VIP_LOUNGE_DATE", JsonSerializer.serialize(bubble.getVipDateValues()));
                detailIntent.putExtra("ARG_REQUEST_ID", bubble.getRequestId());
                break;
            }
            case 2: {
                ActivitiesBubble bubble = (ActivitiesBubble) clickedModel;
                // The bubble's activityClicked must be non-null, because its id, currency and
                // options are read below. The other extras come from the bubble's own search
                // fields.
                CyroviaActivity model = bubble.activityClicked;
                detailIntent.putExtra("ARG_FLOATING_SCREEN", Boolean.TRUE);
                detailIntent.putExtra("ARG_DESTINATION_IDS", bubble.getDestinationIds());
                detailIntent.putExtra("ARG_NAME", bubble.getName());
                detailIntent.putExtra("ARG_ACTIVITY_IDS", model.activityId);
                detailIntent.putExtra("ARG_SERVICE_TYPES", bubble.getServiceTypes());
                detailIntent.putExtra("ARG_DATE_FROM", bubble.getDateFrom());
                detailIntent.putExtra("ARG_DATE_TO", bubble.getDateTo());
                detailIntent.putExtra("ARG_LANGUAGE", bubble.getLanguage());
                // This case sends the request id under REQUEST_ID, while the other cases use
                // ARG_REQUEST_ID. The receiving screen has to read the key exactly as written
                // here.
                detailIntent.putExtra("REQUEST_ID", bubble.getRequestId());
                detailIntent.putExtra("ARG_IS_MEGA_SCREEN", bubble.isMegaScreen());
                detailIntent.putExtra("ARG_CURRENCY", model.currency);
                detailIntent.putExtra("ARG_ACTIVITY_OPTIONS", JsonSerializer.serialize(model.options));
                break;
            }
            case 3: {
                CarBubble bubble = (CarBubble) clickedModel;
                detailIntent.putExtra("ARG_FLOATING_SCREEN", Boolean.TRUE);
                detailIntent.putExtra("ARG_SELECTED_CAR", JsonSerializer.serialize(bubble.getCarClicked()));
                detailIntent.putExtra("ARG_SELECTED_STATION", JsonSerializer.serialize(bubble.getSelectedStation()));
                detailIntent.putExtra("ARG_DROP_OFF_STATION", JsonSerializer.serialize(bubble.getDropOffStation()));
                detailIntent.putExtra("ARG_REQUEST_ID", bubble.getRequestId());
                detailIntent.putExtra("ARG_SEARCH_PARAMETERS", JsonSerializer.serialize(bubble.getSearchParameters()));
                break;
            }
            case 1: {
                HotelBubble bubble = (HotelBubble) clickedModel;
                detailIntent.putExtra("ARG_FLOATING_SCREEN", Boolean.TRUE);
                // These keys mix naming styles, and each one must match the string the hotel
                // screen looks up, character for character.
                detailIntent.putExtra("ARG_METHODS", bubble.getNameMethod());
                detailIntent.putExtra("checkDates", bubble.getDates());
                detailIntent.putExtra("HotelInfo", bubble.getHotelId());
                detailIntent.putExtra("Language", bubble.getLanguage());
                detailIntent.putExtra("searchExpression", bubble.getSearchExpression());
                detailIntent.putExtra("currency", bubble.getCurrency());
                detailIntent.putExtra("roomsToSend", JsonSerializer.serialize(bubble.getRooms()));
                detailIntent.putExtra("searchId", bubble.getSearchId());
                detailIntent.putExtra("ARG_DISTANCE", bubble.getDistance());
                detailIntent.putExtra("ARG_CITY_NAME", bubble.getHotelCityName());
                detailIntent.putExtra("ARG_CITY_CODE", bubble.getHotelCityCode());
                break;
            }
        }
        // The intent is started through the application instance, with the new-task flag set
        // above, so callers need no activity of their own.
        Application.instance.startActivity(detailIntent);
    }
}
