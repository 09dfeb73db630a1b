package de.evlabex.paymentsdk.helpers.ui;

import android.animation.LayoutTransition;

/**
 * Layout transitions of the card form parts.
 */
public class AnimationHelper {

    public static LayoutTransition getLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(200);
        return transition;
    }

    /**
     * Parts fade in later and slower than the others move.
     */
    public static LayoutTransition getLayoutTransitionWithSlowerAppearing() {
        LayoutTransition transition = getLayoutTransition();
        transition.setDuration(LayoutTransition.APPEARING, 400);
        transition.setStartDelay(LayoutTransition.APPEARING, 200);
        return transition;
    }
}
