/*
 * Fills three slots of one home-screen layout, each from its own block: a vertical slot and a top
 * and a bottom square slot. newInstance stores the three section codes in the arguments, and
 * onAttach keeps the hosting activity as a HomeMenuView. onCreateView inflates the layout and
 * binds thirty-three views through ButterKnife. It then resolves each code on the host's current
 * screen and hands each found block, with its slot's views wrapped in a SectionViewHolder, to its
 * own SectionBinder. The slots are handled independently, so any one can be hidden while the
 * others still show.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.static_big_left;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class StaticBigLeftFragment extends Fragment {

    /**
     * The vertical code drives the block 2 views, the top code the block 3 views and the bottom
     * code the block 4 views.
     */
    private static final String ARG_VERTICAL_BLOCK = "ARG_VERTICAL_BLOCK";
    private static final String ARG_SQUARE_TOP_BLOCK = "ARG_SQUARE_TOP_BLOCK";
    private static final String ARG_SQUARE_BOTTOM_BLOCK = "ARG_SQUARE_BOTTOM_BLOCK";

    /**
     * The first view of each group is the slot's root layout, the one set to GONE when its block
     * is missing; the rest go into SectionViewHolder.
     */
    @BindView(R.id.layout_a2)
    public LinearLayout mVerticalBlockLayout;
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
     * Each block has five star views, passed to SectionViewHolder in order from one to five.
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

    public HomeMenuView host;

    /**
     * bundleOf gets the first two key/value pairs, and putString adds the third to the same
     * bundle. The codes themselves are stored, so each view creation resolves them again from the
     * host's screen.
     */
    public static StaticBigLeftFragment newInstance(String block, String squareTopBlock, String squareBottomBlock) {
        StaticBigLeftFragment fragment = new StaticBigLeftFragment();
        Bundle args = ViewUtils.bundleOf(
                ARG_VERTICAL_BLOCK, block,
                ARG_SQUARE_TOP_BLOCK, squareTopBlock);
        args.putString(ARG_SQUARE_BOTTOM_BLOCK, squareBottomBlock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // onCreateView calls host.getScreen() directly, so the activity must implement
            // HomeMenuView for the view to be built.
            host = (HomeMenuView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_static_big_left, container, false);
        // bind must come before the views are used below, since it is what fills the @BindView
        // fields.
        ButterKnife.bind(this, rootView);

        // The screen is fetched once and reused for all three slots, so they are resolved against
        // the same screen.
        Screen screen = host.getScreen();
        if (screen != null) {
            // getArguments() is null unless the fragment was created through newInstance.
            String blockName = getArguments().getString(ARG_VERTICAL_BLOCK);
            Block verticalBlock = screen.getBlockBySectionCode(blockName);

            if (verticalBlock != null) {
                // The argument order is layout, title, content title, stars layout, image,
                // subtitle, then stars one to five. It differs from the field order and is
                // repeated for the other two slots.
                SectionViewHolder item = new SectionViewHolder(mVerticalBlockLayout, mBlock2Tittle, mBlock2ContentTittle, mBlock2StarsLayout, mBlock2Image, mBlock2ContentSubTittle,
                        mBlock2Star1, mBlock2Star2, mBlock2Star3, mBlock2Star4, mBlock2Star5
                );


                SectionBinder binder = new SectionBinder(item, verticalBlock, getContext(), host);
                binder.bind();
            } else {
                // GONE takes the vertical slot out of the layout, so a missing block leaves no
                // gap.
                mVerticalBlockLayout.setVisibility(View.GONE);
            }
        } else {
            mVerticalBlockLayout.setVisibility(View.GONE);
        }

        // Each slot repeats the checks on its own. For example, a found top block and a missing
        // bottom block give a bound block 3 and a hidden block 4, whatever happened to the
        // vertical slot.
        if (screen != null) {
            String blockName = getArguments().getString(ARG_SQUARE_TOP_BLOCK);
            Block squareTopBlock = screen.getBlockBySectionCode(blockName);

            if (squareTopBlock != null) {
                SectionViewHolder item = new SectionViewHolder(mBlock3Layout, mBlock3Tittle, mBlock3ContentTittle, mBlock3StarsLayout, mBlock3Image, mBlock3ContentSubTittle,
                        mBlock3Star1, mBlock3Star2, mBlock3Star3, mBlock3Star4, mBlock3Star5
                );


                SectionBinder binder = new SectionBinder(item, squareTopBlock, getContext(), host);
                binder.bind();
            } else {
                mBlock3Layout.setVisibility(View.GONE);
            }
        } else {
            mBlock3Layout.setVisibility(View.GONE);
        }

        // The bottom square slot follows the same pattern with the block 4 views.
        if (screen != null) {
            String blockName = getArguments().getString(ARG_SQUARE_BOTTOM_BLOCK);
            Block squareBottomBlock = screen.getBlockBySectionCode(blockName);

            if (squareBottomBlock != null) {
                SectionViewHolder item = new SectionViewHolder(mBlock4Layout, mBlock4Tittle, mBlock4ContentTittle, mBlock4StarsLayout, mBlock4Image, mBlock4ContentSubTittle,
                        mBlock4Star1, mBlock4Star2, mBlock4Star3, mBlock4Star4, mBlock4Star5
                );


                SectionBinder binder = new SectionBinder(item, squareBottomBlock, getContext(), host);
                binder.bind();
            } else {
                mBlock4Layout.setVisibility(View.GONE);
            }
        } else {
            mBlock4Layout.setVisibility(View.GONE);
        }


        return rootView;
    }
}
