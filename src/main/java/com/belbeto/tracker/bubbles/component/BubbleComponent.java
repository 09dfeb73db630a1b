/*
 * Ties bubble services to an Android lifecycle owner by forwarding start, pause and destroy to one
 * shared controller, while resume replays stored bubbles. On resume, each service class listed by
 * BubbleNavigator has its stored JSON fetched through removeBubble and decoded to a TaggedValue.
 * When the index is 4 or 16, the JSON goes to the handler matching its category tag, which parses
 * it and relaunches the bubble. The handler fields are created once per component and reused on
 * every event.
 */
package com.belbeto.tracker.bubbles.component;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.bubble.model.ActivitiesBubbleModel;
import app.bubble.model.CarBubbleModel;
import app.bubble.model.HotelBubbleModel;
import app.bubble.model.CyvaLorBubbleModel;
import app.auth.logout.ActivitiesBubbleController;
import app.auth.logout.BubbleServiceController;
import app.auth.logout.CarBubbleController;
import app.auth.logout.GenericBubbleController;
import app.auth.logout.HotelBubbleController;
import app.auth.logout.CyvaLorBubbleController;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.TaggedValue;

public class BubbleComponent implements LifecycleObserver {
    public static String TAG = "BubbleComponent";

    /**
     * Receives only the start, pause and stop calls; the per-category handlers below are used
     * solely by onResume.
     */
    public BubbleServiceController sessionController = new GenericBubbleController();
    public ActivitiesBubbleController activitiesHandler = new ActivitiesBubbleController();
    public CarBubbleController carsHandler = new CarBubbleController();
    public HotelBubbleController hotelHandler = new HotelBubbleController();
    public CyvaLorBubbleController cyvaLorHandler = new CyvaLorBubbleController();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        sessionController.stopBubbles();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d(TAG, "onPause");
        sessionController.pauseBubbles();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.d(TAG, "onResume");
        // Classes are handled one at a time in the order BubbleNavigator lists them, and each
        // class gets its own lookup and launch.
        for (Class bubbleServiceClass: BubbleNavigator.bubbleServiceClasses) {
            // The key is the class's simple name, so two service classes with the same simple name
            // would read the same entry.
            String serializable = BubbleNavigator.getManager().removeBubble(bubbleServiceClass.getSimpleName());
            System.out.println("BM-Serializable: " + serializable);
            // A null or empty string means nothing is stored for this class, so it is skipped
            // without decoding.
            if (serializable != null && !serializable.isEmpty()) {
                // The JSON is decoded here only to read index and tag; the raw string, not this
                // object, is what each handler parses below.
                TaggedValue item = GsonInstrumentation.fromJson(new Gson(), serializable, TaggedValue.class);
                // Entries with any other index are skipped, even when their tag names a known
                // category.
                if (item.index == 4 || item.index == 16) {
                    Log.d(TAG, "Status: " + item.index);
                    // A String switch needs a non-null tag; a null tag throws NullPointerException
                    // here.
                    switch (item.tag) {
                        case "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE":
                            CyvaLorBubbleModel vipBubble = cyvaLorHandler.parseBubble(serializable);
                            // parseBubble can return null, in which case nothing is launched for
                            // this class.
                            if (vipBubble != null) {
                                cyvaLorHandler.saveAndLaunchBubble(bubbleServiceClass, vipBubble);
                            }
                            break;
                        case "com.belbeto.tracker.ACTION_CATEGORY_HOTEL":
                            HotelBubbleModel hotelBubble = hotelHandler.parseBubble(serializable);
                            if (hotelBubble != null) {
                                hotelHandler.saveAndLaunchBubble(bubbleServiceClass, hotelBubble);
                            }
                            break;
                        case "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES": {
                            ActivitiesBubbleModel activitiesBubble = activitiesHandler.parseBubble(serializable);
                            if (activitiesBubble != null) {
                                activitiesHandler.saveAndLaunchBubble(bubbleServiceClass, activitiesBubble);
                            }
                            break;
                        }
                        case "com.belbeto.tracker.ACTION_CATEGORY_CARS": {
                            CarBubbleModel carBubble = carsHandler.parseBubble(serializable);
                            if (carBubble != null) {
                                carsHandler.saveAndLaunchBubble(bubbleServiceClass, carBubble);
                            }
                            break;
                        }
                        // Tags outside the four categories are ignored.
                        default:
                            break;
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG, "onStart");
        sessionController.startBubbles();
    }
}
