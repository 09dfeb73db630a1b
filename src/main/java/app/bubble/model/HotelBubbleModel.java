/*
 * Hotel payload paired with the label, tag, count and index used by HotelBubbleController.
 */
package app.bubble.model;

import com.belbeto.tracker.model.bubble.HotelBubble;

import app.ui.icons.TaggedValue;

public class HotelBubbleModel extends TaggedValue<HotelBubble> {

    public HotelBubbleModel(HotelBubble value, String label, String tag, int count, int index) {
        super(value, label, tag, count, index);
    }
}
