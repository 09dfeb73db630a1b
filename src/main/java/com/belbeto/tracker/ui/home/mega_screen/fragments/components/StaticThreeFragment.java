/*
 * Shows up to three content blocks side by side in one inflated layout. Each block has its own
 * title, subtitle, image and five star views. newInstance packs the blocks and a SectionLocation
 * into the arguments, onCreate unpacks them, onCreateView inflates the layout and fills the view
 * fields with ButterKnife, and onViewCreated hands each block to a SectionBinder. The host context
 * is cast to MegaScreenView in onAttach, which the lifecycle runs before onViewCreated, so the
 * binders get that listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.SectionLocation;

import app.home.sections.MegaScreenView;
import app.home.section.SectionBinder;
import app.home.section.SectionViewHolder;
import app.home.section.HotelSectionHolder;

import org.parceler.Parcels;

public class StaticThreeFragment extends Fragment {

    /**
     * Views for the first block, which shows block2; the block 3 and block 4 groups below repeat
     * the same eleven ids, each with its own number.
     */
    @BindView(R.id.block_2_main_layout)
    public LinearLayout mBlock2Layout;
    @BindView(R.id.block_2_tittle)
    public TextView mBlock2Tittle;

    @BindView(R.id.block_2_content_tittle)
    public TextView mBlock2ContentTittle;
    @BindView(R.id.block2_sub_name)
    public TextView mBlock2ContentSubTittle;

    @BindView(R.id.block_2_content_image)
    public ImageView mBlock2Image;

    @BindView(R.id.block_2_stars_layout)
    public LinearLayout mBlock2StarsLayout;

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
    @BindView(R.id.block_3_tittle)
    public TextView mBlock3Tittle;

    @BindView(R.id.block_3_content_tittle)
    public TextView mBlock3ContentTittle;
    @BindView(R.id.block3_sub_name)
    public TextView mBlock3ContentSubTittle;

    @BindView(R.id.block_3_content_image)
    public ImageView mBlock3Image;

    @BindView(R.id.block_3_stars_layout)
    public LinearLayout mBlock3StarsLayout;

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




    @BindView(R.id.block_4_main_layout)
    public LinearLayout mBlock4Layout;
    @BindView(R.id.block_4_tittle)
    public TextView mBlock4Tittle;

    @BindView(R.id.block_4_content_tittle)
    public TextView mBlock4ContentTittle;
    @BindView(R.id.block4_sub_name)
    public TextView mBlock4ContentSubTittle;

    @BindView(R.id.block_4_content_image)
    public ImageView mBlock4Image;

    @BindView(R.id.block_4_stars_layout)
    public LinearLayout mBlock4StarsLayout;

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





    /**
     * Filled in onCreate from the arguments; any of them may be null, and a null one hides its
     * layout in onViewCreated.
     */
    public Block block2, block3, block4;

    /**
     * The blocks and the location travel as parcelables in the arguments, so a copy the framework
     * recreates through the no-arg constructor gets them back in onCreate.
     */
    public static StaticThreeFragment newInstance(Block block2, Block block3, Block block4, SectionLocation sectionLocation) {
        StaticThreeFragment fragment = new StaticThreeFragment();
        Bundle args = new Bundle();
        // These four keys must match the ones read back in onCreate.
        args.putParcelable("ARG_BLOCK_2", Parcels.wrap(block2));
        args.putParcelable("ARG_BLOCK_3", Parcels.wrap(block3));
        args.putParcelable("ARG_BLOCK_4", Parcels.wrap(block4));
        args.putParcelable("ARG_SECTION_LOCATION", Parcels.wrap(sectionLocation));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host activity as MegaScreenView, passed to every binder; it stays null when the cast in
     * onAttach fails, since the exception is only printed.
     */
    public MegaScreenView listener;
    /**
     * Location shared by all three blocks; onViewCreated copies it onto each present block and
     * also passes it to the binders.
     */
    public SectionLocation sectionLocation;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            listener = (MegaScreenView) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onAttach and before onCreateView, so the blocks are ready when the views are
     * bound; it relies on the arguments set by newInstance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        block2 = Parcels.unwrap(getArguments().getParcelable("ARG_BLOCK_2"));
        block3 = Parcels.unwrap(getArguments().getParcelable("ARG_BLOCK_3"));
        block4 = Parcels.unwrap(getArguments().getParcelable("ARG_BLOCK_4"));
        sectionLocation = Parcels.unwrap(getArguments().getParcelable("ARG_SECTION_LOCATION"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_static_three_content, container, false);
        // Fills every @BindView field from root; onViewCreated reads those fields, so this must
        // happen before root is returned.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Each present block is bound to its views; a missing block hides its layout.
        if (block2 != null) {
            // Stamped on the block before the binder is built, so the block and the binder carry
            // the same location.
            block2.setSectionLocation(sectionLocation);
            // The holder takes its arguments in this order: layout, title, content title, stars
            // layout, image, subtitle, then stars one to five. Block 3 and block 4 follow the same
            // order with their own views.
            SectionViewHolder viewHolder = new SectionViewHolder(mBlock2Layout, mBlock2Tittle, mBlock2ContentTittle, mBlock2StarsLayout, mBlock2Image,
                    mBlock2ContentSubTittle, mBlock2Star1, mBlock2Star2, mBlock2Star3, mBlock2Star4, mBlock2Star5);
            SectionBinder binder = new
                    SectionBinder(viewHolder, block2, listener, sectionLocation);
            // The hotel holder gets the same view holder and block, and it is attached before
            // bind() runs.
            binder.hotelSection = new HotelSectionHolder(viewHolder, block2, listener, sectionLocation);
            binder.bind();

        } else {
            // GONE rather than INVISIBLE, so the empty block takes no room in the layout.
            mBlock2Layout.setVisibility(View.GONE);
        }


        // Same steps as for block2, applied to the block 3 views.
        if (block3 != null) {
            block3.setSectionLocation(sectionLocation);
            SectionViewHolder viewHolder = new SectionViewHolder(mBlock3Layout, mBlock3Tittle, mBlock3ContentTittle, mBlock3StarsLayout, mBlock3Image,
                    mBlock3ContentSubTittle, mBlock3Star1, mBlock3Star2, mBlock3Star3, mBlock3Star4, mBlock3Star5);
            SectionBinder binder = new
                    SectionBinder(viewHolder, block3, listener, sectionLocation);
            binder.hotelSection = new HotelSectionHolder(viewHolder, block3, listener, sectionLocation);
            binder.bind();

        } else {
            mBlock3Layout.setVisibility(View.GONE);
        }

        // Same steps again for block4 with the block 4 views; the three blocks are handled
        // independently, so any mix of present and missing blocks works.
        if (block4 != null) {
            block4.setSectionLocation(sectionLocation);
            SectionViewHolder viewHolder = new SectionViewHolder(mBlock4Layout, mBlock4Tittle, mBlock4ContentTittle, mBlock4StarsLayout, mBlock4Image,
                    mBlock4ContentSubTittle, mBlock4Star1, mBlock4Star2, mBlock4Star3, mBlock4Star4, mBlock4Star5);
            SectionBinder binder = new
                    SectionBinder(viewHolder, block4, listener, sectionLocation);
            binder.hotelSection = new HotelSectionHolder(viewHolder, block4, listener, sectionLocation);
            binder.bind();

        } else {
            mBlock4Layout.setVisibility(View.GONE);
        }
    }
}
