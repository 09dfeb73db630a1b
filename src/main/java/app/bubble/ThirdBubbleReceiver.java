/*
 * Reacts to two broadcasts aimed at the ThirdBubble service it was built with. The pause action
 * stops the service at once. The bubble's own tag action first takes the bubble's stored entry out
 * of the navigator and records it as active, then stops the service.
 */
package app.bubble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.service.bubbles.ThirdBubble;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.ui.icons.BubbleNavigator;
import app.ui.icons.BubbleStatusUpdater;
import app.ui.icons.TaggedValue;

/**
 * Stops the ThirdBubble service on pause or on its own tag, marking it shown either way.
 */
public class ThirdBubbleReceiver extends BroadcastReceiver {

    public final ThirdBubble bubble;

    public ThirdBubbleReceiver(ThirdBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action, and any action other than these two, change nothing.
        if (intent.getAction() != null) {
            if (intent.getAction().equals("com.belbeto.tracker.ACTION_BUBBLE_PAUSE")) {
                ThirdBubble.setInsideApp(this.bubble, true);
                this.bubble.stopSelf();

            } else if (intent.getAction().equals(ThirdBubble.bubbleTag)){

                // Entries are keyed by the class's simple name; a non-empty entry is parsed only
                // to read its tag.
                String bubbleData = BubbleNavigator.getManager().removeBubble(ThirdBubble.class.getSimpleName());
                if (bubbleData != null && !bubbleData.isEmpty()) {
                    TaggedValue taggedValue = GsonInstrumentation.fromJson(new Gson(), bubbleData, TaggedValue.class);
                    BubbleStatusUpdater.markActive(ThirdBubble.class.getSimpleName(), taggedValue.tag, bubbleData);
                }

                // Runs even when no entry was found, so the service still stops.
                ThirdBubble.setInsideApp(this.bubble, true);
                this.bubble.stopSelf();
            }
        }
    }
}
