/*
 * Runnable that sends the bubble pause broadcast once for each bubble service class that the
 * controller finds running.
 */
package app.auth.logout;

import android.content.Intent;

import com.belbeto.tracker.Application;

import app.ui.icons.BubbleNavigator;

public class PauseBubblesTask implements Runnable {

    private final BubbleServiceController controller;

    public PauseBubblesTask(BubbleServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        //send a pause broadcast for every running bubble service
        final Class<?>[] services = BubbleNavigator.bubbleServiceClasses;
        for (Class<?> service : services) {
            // Each running service adds another broadcast of the same action, so three running
            // services mean three sends.
            if (this.controller.isServiceRunning(service)) {
                Application.instance.sendBroadcast(new Intent("com.belbeto.tracker.ACTION_BUBBLE_PAUSE"));
            }
        }


    }
}
