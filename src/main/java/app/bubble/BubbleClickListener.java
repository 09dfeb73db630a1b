/*
 * Click handler for a floating bubble: it keeps the key and value given at construction and passes
 * both to BubbleNavigator.openDetailScreen on each click.
 */
package app.bubble;

import android.view.View;

import app.ui.icons.BubbleNavigator;

public class BubbleClickListener implements View.OnClickListener {
    public final String key;
    public final Object value;

    public BubbleClickListener(BubbleService bubbleService, String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        BubbleNavigator.openDetailScreen(key, value);

    }
}
