/*
 * Renders one home-screen block as an auto-paging carousel with a title and a type-specific search
 * link. newInstance stores the block's section code, and onCreateView resolves it through the
 * host's Screen. It then either hides the whole block or picks a data source, a page count and a
 * ViewListener. Blocks with proposals page through those proposals, while other blocks page
 * through their block data, with the listener chosen by service type. The listener objects hold
 * this fragment and can read host, block and blockContents through the static getters, and
 * hideStarsOf lets them hide the stars row in a page view.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.automatic_carousel;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.screen.Screen;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.CirclePageIndicator;
import com.synnapps.carouselview.ViewListener;

import app.home2.HomeMenuView;
import app.home.blocks.partner.carousel.ActivityCarouselViewListener;
import app.home.blocks.partner.carousel.CarCarouselViewListener;
import app.home.blocks.partner.carousel.NoOpImageClickListenerAlt;
import app.home.blocks.partner.carousel.CarouselBlockClickListener;
import app.home.blocks.partner.carousel.CarouselStringClickListener;
import app.home.blocks.partner.carousel.HotelCarouselViewListener;
import app.home.blocks.partner.carousel.NoOpImageClickListener;
import app.home.blocks.partner.carousel.LoungeCarouselViewListener;
import app.home.blocks.partner.carousel.NoOpImageClickListenerSecond;
import app.home.blocks.partner.carousel.ProposalCarouselViewListener;
import app.home.blocks.partner.carousel.PlaceholderCarouselViewListener;
import app.home.blocks.partner.carousel.NoOpImageClickListenerThird;

import java.util.ArrayList;

public class AutomaticCarouselFragment extends Fragment {
    private static final String ARG_AUTOMATIC_CAROUSEL_BLOCK = "ARG_AUTOMATIC_CAROUSEL_BLOCK";

    @BindView(R.id.block1_layout)
    public LinearLayout mMainLayout;
    @BindView(R.id.block1_tittle)
    public TextView mTittle;
    @BindView(R.id.carouselView)
    public CarouselView mCarouselView;
    @BindView(R.id.block1_extra_title)
    public TextView mSearchButton;
    /**
     * Set in onAttach; the cast throws if the activity is not a HomeMenuView.
     */
    public HomeMenuView host;
    public Block block;
    /**
     * Assigned only on the block-data path; the proposals path never sets it.
     */
    public ArrayList<BlockContent> blockContents;
    /**
     * All six listeners are created once per fragment, each given this fragment; onCreateView
     * hands at most one of them to the carousel.
     */
    public ViewListener hotelsListener = new HotelCarouselViewListener(this);
    public ViewListener blockListener = new ActivityCarouselViewListener(this);
    public ViewListener carsListener = new CarCarouselViewListener(this);
    public ViewListener loungesListener = new LoungeCarouselViewListener(this);
    public ViewListener webViewListener = new PlaceholderCarouselViewListener(this);
    public ViewListener proposalsListener = new ProposalCarouselViewListener(this);

    public AutomaticCarouselFragment() {
        // Required empty public constructor
    }

    // Accessors used by the listener classes.
    public static HomeMenuView getHost(AutomaticCarouselFragment fragment) {
        return fragment.host;
    }

    public static ArrayList<BlockContent> getBlockContents(AutomaticCarouselFragment fragment) {
        return fragment.blockContents;
    }

    public static Block getBlock(AutomaticCarouselFragment fragment) {
        return fragment.block;
    }

    public static void hideStarsOf(AutomaticCarouselFragment fragment, View customView) {
        fragment.hideStars(customView);
    }

    /**
     * The block id is the section code looked up in onCreateView; keeping it in the arguments
     * bundle lets it survive recreation.
     */
    public static AutomaticCarouselFragment newInstance(String blockId) {
        AutomaticCarouselFragment fragment = new AutomaticCarouselFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AUTOMATIC_CAROUSEL_BLOCK, blockId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (HomeMenuView) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_automatic_carousel, container, false);
        ButterKnife.bind(this, view);

        // Moves the carousel's page indicator to the bottom centre with a 5-pixel bottom margin;
        // setMargins takes pixels, not dp.
        CirclePageIndicator circlePageIndicator = mCarouselView.findViewById(com.belbeto.tracker.R.id.indicator);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) circlePageIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.setMargins(0, 0, 0, 5);
        circlePageIndicator.setLayoutParams(params);
        Screen screen = host.getScreen();

        // A missing code or an unknown block yields null, and the whole block is hidden below.
        block = screen.getBlockBySectionCode(getArguments().getString(ARG_AUTOMATIC_CAROUSEL_BLOCK));

        if (block != null) {
            mTittle.setText(block.getTitle());

            if (block.mProposals != null) {
                // The first proposal's service type drives the search link; an empty list gives
                // null, which hides the link.
                String type = block.mProposals.isEmpty() ? null : block.mProposals.get(0).getServiceType();

                // A type that matches no case keeps the link visible with whatever text the layout
                // gives it.
                if (type != null) {
                    switch (type) {
                        case "hotels":
                            mSearchButton.setText(getResources().getString(R.string.search_more_hotels));
                            break;
                        case "tranfers":
                            mSearchButton.setText(getResources().getString(R.string.search_more_transfer));
                            break;
                        case "activities":
                            mSearchButton.setText(getResources().getString(R.string.search_more_activities));
                            break;
                        case "lounges":
                            mSearchButton.setText(getResources().getString(R.string.search_more_lounges));
                            break;
                        default:
                            break;
                    }
                } else {
                    mSearchButton.setVisibility(View.GONE);
                }

                // The listener is attached even when the type is null and the link is hidden.
                mSearchButton.setOnClickListener(new CarouselStringClickListener(this, type));

                // A single page needs no indicator: one proposal hides the dots, while two keep
                // them.
                if (block.mProposals.size() == 1) {
                    mCarouselView.setIndicatorVisibility(View.GONE);
                }

                // Only a block type of proposals, in any letter case, gets pages here. For
                // example, three proposals whose first is of type hotels, in a block of type
                // Proposals, give the hotels search text, three pages and a visible indicator. Any
                // other block type leaves the carousel without a page count or view listener.
                if (block.getBlockType().equalsIgnoreCase("proposals")) {
                    // using the blocks proposals
                    mCarouselView.setPageCount(block.mProposals.size());
                    mCarouselView.setImageClickListener(new CarouselBlockClickListener(this, block));
                    mCarouselView.setViewListener(proposalsListener);

                }
            } else {
                // Blocks without proposals never show the search link.
                mSearchButton.setVisibility(View.GONE);

                if (block.getBlockData() != null && block.getBlockData().size() == 1) {
                    mCarouselView.setIndicatorVisibility(View.GONE);
                }

                // Both service type and block data are required; if either is null, or the type
                // matches no case, the carousel is left unconfigured.
                if (block.getServiceType() != null && block.getBlockData() != null) {
                    switch (block.getServiceType()) {
                        // activities and tranfers both go through setupCarousel, which sets no
                        // image click listener.
                        case "activities":
                            setupCarousel(block);
                            break;
                        case "tranfers":
                            setupCarousel(block);
                            break;
                        case "hotels":
                            // using the blocks blockData
                            blockContents = block.getBlockData();
                            mCarouselView.setPageCount(blockContents.size());
                            mCarouselView.setImageClickListener(new NoOpImageClickListener(this));
                            mCarouselView.setViewListener(hotelsListener);
                            break;
                        case "cars":
                            // using the blocks blockData
                            blockContents = block.getBlockData();
                            mCarouselView.setPageCount(blockContents.size());
                            mCarouselView.setImageClickListener(new NoOpImageClickListenerAlt(this));
                            mCarouselView.setViewListener(carsListener);
                            break;
                        case "lounges":
                            // using the blocks blockData
                            blockContents = block.getBlockData();
                            mCarouselView.setPageCount(blockContents.size());
                            mCarouselView.setImageClickListener(new NoOpImageClickListenerSecond(this));
                            mCarouselView.setViewListener(loungesListener);
                            break;
                        case "web_view":
                            blockContents = block.getBlockData();
                            mCarouselView.setPageCount(blockContents.size());
                            mCarouselView.setImageClickListener(new NoOpImageClickListenerThird(this));
                            mCarouselView.setViewListener(webViewListener);
                            break;
                    }
                }
            }
        } else {
            mMainLayout.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Hides the stars row inside one carousel page view; the cast needs block_1_stars_layout to be
     * a LinearLayout.
     */
    public final void hideStars(View customView) {
        LinearLayout starsLayout = (LinearLayout) customView.findViewById(R.id.block_1_stars_layout);
        starsLayout.setVisibility(View.GONE);
    }

    public final void setupCarousel(Block block) {
        // onCreateView only calls this with a non-null block; the null branch hides the whole
        // block.
        if (block != null) {
            blockContents = block.getBlockData();
            mCarouselView.setPageCount(blockContents.size());
            // Every service type routed here shares blockListener.
            mCarouselView.setViewListener(blockListener);
        } else {
            mMainLayout.setVisibility(View.GONE);
        }
    }
}
