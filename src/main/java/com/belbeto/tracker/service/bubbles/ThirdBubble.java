/*
 * Configures a BubbleService with fixed values: the contacts_list_vias_row_bg color, a 100 by 100
 * size and the ratio strings 1.5 and 0.47. Its receiver is built once with this instance. The
 * shown flag is what isInsideApp reports and what setInsideApp sets.
 */
package com.belbeto.tracker.service.bubbles;

import android.content.BroadcastReceiver;

import com.belbeto.tracker.R;

import app.util.ViewUtils;
import app.bubble.BubbleService;
import app.bubble.ThirdBubbleReceiver;

public class ThirdBubble extends BubbleService {

    public static final String bubbleTag = ViewUtils.startBuilder("com.belbeto.tracker.").append(ThirdBubble.class.getSimpleName()).toString();
    /**
     * Created with the field, so createReceiver hands back the same receiver on every call.
     */
    public BroadcastReceiver receiver = new ThirdBubbleReceiver(ThirdBubble.this);
    public boolean shown = Boolean.FALSE;

    /**
     * Sets the flag on the given bubble and returns the value it stored.
     */
    public static boolean setInsideApp(ThirdBubble bubble, boolean shown) {
        bubble.shown = shown;
        return shown;
    }

    @Override
    public BroadcastReceiver createReceiver() {
        return receiver;
    }

    @Override
    public Class getBubbleClass() {
        return ThirdBubble.class;
    }

    @Override
    public boolean isInsideApp() {
        return shown;
    }

    @Override
    public int getBubbleColorRes() {
        return R.color.contacts_list_vias_row_bg;
    }

    @Override
    public int getBubbleWidth() {
        return 100;
    }

    @Override
    public int getBubbleHeight() {
        return 100;
    }

    @Override
    public String getRatioX() {
        return "1.5";
    }

    @Override
    public String getRatioY() {
        return "0.47";
    }

}
