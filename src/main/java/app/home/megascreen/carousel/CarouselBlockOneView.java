/*
 * Builds each carousel page for rated items. It inflates the shared block layout and lets
 * SectionBinder fill five star views from the item's activity stars. It then loads the image when
 * the URL is non-empty and sets the name. The item is looked up again in the fragment's block
 * contents for each field, so position must be a valid index into that list when the carousel asks
 * for a page.
 */
package app.home.megascreen.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.home.section.SectionBinder;
import app.session.ImageLoader;
import app.util.ActivityUtils;

public class CarouselBlockOneView implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public CarouselBlockOneView(AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(int position) {
        LayoutInflater layoutInflater
                = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.adapter_mega_screen_block_1, null);

        // The container and all five stars are found up front because showRating takes them,
        // together with the rating value, in a single call.
        LinearLayout starsLayout = customView.findViewById(R.id.block_1_stars_layout);
        ImageView image = customView.findViewById(R.id.block1_image);
        ImageView star1 = customView.findViewById(R.id.star_1);
        ImageView star2 = customView.findViewById(R.id.star_2);
        ImageView star3 = customView.findViewById(R.id.star_3);
        ImageView star4 = customView.findViewById(R.id.star_4);
        ImageView star5 = customView.findViewById(R.id.star_5);

        SectionBinder.showRating(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmActivityStars(), star1, star2, star3, star4, star5, starsLayout);
        // Without a URL no load is started, and the image view keeps whatever the layout inflated
        // it with.
        if (!ActivityUtils.isEmpty(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage()))
            ImageLoader.load(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getmUrlImage(), image);
        TextView blockName = customView.findViewById(R.id.block1_name);
        blockName.setText(AutomaticCarouselFragment.getBlockContents(fragment).get(position).getName());

        return customView;
    }

}
