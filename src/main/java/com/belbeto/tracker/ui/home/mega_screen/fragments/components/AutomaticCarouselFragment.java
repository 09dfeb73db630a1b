/*
 * Shows one block as a CarouselView whose page layout and click action depend on the block's
 * service type. The Block and SectionLocation arrive as Parceler-wrapped arguments and are
 * unwrapped in onCreate. onViewCreated attaches the location to the block, sets the title and
 * indicator, and picks one of five service-type branches. Each branch stores the block's data in
 * blockContents, which the page builders read by position, forwards taps to the host through
 * MegaScreenView, and sets the page count. A null block hides the whole block layout.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.SectionLocation;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import app.home.section.SectionBinder;
import app.home.sections.MegaScreenView;
import app.session.ImageLoader;

import app.session.AppUtils;

import java.util.ArrayList;

import org.parceler.Parcels;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AutomaticCarouselFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AutomaticCarouselFragment extends Fragment {

    @BindView(R.id.carouselView)
    public CarouselView carouselView;
    @BindView(R.id.block1_tittle)
    public TextView mBlock1Tittle;

    @BindView(R.id.block1_layout)
    public LinearLayout mBlock1Layout;


    public MegaScreenView listener;
    public Block block;
    public SectionLocation sectionLocation;
    /**
     * Items shown as pages, set by a service-type branch in onViewCreated; every page builder and
     * getBlockContents read from it, and it stays null until a branch runs.
     */
    public ArrayList<BlockContent> blockContents;


    /**
     * Page builder for "activities": inflates the block 1 layout, shows the rating for the item's
     * category on five star views, loads the image when present and sets the name.
     */
    public ViewListener activityViewListener = position -> {
        View viewBlock1 = ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.adapter_mega_screen_block_1, null);

        ImageView mImage1 = viewBlock1.findViewById(R.id.block1_image);
        ImageView mStar1 = viewBlock1.findViewById(R.id.star_1);
        ImageView mStar2 = viewBlock1.findViewById(R.id.star_2);
        ImageView mStar3 = viewBlock1.findViewById(R.id.star_3);
        ImageView mStar4 = viewBlock1.findViewById(R.id.star_4);
        ImageView mStar5 = viewBlock1.findViewById(R.id.star_5);
        LinearLayout starsLayout = viewBlock1.findViewById(R.id.block_1_stars_layout);
        SectionBinder.showRating(blockContents.get(position).getmCategory(), mStar1, mStar2, mStar3, mStar4, mStar5, starsLayout);

        // An empty or null image URL leaves the image view as inflated.
        if (!AppUtils.isNullOrEmpty(blockContents.get(position).getmUrlImage())) {
            ImageLoader.load(blockContents.get(position).getmUrlImage(), mImage1);
        }

        TextView title = viewBlock1.findViewById(R.id.block1_name);
        title.setText(blockContents.get(position).getName());

        return viewBlock1;
    };

    /**
     * Page builder for "cars": shows only the item's category text in the block 2 layout, with no
     * image.
     */
    public ViewListener carViewListener = position -> {
        View viewBlock1 = ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.adapter_mega_screen_block_2, null);
        TextView mName = viewBlock1.findViewById(R.id.block2_name);
        mName.setText(blockContents.get(position).getmCategory());

        return viewBlock1;
    };

    /**
     * Page builder for "lounges": reuses the block 2 layout but fills the airport name and image
     * instead of the category; every item needs a non-null getmAirport(), since its name is read
     * without a check.
     */
    public ViewListener loungeViewListener = position -> {
        View viewBlock1 = ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_mega_screen_block_2, null);
        TextView mAirport = viewBlock1.findViewById(R.id.block2_airport);
        mAirport.setText(blockContents.get(position).getmAirport().getmAirportName());

        if (!AppUtils.isNullOrEmpty(blockContents.get(position).getmUrlImage())) {
            ImageView mImage2 = viewBlock1.findViewById(R.id.block2_image);
            ImageLoader.load(blockContents.get(position).getmUrlImage(), mImage2);
        }

        return viewBlock1;
    };

    /**
     * Page builder for "web_view": inflates the web service layout and only loads the image, found
     * under the block2_image id.
     */
    public ViewListener webViewListener = position -> {
        View viewBlock1 = ((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_web_service, null);

        if (!AppUtils.isNullOrEmpty(blockContents.get(position).getmUrlImage())) {
            ImageView mImage2 = viewBlock1.findViewById(R.id.block2_image);
            ImageLoader.load(blockContents.get(position).getmUrlImage(), mImage2);
        }

        return viewBlock1;
    };

    public AutomaticCarouselFragment() {
        // Required empty public constructor
    }

    // Accessors used by the page view classes of app.home.megascreen.carousel.
    public static ArrayList<BlockContent> getBlockContents(AutomaticCarouselFragment fragment) {
        return fragment.blockContents;
    }

    /**
     * The view must contain block_1_stars_layout, since hideStars calls setVisibility on the
     * lookup result without a null check.
     */
    public static void hideStarsFor(AutomaticCarouselFragment fragment, View viewBlock1) {
        fragment.hideStars(viewBlock1);
    }

    /**
     * Block and location are wrapped with Parceler so a fragment rebuilt through the empty
     * constructor gets both back in onCreate.
     */
    public static AutomaticCarouselFragment newInstance(Block block, SectionLocation sectionLocation) {
        AutomaticCarouselFragment fragment = new AutomaticCarouselFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_BLOCK", Parcels.wrap(block));
        args.putParcelable("ARG_SECTION_LOCATION", Parcels.wrap(sectionLocation));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (MegaScreenView) context;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unwrapped here, before the view exists, so onViewCreated can use them; getArguments()
        // must be set, as newInstance does.
        block = Parcels.unwrap(getArguments().getParcelable("ARG_BLOCK"));
        sectionLocation = Parcels.unwrap(getArguments().getParcelable("ARG_SECTION_LOCATION"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parent = inflater.inflate(R.layout.fragment_mega_automatic_carousel, container, false);
        ButterKnife.bind(this, parent);

        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Block automaticCarouselBlock = block;
        SectionLocation location = sectionLocation;

        if (automaticCarouselBlock != null) {
            // The location is stored on the block so the "hotels" click listener can read it back
            // through getSectionLocation.
            automaticCarouselBlock.setSectionLocation(location);
            mBlock1Tittle.setText(automaticCarouselBlock.getTitle());

            // Exactly one item hides the page indicator; any other size, including zero, shows it.
            if (automaticCarouselBlock.getBlockData().size() == 1) {
                carouselView.setIndicatorVisibility(View.GONE);
            } else {
                carouselView.setIndicatorVisibility(View.VISIBLE);
            }

            // A null service type makes this String switch throw NullPointerException, and an
            // unknown type matches no case, so the carousel gets no listener or page count.
            switch (automaticCarouselBlock.getServiceType()) {
                case "hotels":
                    blockContents = automaticCarouselBlock.getBlockData();
                    // The tapped position indexes getBlockData(), and the block, the item and the
                    // block's location go to openBlockContentAt.
                    carouselView.setImageClickListener(position -> {
                        BlockContent blockContent = automaticCarouselBlock.getBlockData().get(position);
                        SectionLocation sectionLocationOfBlock = automaticCarouselBlock.getSectionLocation();
                        listener.openBlockContentAt(automaticCarouselBlock, blockContent, sectionLocationOfBlock);
                    });
                    // Builds a hotel page inline with the block 1 layout: star rating, image when
                    // present, and name.
                    carouselView.setViewListener(position -> {
                        View viewBlock1 = ((LayoutInflater) getContext().
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                                inflate(R.layout.adapter_mega_screen_block_1, null);

                        ImageView mImage1 = viewBlock1.findViewById(R.id.block1_image);
                        ImageView mStar1 = viewBlock1.findViewById(R.id.star_1);
                        ImageView mStar2 = viewBlock1.findViewById(R.id.star_2);
                        ImageView mStar3 = viewBlock1.findViewById(R.id.star_3);
                        ImageView mStar4 = viewBlock1.findViewById(R.id.star_4);
                        ImageView mStar5 = viewBlock1.findViewById(R.id.star_5);
                        LinearLayout starsLayout = viewBlock1.findViewById(R.id.block_1_stars_layout);
                        SectionBinder.showRating(blockContents.get(position).getmCategory(), mStar1, mStar2, mStar3, mStar4, mStar5, starsLayout);

                        if (!AppUtils.isNullOrEmpty(blockContents.get(position).getmUrlImage())) {
                            ImageLoader.load(blockContents.get(position).getmUrlImage(), mImage1);
                        }

                        TextView title = viewBlock1.findViewById(R.id.block1_name);
                        title.setText(blockContents.get(position).getName());

                        return viewBlock1;
                    });
                    // One page per item, so an empty list gives the carousel zero pages.
                    carouselView.setPageCount(blockContents.size());
                    break;

                case "activities":
                    blockContents = automaticCarouselBlock.getBlockData();
                    // Activities open through openBlockWeb with the block and the tapped item; no
                    // location is passed.
                    carouselView.setImageClickListener(position -> {
                        BlockContent blockContent = automaticCarouselBlock.getBlockData().get(position);
                        listener.openBlockWeb(automaticCarouselBlock, blockContent);
                    });
                    carouselView.setViewListener(activityViewListener);
                    carouselView.setPageCount(blockContents.size());
                    break;

                case "cars":
                    blockContents = automaticCarouselBlock.getBlockData();
                    carouselView.setImageClickListener(position -> {
                        BlockContent blockContent = automaticCarouselBlock.getBlockData().get(position);
                        // Cars open through openBlockLink with the block and the tapped item.
                        listener.openBlockLink(automaticCarouselBlock, blockContent);
                    });
                    carouselView.setViewListener(carViewListener);
                    carouselView.setPageCount(blockContents.size());
                    break;

                case "lounges":
                    blockContents = automaticCarouselBlock.getBlockData();
                    carouselView.setImageClickListener(position -> {
                        BlockContent blockContent = automaticCarouselBlock.getBlockData().get(position);
                        // Lounges open through openBlockContent with the block and the tapped
                        // item.
                        listener.openBlockContent(automaticCarouselBlock, blockContent);
                    });
                    carouselView.setViewListener(loungeViewListener);
                    carouselView.setPageCount(blockContents.size());
                    break;

                case "web_view":
                    blockContents = automaticCarouselBlock.getBlockData();
                    carouselView.setImageClickListener(position -> {
                        BlockContent blockContent = automaticCarouselBlock.getBlockData().get(position);
                        // Web items open through showBlockDetails with the block and the tapped
                        // item.
                        listener.showBlockDetails(automaticCarouselBlock, blockContent);
                    });
                    carouselView.setViewListener(webViewListener);
                    carouselView.setPageCount(blockContents.size());
                    break;
            }


        } else {
            // Without a block the whole block1_layout is hidden and no carousel data is set.
            mBlock1Layout.setVisibility(View.GONE);
        }
    }

    public final void hideStars(View viewBlock1) {

        LinearLayout starsLayout = viewBlock1.findViewById(R.id.block_1_stars_layout);
        starsLayout.setVisibility(View.GONE);

    }
}
