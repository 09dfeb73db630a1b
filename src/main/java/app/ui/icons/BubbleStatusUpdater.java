/*
 * Rewrites a bubble's stored JSON with a new index: 48 in markActive and 16 in markInactive. Each
 * method picks the category's controller by action string, parses the bubble text, sets the index,
 * serializes the model again and stores it under key in BubbleNavigator's shared cache, replacing
 * the earlier value. An unknown action, or text that parses to null, leaves the cache unchanged.
 */
package app.ui.icons;

import android.util.Log;

import app.auth.logout.ActivitiesBubbleController;
import app.auth.logout.CarBubbleController;
import app.auth.logout.HotelBubbleController;
import app.auth.logout.CyvaLorBubbleController;
import app.bubble.model.ActivitiesBubbleModel;
import app.bubble.model.CarBubbleModel;
import app.bubble.model.HotelBubbleModel;
import app.bubble.model.CyvaLorBubbleModel;

public class BubbleStatusUpdater {

    /**
     * One controller per category is created when the class loads, and both methods share it.
     */
    public static ActivitiesBubbleController activities = new ActivitiesBubbleController();
    public static CarBubbleController cars = new CarBubbleController();
    public static HotelBubbleController hotels = new HotelBubbleController();
    public static CyvaLorBubbleController vipLounges = new CyvaLorBubbleController();

    /**
     * For example, ACTION_CATEGORY_CARS with valid car bubble text gives a CarBubbleModel whose
     * index becomes 48; its reserialized form is then put under key.
     */
    public static void markActive(String key, String intentExtraAction, String bubbleModel) {
        switch (intentExtraAction) {
            case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE": {
                CyvaLorBubbleModel loungeModel = vipLounges.parseBubble(bubbleModel);
                // A null parse result skips the write, so whatever was stored under key stays.
                if (loungeModel != null) {
                    loungeModel.index = 48;
                    String reserializedModel = vipLounges.serializeBubble(loungeModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES": {
                ActivitiesBubbleModel activityModel = activities.parseBubble(bubbleModel);
                if (activityModel != null) {
                    activityModel.index = 48;
                    String reserializedModel = activities.serializeBubble(activityModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_CARS": {
                CarBubbleModel carModel = cars.parseBubble(bubbleModel);
                if (carModel != null) {
                    carModel.index = 48;
                    String reserializedModel = cars.serializeBubble(carModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL": {
                HotelBubbleModel hotelModel = hotels.parseBubble(bubbleModel);
                if (hotelModel != null) {
                    hotelModel.index = 48;
                    String reserializedModel = hotels.serializeBubble(hotelModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
        }
    }

    /**
     * Follows the same steps as markActive and differs in the index written, 16. Only the lounge
     * case also logs the result.
     */
    public static void markInactive(String key, String intentExtraAction, String bubbleModel) {
        switch (intentExtraAction) {
            case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE": {
                CyvaLorBubbleModel loungeModel = vipLounges.parseBubble(bubbleModel);
                if (loungeModel != null) {
                    loungeModel.index = 16;
                    // The model is serialized twice here, once for the debug log and once for the
                    // value that is stored.
                    Log.d("Status Change", vipLounges.serializeBubble(loungeModel));
                    String reserializedModel = vipLounges.serializeBubble(loungeModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES": {
                ActivitiesBubbleModel activityModel = activities.parseBubble(bubbleModel);
                if (activityModel != null) {
                    activityModel.index = 16;
                    String reserializedModel = activities.serializeBubble(activityModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }

                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_CARS": {
                CarBubbleModel carModel = cars.parseBubble(bubbleModel);
                if (carModel != null) {
                    carModel.index = 16;
                    String reserializedModel = cars.serializeBubble(carModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
            case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL": {
                HotelBubbleModel hotelModel = hotels.parseBubble(bubbleModel);
                if (hotelModel != null) {
                    hotelModel.index = 16;
                    String reserializedModel = hotels.serializeBubble(hotelModel);
                    BubbleNavigator.getManager().put(key, reserializedModel);
                }
                break;
            }
        }
    }
}
