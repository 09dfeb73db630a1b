/*
 * Broadcast receiver tied to one FirstBubble service, reacting to two actions. The pause action
 * sets the service's inside-app flag and stops it. FirstBubble.bubbleTag first takes the entry
 * stored under FirstBubble's simple name out of BubbleNavigator's manager; non-empty data is
 * parsed as a TaggedValue, and its tag and the raw JSON go to BubbleStatusUpdater.markActive,
 * after which the service is flagged and stopped the same way.
 */
package app.bubble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.service.bubbles.FirstBubble;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.ui.icons.BubbleNavigator;
import app.ui.icons.BubbleStatusUpdater;
import app.ui.icons.TaggedValue;

public class FirstBubbleReceiver extends BroadcastReceiver {

    public final FirstBubble bubble;

    public FirstBubbleReceiver(FirstBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored.
        if (intent.getAction() != null) {
            if (intent.getAction().equals("com.belbeto.tracker.ACTION_BUBBLE_PAUSE")) {
                FirstBubble.setInsideApp(this.bubble, true);
                this.bubble.stopSelf();

            } else if (intent.getAction().equals(FirstBubble.bubbleTag)){

                String bubbleData = BubbleNavigator.getManager().removeBubble(FirstBubble.class.getSimpleName());
                if (bubbleData != null && !bubbleData.isEmpty()) {
                    TaggedValue taggedValue = GsonInstrumentation.fromJson(new Gson(), bubbleData, TaggedValue.class);
                    BubbleStatusUpdater.markActive(FirstBubble.class.getSimpleName(), taggedValue.tag, bubbleData);
                }

                FirstBubble.setInsideApp(this.bubble, true);
                this.bubble.stopSelf();
            }
        }
    }
}
