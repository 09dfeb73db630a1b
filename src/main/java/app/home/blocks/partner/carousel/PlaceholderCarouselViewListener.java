/*
 * Builds generic carousel pages for the CarouselView library. Each page shows one entry from
 * AutomaticCarouselFragment.getBlockContents, with its image loaded under the default placeholder,
 * its name set and the star row removed. Unlike the other carousel listeners, it reads the entry
 * once and reuses it for every field.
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
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.util.ViewUtils;

public class PlaceholderCarouselViewListener implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public PlaceholderCarouselViewListener(final AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(final int position) {
        // Fetched before inflating, so a position past the end of the list throws
        // IndexOutOfBoundsException before any view is built.
        BlockContent block = AutomaticCarouselFragment.getBlockContents(this.fragment).get(position);

        // With a null parent, the root's layout_ attributes are applied only when the carousel
        // attaches the view.
        View customView = ((LayoutInflater) this.fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_mega_screen_block_1, null);

        ImageView imgViewSection = customView.findViewById(R.id.block1_image);

        //load image

        RequestBuilder<Drawable> request = Glide
                .with(this.fragment.getContext())
                .load(block.getmUrlImage())
                .apply(ViewUtils.defaultOptions().placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL));
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk;
        // into() starts the load.
        request.thumbnail(0.5f);
        request.into(imgViewSection);

        // GONE rather than INVISIBLE, so the star row takes no space on the page.
        customView.findViewById(R.id.block_1_stars_layout).setVisibility(View.GONE);

        ((TextView) customView.findViewById(R.id.block1_name)).setText(block.getName());

        return customView;
    }

}
