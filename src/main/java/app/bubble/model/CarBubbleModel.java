/*
 * Car payload paired with the label, tag, count and index used by CarBubbleController.
 */
package app.bubble.model;

import com.belbeto.tracker.model.bubble.CarBubble;

import app.ui.icons.TaggedValue;

public class CarBubbleModel extends TaggedValue<CarBubble> {

    public CarBubbleModel(CarBubble value, String label, String tag, int count, int index) {
        super(value, label, tag, count, index);
    }
}
