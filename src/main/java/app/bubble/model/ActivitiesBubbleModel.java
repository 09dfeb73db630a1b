/*
 * Activity payload paired with the label, tag, count and index that the controllers store, match
 * and launch.
 */
package app.bubble.model;

import com.belbeto.tracker.model.bubble.ActivitiesBubble;

import app.ui.icons.TaggedValue;

public class ActivitiesBubbleModel extends TaggedValue<ActivitiesBubble> {

    public ActivitiesBubbleModel(ActivitiesBubble value, String label, String tag, int count, int index) {
        super(value, label, tag, count, index);
    }
}
