/*
 * Builds each page of an activity carousel for the CarouselView library. For a given position it
 * inflates the shared block layout and passes that entry's star value to SectionBinder.showRating.
 * It also loads the entry's image with an activities placeholder and sets its name. Entries come
 * from AutomaticCarouselFragment.getBlockContents, so the carousel's page count must not exceed
 * that list's size.
 */
package app.home.blocks.partner.carousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.util.ViewUtils;
import app.home.section.SectionBinder;

public class ActivityCarouselViewListener implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public ActivityCarouselViewListener(final AutomaticCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(final int position) {
        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // applied until the carousel attaches the view.
        View customView = ((LayoutInflater) this.fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.adapter_mega_screen_block_1, null);

        LinearLayout mStars = customView.findViewById(R.id.block_1_stars_layout);

        ImageView imgViewSection = customView.findViewById(R.id.block1_image);

        ImageView imgStar1 = customView.findViewById(R.id.star_1);

        ImageView imgStar2 = customView.findViewById(R.id.star_2);

        ImageView imgStar3 = customView.findViewById(R.id.star_3);

        ImageView imgStar4 = customView.findViewById(R.id.star_4);

        ImageView imgStar5 = customView.findViewById(R.id.star_5);

        // The five star views and their container are handed over together with the entry's
        // activity star value. Position 3 reads the fourth entry of the list, and an index past
        // the end throws IndexOutOfBoundsException.
        SectionBinder.showRating(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmActivityStars(),
                                    imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, mStars);

        // The placeholder shows while the image loads; DiskCacheStrategy.ALL keeps both the
        // downloaded data and the decoded result on disk.
        RequestBuilder<Drawable> request = Glide
                .with(this.fragment.getContext())
                .load(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getmUrlImage())
                .apply(ViewUtils.defaultOptions().placeholder(R.drawable.placeholder_activitys).diskCacheStrategy(DiskCacheStrategy.ALL));
        request.thumbnail(0.5f);
        // into() starts the load and binds it to the block image view.
        request.into(imgViewSection);

        ((TextView) customView.findViewById(R.id.block1_name)).setText(AutomaticCarouselFragment.getBlockContents(this.fragment).get(position).getName());

        return customView;
    }

}
