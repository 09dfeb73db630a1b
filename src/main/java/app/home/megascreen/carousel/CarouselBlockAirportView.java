/*
 * Builds each page of an image carousel from the block contents held by the fragment, inflating a
 * new view for every position. A page shows the item's image when its URL is non-empty and the
 * item's name, and uses the airport name as its subtitle. The rating stars are hidden through the
 * fragment's helper.
 */
package app.home.megascreen.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.session.ImageLoader;
import app.util.ActivityUtils;

public class CarouselBlockAirportView implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public CarouselBlockAirportView(AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(int position) {

        LayoutInflater layoutInflater
                = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the page is inflated detached and is returned for the carousel
        // to place.
        View customView = layoutInflater.inflate(R.layout.adapter_mega_screen_block_1, null);

        AutomaticCarouselFragment.hideStarsFor(fragment, customView);

        ImageView image = customView.findViewById(R.id.block1_image);
        // An empty URL starts no image load, and the image view stays as it was inflated.
        if (!ActivityUtils.isEmpty(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage()))
            ImageLoader.load(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage(), image);
        TextView blockName = customView.findViewById(R.id.block1_name);
        blockName.setText(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getName());
        TextView subName = customView.findViewById(R.id.block1_sub_name);
        subName.setVisibility(View.VISIBLE);
        // Items without an airport get no subtitle row at all: GONE also removes the space the
        // text would take, which leaving the text empty would not.
        if (AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmAirport() != null) {
            subName.setText(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmAirport().getmAirportName());
        } else {
            subName.setVisibility(View.GONE);
        }
        return customView;
    }

}
