/*
 * Builds each carousel page with an item's image, its name, and its category as the subtitle, with
 * the rating stars hidden through the fragment's helper. Each call inflates a new view from the
 * shared block layout and reads the item at the given position from the fragment's block contents.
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

public class CarouselBlockSubNameView implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public CarouselBlockSubNameView(AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(int position) {

        LayoutInflater layoutInflater
                = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.adapter_mega_screen_block_1, null);

        AutomaticCarouselFragment.hideStarsFor(fragment, customView);

        ImageView image = customView.findViewById(R.id.block1_image);
        // An empty URL starts no load, and the image view stays as it was inflated.
        if (!ActivityUtils.isEmpty(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage()))
            ImageLoader.load(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage(), image);
        TextView blockName = customView.findViewById(R.id.block1_name);
        blockName.setText(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getName());
        TextView subName = customView.findViewById(R.id.block1_sub_name);
        // Here the subtitle row is shown for every item, even when the category is null or empty.
        // The airport variant is the one that hides the row when there is nothing to show.
        subName.setVisibility(View.VISIBLE);
        subName.setText(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmCategory());
        return customView;
    }


}
