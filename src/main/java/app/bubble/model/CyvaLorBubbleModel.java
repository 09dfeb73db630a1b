/*
 * CyvaLor payload paired with the label, tag, count and index that CyvaLorBubbleController stores
 * and matches.
 */
package app.bubble.model;

import com.belbeto.tracker.model.bubble.BubbleCyvaLor;

import app.ui.icons.TaggedValue;

public class CyvaLorBubbleModel extends TaggedValue<BubbleCyvaLor> {

    public CyvaLorBubbleModel(BubbleCyvaLor value, String label, String tag, int count, int index) {
        super(value, label, tag, count, index);
    }
}
