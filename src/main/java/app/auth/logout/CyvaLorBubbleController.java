/*
 * Shows and refreshes CyvaLor bubbles in the shared slots of BubbleNavigator.bubbleServiceClasses,
 * each model stored as Gson JSON. showBubble turns away a full set or a repeated label and takes
 * its slot limit from the device year class. startBubbleUpTo then saves into the first free slot
 * and starts that slot's foreground service. updateCyvaLorBubble retires matching slots and
 * restarts them with new values.
 */
package app.auth.logout;

import android.content.Intent;

import com.belbeto.tracker.Application;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.bubble.model.CyvaLorBubbleModel;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.BubbleStatusUpdater;
import app.ui.icons.LifecycleListener;

import androidx.core.content.ContextCompat;

import com.facebook.device.yearclass.YearClass;

import org.parceler.Parcels;

public class CyvaLorBubbleController extends BubbleServiceController<CyvaLorBubbleModel> {

    /**
     * Every slot with label pid and index 48 is handled, not just the first, and it is retired
     * under the VIP lounge category action.
     */
    public void updateCyvaLorBubble(String pid,
                                      String action, int count) {
        CyvaLorBubbleModel model;
        //check all bubbles
        for (Class clazz : BubbleNavigator.bubbleServiceClasses) {
            String json = BubbleNavigator.getManager().getValue(clazz.getSimpleName());
            model = this.parseBubble(json);
            if (model != null && model.label != null
                    && !model.label.isEmpty() && model.label.equals(pid) && model.index == 48) {
                // markInactive gets the stored JSON before the fields change, and launchBubble
                // stores nothing, so storage keeps the previous tag and count.
                BubbleStatusUpdater.markInactive(clazz.getSimpleName(),
                        "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE", json);
                //relaunch with the new values
                model.tag = action;
                model.count = count;
                this.launchBubble(clazz, model);
            }
        }
    }

    /**
     * Starts the slot's foreground service with the tag as action, the Parceler-wrapped payload as
     * BUNDLE_BUBBLE and the count as BUNDLE_BUBBLE_VIEW.
     */
    public void launchBubble(Class clazz, CyvaLorBubbleModel model) {
        Intent i = new Intent(Application.instance, clazz);
        i.setAction(model.tag);
        i.putExtra("BUNDLE_BUBBLE",
                Parcels.wrap(model.value));
        i.putExtra("BUNDLE_BUBBLE_VIEW", model.count);
        ContextCompat.startForegroundService(Application.instance, i);
    }

    /**
     * Null or empty input marks a free slot and gives null; malformed JSON makes Gson throw.
     */
    public CyvaLorBubbleModel parseBubble(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            return GsonInstrumentation.fromJson(new Gson(), json, CyvaLorBubbleModel.class);
        }
    }

    /**
     * Writing first lets countRunningServices and the duplicate check count this slot as soon as
     * its service starts.
     */
    public void saveAndLaunchBubble(Class bubbleServiceClass, CyvaLorBubbleModel model) {
        BubbleNavigator.getManager().putValue(BubbleNavigator.classNameOf(bubbleServiceClass), serializeBubble(model));
        this.launchBubble(bubbleServiceClass, model);
    }

    public String serializeBubble(CyvaLorBubbleModel model) {
        return GsonInstrumentation.toJson(new Gson(), model);
    }

    public void showBubble(CyvaLorBubbleModel model, LifecycleListener callback) {
        //if already are 4 bubbles
        if (countRunningServices() == 4) {
            callback.onPause();
            return;
        }
        //if already the bubble is running --> disabled the same number bubble
        final String pid = model.label;
        // A match needs a non-empty label equal to the model's, and index is not checked; a match
        // ends in onDestroy.
        Boolean exists = Boolean.FALSE;
        final Class[] classes = BubbleNavigator.bubbleServiceClasses;
        for (Class clazz : classes) {
            CyvaLorBubbleModel m = this.parseBubble(BubbleNavigator.getManager().getValue(clazz.getSimpleName()));
            if (m != null && m.label != null && !m.label.isEmpty() && m.label.equals(pid)) {
                exists = Boolean.TRUE;
                break;
            }
        }

        if (exists) {
            callback.onDestroy();
            return;
        }
        //we decide how much bubbles will run by the device
        int deviceYear = YearClass.get(Application.instance);
        // Year class 2011 or 2012 allows two slots: with one stored, slots 0 and 1 are tried, and
        // with two stored, onResume fires.
        if (deviceYear >= 2013) {
            if (countRunningServices() < 4) {
                startBubbleUpTo(model, 3);
            } else {
                callback.onStop();
            }
            return;
        } else if (deviceYear > 2010) {
            if (countRunningServices() < 2) {
                startBubbleUpTo(model, 1);
            } else {
                callback.onResume();
            }
            return;
        } else {
            if (countRunningServices() < 1) {
                startBubbleUpTo(model, 0);
            } else {
                callback.onStart();
            }
        }
    }

    /**
     * last is an inclusive index and must be below the slot array's length. If slots 0 to last are
     * all taken, the call does nothing.
     */
    public void startBubbleUpTo(CyvaLorBubbleModel model, int last) {
        //run the first free bubble
        for (int i = 0; i <= last; i++) {
            if (!BubbleNavigator.hasSavedValue(BubbleNavigator.bubbleServiceClasses[i].getSimpleName())) {
                this.saveAndLaunchBubble(BubbleNavigator.bubbleServiceClasses[i],
                        model);
                break;
            }
        }
    }
}
