/*
 * Runs the shared slot flow for car bubbles, with argument checks that throw
 * IllegalArgumentException. Here saveAndLaunchBubble only builds and starts the foreground service
 * intent, and startBubbleUpTo writes the slot's JSON just before calling it. As a result, a
 * relaunch from updateCarBubble leaves storage unchanged. showBubble sorts out the duplicate, full
 * and tier-limited cases before filling the first free slot.
 */
package app.auth.logout;

import android.content.Intent;

import com.belbeto.tracker.Application;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.bubble.model.CarBubbleModel;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.BubbleStatusUpdater;
import app.ui.icons.LifecycleListener;

import androidx.core.content.ContextCompat;

import com.facebook.device.yearclass.YearClass;
import app.util.ActivityUtils;

import org.parceler.Parcels;

public class CarBubbleController extends BubbleServiceController<CarBubbleModel> {

    public void updateCarBubble(String pid,
                                String action, int count) {

        // pid and action must be non-empty and count at least 1; a count of 0, for example, is
        // rejected before any slot is read.
        if (pid == null || pid.isEmpty()) {
            throw new IllegalArgumentException("Pid if Bubbles is null or empty");
        }

        if (action == null || action.isEmpty()) {
            throw new IllegalArgumentException("Pid if Bubbles is null or empty");
        }

        if (count < 1) {
            throw new IllegalArgumentException("View if Bubbles is null or empty");
        }

        CarBubbleModel model;
        for (Class clazz : BubbleNavigator.bubbleServiceClasses) {
            String json = BubbleNavigator.getManager().getValue(clazz.getSimpleName());
            // Empty slots are skipped before parsing.
            if (json == null || json.isEmpty()) {
                continue;
            }

            model = this.parseBubble(json);
            if (model != null && model.label.equals(pid)
                    && model.index == 48) {
                // Every slot matching the label with index 48 is marked inactive with its old JSON
                // and then relaunched with the new action and count. The loop does not stop at the
                // first match.
                BubbleStatusUpdater.markInactive(clazz.getSimpleName(),
                        "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES", json);
                //relaunch with the new values
                model.tag = action;
                model.count = count;
                this.saveAndLaunchBubble(clazz, model);
            }
        }

    }

    /**
     * Writes nothing to storage. After both null checks it starts the slot's service, with the tag
     * as action, the Parceler-wrapped payload under BUNDLE_BUBBLE and the count under
     * BUNDLE_BUBBLE_VIEW.
     */
    public void saveAndLaunchBubble(Class bubbleServiceClass, CarBubbleModel model) {
        if (ActivityUtils.isNull(bubbleServiceClass)) {
            throw new IllegalArgumentException("Class if Bubbles is null");
        }

        if (ActivityUtils.isNull(model)) {
            throw new IllegalArgumentException("BubbleCarModel if Bubbles is null");
        }

        Intent i = new Intent(Application.instance, bubbleServiceClass);
        i.setAction(model.tag);
        i.putExtra("BUNDLE_BUBBLE",
                Parcels.wrap(model.value));
        i.putExtra("BUNDLE_BUBBLE_VIEW", model.count);

        ContextCompat.startForegroundService(Application.instance, i);
    }

    public String serializeBubble(CarBubbleModel model) {
        return GsonInstrumentation.toJson(new Gson(), model);
    }

    /**
     * Returns null for null or empty JSON, which callers treat as a free slot.
     */
    public CarBubbleModel parseBubble(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            return GsonInstrumentation.fromJson(new Gson(), json, CarBubbleModel.class);
        }
    }

    public void showBubble(CarBubbleModel model, LifecycleListener callback) {

        if (ActivityUtils.isNull(model)) {
            throw new IllegalArgumentException("Model is null");
        }

        if (ActivityUtils.isNull(callback)) {
            throw new IllegalArgumentException("Callback is null");
        }
        //if already are 4 bubbles
        if (countRunningServices() == 4) {
            // onPause means four slots are already stored.
            callback.onPause();
            return;
        }
        //if already the bubble is running --> disabled the same Number bubble
        final String pid = model.label;
        // Any stored slot with the same non-empty label is a duplicate, whatever its index, and
        // leads to onDestroy.
        Boolean exists = Boolean.FALSE;
        final Class[] classes = BubbleNavigator.bubbleServiceClasses;
        for (Class clazz : classes) {
            CarBubbleModel m = this.parseBubble(BubbleNavigator.getManager().getValue(clazz.getSimpleName()));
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
        // Example: year class 2011 with two stored slots fails the below-2 test and calls
        // onResume, while the same device with none fills slot 0 or 1. Year class 2013 or later
        // may use slots 0 to 3.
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
     * The slot must be written before saveAndLaunchBubble, because that method stores nothing and
     * the slot would otherwise still look free. If slots 0 to last are all taken, nothing happens.
     */
    public void startBubbleUpTo(CarBubbleModel model, int last) {
        for (int i = 0; i <= last; i++) {
            if (!BubbleNavigator.hasSavedValue(BubbleNavigator.bubbleServiceClasses[i].getSimpleName())) {
                Class clazz = BubbleNavigator.bubbleServiceClasses[i];
                BubbleNavigator.getManager().putValue(BubbleNavigator.classNameOf(clazz), serializeBubble(model));
                this.saveAndLaunchBubble(
                        clazz, model);
                break;
            }
        }
    }
}
