/*
 * Passes the tag fixed at construction to setTitle2 on the fragment's host each time the view is
 * clicked.
 */
package app.home.blocks.partner.carousel;

import android.view.View;

import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;

public class CarouselStringClickListener implements View.OnClickListener {

    public final AutomaticCarouselFragment fragment;

    public final String tag;

    public CarouselStringClickListener(final AutomaticCarouselFragment fragment, final String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onClick(final View v) {
        AutomaticCarouselFragment.getHost(this.fragment).setTitle2(tag);
    }

}
