/*
 * Runnable that starts every bubble service class with a plain startService call.
 */
package app.auth.logout;

import android.app.Application;
import android.content.Intent;

import app.ui.icons.BubbleNavigator;

public class StartBubblesTask implements Runnable {

    public StartBubblesTask(BubbleServiceController controller) {

    }

    @Override
    public void run() {
        final Class<?>[] services = BubbleNavigator.bubbleServiceClasses;
        for (Class<?> service : services) {
            Application app = com.belbeto.tracker.Application.instance;
            // Runs for every slot class, whether or not a slot value is stored.
            app.startService(new Intent(app, service));
        }
    }
}
