/*
 * ViewPager page transformer that fades and shrinks pages by their distance from a shifted centre:
 * pages outside -1..1 are hidden, and the others scale and fade down to at least minScale and
 * minAlpha.
 */
package app.airports.orderdetail.carousel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CarouselPageTransformer implements ViewPager.PageTransformer {

    public float ratio = -1;
    public float startWidth;
    public float minAlpha;
    public float minScale;

    public CarouselPageTransformer(float startWidth, float minScale, float minAlpha) {
        this.startWidth = startWidth;
        this.minAlpha = minAlpha;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {

        // computed once from the first measured page
        if (ratio == -1) {
            ratio = startWidth / page.getMeasuredWidth();
        }

        if (position < -1) { // left out of screen
            page.setAlpha(0);
        } else if (position <= 1) { // [-1,1]

            // The largest card sits where position equals ratio. For example, ratio 0.2 and
            // position 0.7 give 1 - 0.5 = 0.5, raised to minScale if that is larger.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position - ratio));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            page.setAlpha(Math.max(minAlpha, 1 - Math.abs(position - ratio)));
        } else { // right out of screen
            page.setAlpha(0);
        }
    }
}
