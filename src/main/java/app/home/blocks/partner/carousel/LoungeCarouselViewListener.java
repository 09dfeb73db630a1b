/*
 * Builds each page of a lounge carousel for the CarouselView library. Each page uses the shared
 * block layout with its stars hidden through AutomaticCarouselFragment.hideStarsOf. It loads the
 * entry's image with a lounge placeholder and sets the entry's name. The sub-name line shows the
 * airport name when the entry has an airport, and is removed otherwise.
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

public class LoungeCarouselViewListener implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public LoungeCarouselViewListener(final AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(final int position) {
        // Inflating with a null parent leaves the root's layout_ attributes unapplied until the
        // carousel attaches the view.
        View customView = ((LayoutInflater) this.fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_mega_screen_block_1, null);

        // Stars are hidden first, because lounge entries show no rating.
        AutomaticCarouselFragment.hideStarsOf(this.fragment, customView);

        ImageView imgViewSection = customView.findViewById(R.id.block1_image);

        // Each getBlockContents(...).get(position) reads the list again; a position past its end
        // throws IndexOutOfBoundsException.
        RequestBuilder<Drawable> request = Glide
                .with(this.fragment.getContext())
                .load(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmUrlImage())
                .apply(ViewUtils.defaultOptions().placeholder(R.drawable.placeholder_lounge_vip).diskCacheStrategy(DiskCacheStrategy.ALL));
        request.thumbnail(0.5f);
        request.into(imgViewSection);

        ((TextView) customView.findViewById(R.id.block1_name)).setText(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getName());

        final TextView mSubName = customView.findViewById(R.id.block1_sub_name);
        // The line is first made visible and may then be set to GONE below. For example, an entry
        // with no airport ends with the sub-name line taking no space at all.
        mSubName.setVisibility(View.VISIBLE);

        // The null check guards the chained getmAirportName call.
        if (AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmAirport() != null) {
            mSubName.setText(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmAirport().getmAirportName());
        } else {
            mSubName.setVisibility(View.GONE);
        }

        return customView;
    }

}
