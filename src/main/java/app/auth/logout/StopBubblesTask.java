/*
 * Runnable that wipes all stored bubble slots and then stops each bubble service that the
 * controller reports as running.
 */
package app.auth.logout;

import android.app.Application;
import android.content.Intent;

import app.ui.icons.BubbleNavigator;

public class StopBubblesTask implements Runnable {

    private final BubbleServiceController controller;

    public StopBubblesTask(BubbleServiceController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Clearing first empties every slot, so countRunningServices reports zero even before any
        // service stops.
        BubbleNavigator.getManager().clearAll();

        final Class<?>[] services = BubbleNavigator.bubbleServiceClasses;

        for (Class<?> service : services) {
            if (this.controller.isServiceRunning(service)) {
                Application app = com.belbeto.tracker.Application.instance;
                app.stopService(new Intent(app, service));
            }
        }
    }
}
