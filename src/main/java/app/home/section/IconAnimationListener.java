/*
 * Animates an icon as an app bar scrolls: at full collapse it scales the icon to 60% and moves it
 * down, and at full expansion it scales it back to full size and lifts it to -5 px. Partial
 * offsets start no animation. Each offset callback also sets a menu item's visibility when one was
 * given and showMenuItem is true, with menuVisible carrying the collapsed state between callbacks.
 */
package app.home.section;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

public class IconAnimationListener implements AppBarLayout.OnOffsetChangedListener {
   public static String TAG = "i";
   public ImageView icon;
   public MenuItem menuItem;
   public boolean showMenuItem;
   /**
    * Starts true so that expanding does nothing until the first collapse; nothing sets it back to
    * true, so every later full expansion restores the icon.
    */
   public boolean animationPending = true;
   public int animationDuration = 200;
   public String scaleXProperty = "scaleX";
   public String scaleYProperty = "scaleY";
   public String translationYProperty = "translationY";
   public boolean menuVisible = false;


    public IconAnimationListener(ImageView iconView,MenuItem menuItem,boolean showMenuItem) {
        this.icon = iconView;
        this.menuItem = menuItem;
        this.showMenuItem = showMenuItem;
    }
    /**
     * Leaves menuItem null, so listeners built here run only the icon animations.
     */
    public IconAnimationListener(ImageView iconView,Boolean imp) {
        this.icon = iconView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout,
                                int verticalOffset) {

        // Collapsed means the offset's magnitude equals the scroll range, e.g. -300 with a range
        // of 300; with a range of 0, an offset of 0 is both collapsed and expanded, and the
        // collapse branch wins because it is tested first.
        boolean isCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
        boolean isExpanded = verticalOffset == 0;

        if (isCollapsed) {

            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(icon, scaleXProperty, 0.6f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(icon, scaleYProperty, 0.6f);
            objectAnimatorX.setDuration(animationDuration);
            objectAnimatorY.setDuration(animationDuration);

            // The target is 1.42 times the height gap, truncated: a 200 px bar and an 80 px icon
            // give 120 * 1.42 = 170.4, so 170.
            int topMargin = (int) ((appBarLayout.getHeight() - icon.getHeight()) * 1.42);
            ObjectAnimator objectAnimatorYTrans = ObjectAnimator.ofFloat(icon, translationYProperty, topMargin);
            objectAnimatorYTrans.setDuration(animationDuration);

            animationPending = false;


            AnimatorSet mainAnimatorSet1stStep = new AnimatorSet();
            AnimatorSet mainAnimatorSet2ndStep = new AnimatorSet();
            // The scale pair and the translation sit in separate sets started back to back, so all
            // three run together.
            mainAnimatorSet1stStep.play(objectAnimatorX).with(objectAnimatorY);
            mainAnimatorSet2ndStep.play(objectAnimatorYTrans);
            mainAnimatorSet1stStep.start();
            mainAnimatorSet2ndStep.start();
        } else if (isExpanded && !animationPending) {

            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(icon, scaleXProperty, 1.0f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(icon, scaleYProperty, 1.0f);
            objectAnimatorX.setDuration(animationDuration);
            objectAnimatorY.setDuration(animationDuration);

            ObjectAnimator objectAnimatorYTrans = ObjectAnimator.ofFloat(icon, translationYProperty, -5);
            objectAnimatorYTrans.setDuration(animationDuration);

            AnimatorSet mainAnimatorSet1stStep = new AnimatorSet();
            AnimatorSet mainAnimatorSet2ndStep = new AnimatorSet();
            mainAnimatorSet1stStep.play(objectAnimatorX).with(objectAnimatorY);
            mainAnimatorSet2ndStep.play(objectAnimatorYTrans);
            mainAnimatorSet1stStep.start();
            mainAnimatorSet2ndStep.start();
        }


        Log.d(TAG, "onOffsetChangedIcon");

        // The item shows at either end of the scroll; in between it hides unless the last end
        // reached was the collapsed one, in which case it stays shown until the next full
        // expansion.
        if (menuItem != null && showMenuItem) {
            Log.d(TAG, "IS NULL");
            if (verticalOffset == 0) {
                menuVisible = false;
                if (!menuVisible)
                    menuItem.setVisible(true);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                menuVisible = true;

                menuItem.setVisible(true);
            } else {
                if (!menuVisible) {
                    menuItem.setVisible(false);
                } else {
                    if (verticalOffset == 0)
                        menuItem.setVisible(true);
                }

            }
        }
    }
}
