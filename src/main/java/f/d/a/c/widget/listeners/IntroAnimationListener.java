/*
 * Plays a one-time hint animation on a view after it is laid out. The view slides to a
 * translationX of -50 dp over 1000 ms, then fades from opaque to transparent over 500 ms. The
 * listener removes itself first, so later layout passes do not restart the animation.
 */
package f.d.a.c.widget.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;

public class IntroAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnimatedCardComponent component;

    public final View view;

    public IntroAnimationListener(AnimatedCardComponent component, View view) {
        this.component = component;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // With a single value, ofFloat animates from the view's current translationX to this
        // target.
        ObjectAnimator slideAnimation = ObjectAnimator.ofFloat(view, "translationX",
                UIHelper.convertDpToPixels(-50, component.getContext()));
        slideAnimation.setDuration(1000);

        // The fade sets its start value to 1 explicitly, so alpha jumps to fully opaque when the
        // fade begins, whatever it was before.
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeAnimation.setDuration(500);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playSequentially(slideAnimation, fadeAnimation);
        animationSet.start();
    }
}
