/*
 * Builds carousel pages from the proposals of the fragment's block. Page N uses the Nth block in
 * mProposals and shows only the image of its first content entry. The name and star row are
 * hidden. CarouselBlockClickListener maps a tap on page N to the same list entry, so the two must
 * be given the same block.
 */
package app.home.blocks.partner.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.util.ViewUtils;

import java.util.ArrayList;

public class ProposalCarouselViewListener implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public ProposalCarouselViewListener(final AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(final int position) {
        // A position past the end of mProposals throws IndexOutOfBoundsException here.
        Block mBlock = AutomaticCarouselFragment.getBlock(this.fragment).mProposals.get(position);

        // This uses the automatic-carousel item layout rather than the shared block layout, though
        // the ids used below must exist in it.
        View customView = ((LayoutInflater) this.fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_automatic_carousel_item, null);

        ImageView imgViewSection = customView.findViewById(R.id.block1_image);

        ArrayList<BlockContent> mBlockContents = mBlock.getBlockData();

        // The image is only requested when the block has at least one content entry. For a null or
        // empty list, no load is started and the view keeps whatever the layout gives it.
        if (mBlockContents != null && !mBlockContents.isEmpty()) {
            //load image

            RequestBuilder<Drawable> request = Glide
                    .with(this.fragment.getContext())
                    .load(mBlockContents.get(0).getmUrlImage())
                    .apply(ViewUtils.defaultOptions().placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL));
            request.thumbnail(0.5f);
            request.into(imgViewSection);
        }

        // Both the stars and the name are set to GONE, leaving the page as image only.
        customView.findViewById(R.id.block_1_stars_layout).setVisibility(View.GONE);

        ((TextView) customView.findViewById(R.id.block1_name)).setVisibility(View.GONE);

        return customView;
    }

}
