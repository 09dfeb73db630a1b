/*
 * Builds each carousel page with only an image and a name. The block layout is inflated, the image
 * loads when the item's URL is non-empty, and the stars row is removed.
 */
package app.home.megascreen.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.ui.home.mega_screen.fragments.components.AutomaticCarouselFragment;
import com.synnapps.carouselview.ViewListener;

import app.session.ImageLoader;
import app.util.ActivityUtils;

public class CarouselBlockPlainView implements ViewListener {

    public final AutomaticCarouselFragment fragment;

    public CarouselBlockPlainView(AutomaticCarouselFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public View setViewForPosition(int position) {

        // The item is read once and reused for every field, so each page costs one list lookup. An
        // index outside the list throws before anything is inflated.
        BlockContent bContent = AutomaticCarouselFragment.getBlockContents(fragment).get(position);

        LayoutInflater layoutInflater
                = (LayoutInflater) fragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.adapter_mega_screen_block_1, null);

        ImageView image = customView.findViewById(R.id.block1_image);
        if (!ActivityUtils.isEmpty(bContent.getmUrlImage()))
            ImageLoader.load(bContent.getmUrlImage(), image);
        // GONE rather than INVISIBLE, so the hidden stars take up no space in the page.
        customView.findViewById(R.id.block_1_stars_layout).setVisibility(View.GONE);
        TextView blockName = customView.findViewById(R.id.block1_name);
        blockName.setText(bContent.getName());
        return customView;
    }


}
