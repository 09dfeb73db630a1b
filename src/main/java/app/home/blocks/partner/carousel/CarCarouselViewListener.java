/*
 * Builds each page of a car carousel for the CarouselView library. Each page uses the shared block
 * layout with its stars hidden through AutomaticCarouselFragment.hideStarsOf. It loads the entry's
 * image with a car placeholder, sets the entry's name, and shows the entry's category in the
 * sub-name line, which the layout otherwise leaves for code to reveal.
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
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.util.ViewUtils;

public class CarCarouselViewListener implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public CarCarouselViewListener(final AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(final int position) {
        // Inflating with a null parent means the root's layout_ attributes take effect only once
        // the carousel attaches the view.
        View customView = ((LayoutInflater) this.fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_mega_screen_block_1, null);

        // The stars are hidden before anything is bound, because car entries carry no rating here.
        AutomaticCarouselFragment.hideStarsOf(this.fragment, customView);

        ImageView imgViewSection = customView.findViewById(R.id.block1_image);

        // Each getBlockContents(...).get(position) call reads the list again; a position past its
        // end throws IndexOutOfBoundsException.
        RequestBuilder<Drawable> request = Glide
                .with(this.fragment.getContext())
                .load(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmUrlImage())
                .apply(ViewUtils.defaultOptions().placeholder(R.drawable.placeholder_car).diskCacheStrategy(DiskCacheStrategy.ALL));
        request.thumbnail(0.5f);
        request.into(imgViewSection);

        ((TextView) customView.findViewById(R.id.block1_name)).setText(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getName());

        TextView mName = customView.findViewById(R.id.block1_sub_name);
        // The sub-name line is made visible explicitly, so it shows even when the category is
        // empty.
        mName.setVisibility(View.VISIBLE);
        mName.setText(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmCategory());
        return customView;
    }

}
