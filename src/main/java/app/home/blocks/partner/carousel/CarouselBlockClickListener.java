/*
 * Turns a tap on carousel page N into showBlock on the fragment's host, passing the Nth entry of
 * the held block's mProposals list.
 */
package app.home.blocks.partner.carousel;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ImageClickListener;

public class CarouselBlockClickListener implements ImageClickListener {

    public final AutomaticCarouselFragment fragment;

    public final Block block;

    public CarouselBlockClickListener(final AutomaticCarouselFragment fragment, final Block block) {
        this.fragment = fragment;
        this.block = block;
    }

    @Override
    public void onClick(int position) {
        // The tap position indexes mProposals directly, matching the way
        // ProposalCarouselViewListener builds page N from the same list.
        Block mBlock = this.block.mProposals.get(position);

        AutomaticCarouselFragment.getHost(this.fragment).showBlock(mBlock);
    }

}
