/*
 * Shows up to three home-screen sections: a tall slot (block 2 views) and a top square (block 3)
 * and bottom square (block 4). newInstance stores the three section codes in the argument bundle.
 * onAttach keeps the host as a HomeMenuView. onCreateView inflates the layout, binds the annotated
 * fields through ButterKnife, and looks up each code's Block in the host's Screen. A found Block
 * is wrapped in a SectionViewHolder made from that slot's views and filled by SectionBinder; a
 * missing one hides the slot, so onAttach must run before onCreateView.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.static_big_right;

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
import com.belbeto.tracker.model.screen.Screen;

import app.util.ViewUtils;
import app.home2.HomeMenuView;
import app.home.section.SectionBinder;
import app.home.section.SectionViewHolder;

public class StaticBigRightFragment extends Fragment {
    /**
     * Bundle keys for the three section codes; newInstance writes them and onCreateView reads them
     * back, so both sides must use these same constants.
     */
    private static final String ARG_VERTICAL_BLOCK = "ARG_VERTICAL_BLOCK";
    private static final String ARG_SQUARE_TOP_BLOCK = "ARG_SQUARE_TOP_BLOCK";
    private static final String ARG_SQUARE_BOTTOM_BLOCK = "ARG_SQUARE_BOTTOM_BLOCK";

    /**
     * Views of the tall slot (block 2), filled by ButterKnife.bind in onCreateView and handed to
     * the SectionViewHolder built for the vertical block.
     */
    @BindView(R.id.layout_a2)
    public LinearLayout mBlock2Layout;

    @BindView(R.id.block_2_stars_layout)
    public LinearLayout mBlock2StarsLayout;

    @BindView(R.id.block_2_tittle)
    public TextView mBlock2Tittle;

    @BindView(R.id.block_2_content_image)
    public ImageView mBlock2Image;

    @BindView(R.id.block_2_content_tittle)
    public TextView mBlock2ContentTittle;

    @BindView(R.id.block2_sub_name)
    public TextView mBlock2ContentSubTittle;

    /**
     * Star images passed to SectionViewHolder as stars 1 to 5, after the sub-title view.
     */
    @BindView(R.id.block_2_star_1)
    public ImageView mBlock2Star1;
    @BindView(R.id.block_2_star_2)
    public ImageView mBlock2Star2;
    @BindView(R.id.block_2_star_3)
    public ImageView mBlock2Star3;
    @BindView(R.id.block_2_star_4)
    public ImageView mBlock2Star4;
    @BindView(R.id.block_2_star_5)
    public ImageView mBlock2Star5;

    /**
     * Views of the top square slot (block 3), bound only when the top square code resolves to a
     * Block.
     */
    @BindView(R.id.block_3_main_layout)
    public LinearLayout mBlock3Layout;

    @BindView(R.id.block_3_stars_layout)
    public LinearLayout mBlock3StarsLayout;

    @BindView(R.id.block_3_content_tittle)
    public TextView mBlock3ContentTittle;

    @BindView(R.id.block3_sub_name)
    public TextView mBlock3ContentSubTittle;

    @BindView(R.id.block_3_star_1)
    public ImageView mBlock3Star1;
    @BindView(R.id.block_3_star_2)
    public ImageView mBlock3Star2;
    @BindView(R.id.block_3_star_3)
    public ImageView mBlock3Star3;
    @BindView(R.id.block_3_star_4)
    public ImageView mBlock3Star4;
    @BindView(R.id.block_3_star_5)
    public ImageView mBlock3Star5;

    @BindView(R.id.block_3_content_image)
    public ImageView mBlock3Image;

    @BindView(R.id.block_3_tittle)
    public TextView mBlock3Tittle;

    /**
     * Views of the bottom square slot (block 4); the order that matters is the SectionViewHolder
     * argument order in onCreateView, not the order these fields are declared in.
     */
    @BindView(R.id.block_4_main_layout)
    public LinearLayout mBlock4Layout;

    @BindView(R.id.block_4_stars_layout)
    public LinearLayout mBlock4StarsLayout;

    @BindView(R.id.block4_sub_name)
    public TextView mBlock4ContentSubTittle;

    @BindView(R.id.block_4_star_1)
    public ImageView mBlock4Star1;
    @BindView(R.id.block_4_star_2)
    public ImageView mBlock4Star2;
    @BindView(R.id.block_4_star_3)
    public ImageView mBlock4Star3;
    @BindView(R.id.block_4_star_4)
    public ImageView mBlock4Star4;
    @BindView(R.id.block_4_star_5)
    public ImageView mBlock4Star5;

    @BindView(R.id.block_4_content_image)
    public ImageView mBlock4Image;

    @BindView(R.id.block_4_content_tittle)
    public TextView mBlock4ContentTittle;

    @BindView(R.id.block_4_tittle)
    public TextView mBlock4Tittle;

    /**
     * Host seen as HomeMenuView; set in onAttach, used to fetch the Screen and passed to each
     * SectionBinder.
     */
    public HomeMenuView listener;

    /**
     * Kept for the framework, which recreates fragments with the no-argument constructor and
     * restores the arguments set by newInstance.
     */
    public StaticBigRightFragment() {
        // Required empty public constructor
    }

    /**
     * verticalBlock is the section code for the tall slot, squareTopBlock for the top square and
     * squareBottomBlock for the bottom square. Create the fragment through here so getArguments()
     * is non-null in onCreateView.
     */
    public static StaticBigRightFragment newInstance(String verticalBlock, String squareTopBlock, String squareBottomBlock) {
        StaticBigRightFragment fragment = new StaticBigRightFragment();

        // ViewUtils.bundleOf takes key/value pairs for the first two codes; the bottom code is
        // added with putString afterwards, giving one bundle with all three keys.
        Bundle args = ViewUtils.bundleOf(ARG_VERTICAL_BLOCK, verticalBlock, ARG_SQUARE_TOP_BLOCK, squareTopBlock);
        args.putString(ARG_SQUARE_BOTTOM_BLOCK, squareBottomBlock);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement HomeMenuView; it is
        // caught and printed and listener keeps its earlier value, so onCreateView's getScreen
        // call depends on the host implementing the interface.
        try {
            listener = (HomeMenuView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root_view = inflater.inflate(R.layout.fragment_home_static_big_right, container, false);

        // Must run before any m* field is read, because this call is what assigns them from
        // root_view.
        ButterKnife.bind(this, root_view);

        // One Screen is fetched and used for all three lookups.
        Screen screen = listener.getScreen();

        // Example: with codes vertical "A", top "B", bottom "C", where getBlockBySectionCode
        // returns null for "C", block 4's layout becomes GONE while blocks 3 and 2 are bound.
        Block bottomSquareBlock = screen.getBlockBySectionCode(getArguments().getString(ARG_SQUARE_BOTTOM_BLOCK));
        if (bottomSquareBlock != null) {
            SectionViewHolder sectionViewHolder = new SectionViewHolder(
                    mBlock4Layout,
                    mBlock4Tittle,
                    mBlock4ContentTittle,
                    mBlock4StarsLayout,
                    mBlock4Image,
                    mBlock4ContentSubTittle,
                    mBlock4Star1,
                    mBlock4Star2,
                    mBlock4Star3,
                    mBlock4Star4,
                    mBlock4Star5);
            // SectionBinder fills the holder's views from the block; getContext() and listener are
            // passed along for it to use.
            new SectionBinder(sectionViewHolder, bottomSquareBlock, getContext(), listener).bind();
        } else {
            // GONE rather than INVISIBLE, so the empty slot takes no space in the layout.
            mBlock4Layout.setVisibility(View.GONE);
        }

        // Top square follows the same pattern, bound into the block 3 views.
        Block topSquareBlock = screen.getBlockBySectionCode(getArguments().getString(ARG_SQUARE_TOP_BLOCK));
        if (topSquareBlock != null) {
            SectionViewHolder sectionViewHolder = new SectionViewHolder(
                    mBlock3Layout,
                    mBlock3Tittle,
                    mBlock3ContentTittle,
                    mBlock3StarsLayout,
                    mBlock3Image,
                    mBlock3ContentSubTittle,
                    mBlock3Star1,
                    mBlock3Star2,
                    mBlock3Star3,
                    mBlock3Star4,
                    mBlock3Star5);
            new SectionBinder(sectionViewHolder, topSquareBlock, getContext(), listener).bind();
        } else {
            mBlock3Layout.setVisibility(View.GONE);
        }

        // The vertical code maps to the block 2 views, whose container is layout_a2.
        Block rightBigBlock = screen.getBlockBySectionCode(getArguments().getString(ARG_VERTICAL_BLOCK));
        if (rightBigBlock != null) {
            SectionViewHolder sectionViewHolder = new SectionViewHolder(
                    mBlock2Layout,
                    mBlock2Tittle,
                    mBlock2ContentTittle,
                    mBlock2StarsLayout,
                    mBlock2Image,
                    mBlock2ContentSubTittle,
                    mBlock2Star1,
                    mBlock2Star2,
                    mBlock2Star3,
                    mBlock2Star4,
                    mBlock2Star5);
            new SectionBinder(sectionViewHolder, rightBigBlock, getContext(), listener).bind();
        } else {
            mBlock2Layout.setVisibility(View.GONE);
        }

        // The returned view already has each slot either bound or set to GONE.
        return root_view;

    }
}
