/*
 * Carousel image click handler that ignores every tap; the fragment passed to the constructor is
 * not kept or used.
 */
package app.home.blocks.partner.carousel;

import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ImageClickListener;

public class NoOpImageClickListenerSecond implements ImageClickListener {

    public NoOpImageClickListenerSecond(final AutomaticCarouselFragment fragment) {

        //EMPTY

    }

    @Override
    public void onClick(int position) {

        // NO OPERATION ACTION

    }

}
