/*
 * Keeps the shared slot bookkeeping for the bubble controllers. The slots are the classes in
 * BubbleNavigator.bubbleServiceClasses, and a slot is in use when storage holds a value under its
 * simple name. Bulk pause, start and stop are handed to the task classes on shared thread pools,
 * and isServiceRunning asks the system which services are alive. rebroadcastBubble and
 * sendBubbleAction find the slot showing a given label and act on that slot alone.
 */
package app.auth.logout;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.service.bubbles.FirstBubble;
import com.belbeto.tracker.service.bubbles.FourthBubble;
import com.belbeto.tracker.service.bubbles.SecondBubble;
import com.belbeto.tracker.service.bubbles.ThirdBubble;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.BubbleStatusUpdater;
import app.ui.icons.TaggedValue;

import app.util.ActivityUtils;

public abstract class BubbleServiceController<T> {

    /**
     * This counts stored slots, not live services, so a slot whose service has ended still counts
     * until its value is cleared.
     */
    public int countRunningServices() {

        //counts the bubbles that have a saved value
        int runningBubbles = 0;
        final Class[] classes = BubbleNavigator.bubbleServiceClasses;
        for (Class clazz : classes) {
            if (BubbleNavigator.hasSavedValue(clazz.getSimpleName())) {
                runningBubbles++;
            }
        }

        return runningBubbles;
    }


    /**
     * Returns at once, and the broadcasts are sent later on the shared pool.
     */
    public void pauseBubbles() {
        ThreadPools.getInstance().pool.submit(new PauseBubblesTask(this));
    }

    /**
     * Runs on the dispatcher executor, unlike pause and stop, which use the pool.
     */
    public void startBubbles() {
        ThreadPools.getInstance().dispatcher.execute(new StartBubblesTask(this));
    }

    public void stopBubbles() {
        ThreadPools.getInstance().pool.submit(new StopBubblesTask(this));
    }

    /**
     * Compares fully qualified class names with every running service the system reports;
     * Integer.MAX_VALUE keeps that list from being capped.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) Application.instance.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first slot with a matching label is marked inactive, under its own slot name and
     * its stored tag. Empty pids return at once and empty slots are skipped.
     */
    public void rebroadcastBubble(String pid) {

        if (ActivityUtils.isEmpty(pid)) {
            return;
        }

        final Class[] classes = BubbleNavigator.bubbleServiceClasses;
        for (Class clazz : classes) {
            String json = BubbleNavigator.getManager().getValue(clazz.getSimpleName());
            if (json == null || json.isEmpty()) {
                continue;
            }

            // Parsed as the base TaggedValue whatever subclass wrote it, since only label and tag
            // are read.
            TaggedValue m = GsonInstrumentation.fromJson(new Gson(), json, TaggedValue.class);

            if (m.label.equals(pid)) {
                if (clazz.getSimpleName().equals(FirstBubble.class.getSimpleName())) {
                    BubbleStatusUpdater.markInactive(
                            FirstBubble.class.getSimpleName(),
                            m.tag, json);
                } else if (clazz.getSimpleName().equals(SecondBubble.class.getSimpleName())) {
                    BubbleStatusUpdater.markInactive(
                            SecondBubble.class.getSimpleName(),
                            m.tag, json);
                } else if (clazz.getSimpleName().equals(ThirdBubble.class.getSimpleName())) {
                    BubbleStatusUpdater.markInactive(
                            ThirdBubble.class.getSimpleName(),
                            m.tag, json);
                } else if (clazz.getSimpleName().equals(FourthBubble.class.getSimpleName())) {
                    BubbleStatusUpdater.markInactive(
                            FourthBubble.class.getSimpleName(),
                            m.tag, json);
                }
                return;
            }
        }

    }

    //broadcasts the tag of the bubble service that shows the given pid
    public void sendBubbleAction(String pid) {

        if (ActivityUtils.isEmpty(pid)) {
            return;
        }

        final Class[] classes = BubbleNavigator.bubbleServiceClasses;
        for (Class clazz : classes) {

            String json = BubbleNavigator.getManager().getValue(clazz.getSimpleName());
            if (json == null || json.isEmpty()) {
                continue;
            }

            TaggedValue m = GsonInstrumentation.fromJson(new Gson(), json, TaggedValue.class);

            // The broadcast action is the slot class's static bubbleTag, chosen by matching the
            // simple name against the four known bubble classes. Only the first matching slot is
            // signalled.
            if (m.label.equals(pid)) {
                String tag = null;
                if (clazz.getSimpleName().equals(FirstBubble.class.getSimpleName())) {
                    tag = FirstBubble.bubbleTag;
                } else if (clazz.getSimpleName().equals(SecondBubble.class.getSimpleName())) {
                    tag = SecondBubble.bubbleTag;
                } else if (clazz.getSimpleName().equals(ThirdBubble.class.getSimpleName())) {
                    tag = ThirdBubble.bubbleTag;
                } else if (clazz.getSimpleName().equals(FourthBubble.class.getSimpleName())) {
                    tag = FourthBubble.bubbleTag;
                }
                Application.instance.sendBroadcast(new Intent(tag));
                return;
            }
        }
    }

}
