/*
 * Rating bar that recolors its stars with the app's star color in every constructor. It expects
 * the progress drawable to be a LayerDrawable with at least three layers. It puts the same color
 * filter on all three layers, and on Lollipop and later it also tints the third layer.
 */
package com.belbeto.tracker.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import com.belbeto.tracker.R;

public class RatingBarSlidingPanelCustom extends AppCompatRatingBar {
    public RatingBarSlidingPanelCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStarColor(context);
    }

    public RatingBarSlidingPanelCustom(Context context) {
        super(context, null);
        applyStarColor(context);
    }

    public RatingBarSlidingPanelCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStarColor(context);
    }

    public final void applyStarColor(Context context) {
        // Throws ClassCastException if the theme supplies a progress drawable that is not a
        // LayerDrawable, and getDrawable(2) fails if it has fewer than three layers.
        LayerDrawable stars = (LayerDrawable) getProgressDrawable();
        Drawable unselectedStar = stars.getDrawable(2);
        int unselectedStarColor = ContextCompat.getColor(context, R.color.star);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setTint exists only from API 21, hence the version check; older devices rely on the
            // color filters below.
            unselectedStar.setTint(unselectedStarColor);
        }
        // SRC_ATOP keeps each layer's star shape but paints it in the filter color, so all three
        // layers end up drawn in the same color.
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star), PorterDuff.Mode.SRC_ATOP);
    }
}
