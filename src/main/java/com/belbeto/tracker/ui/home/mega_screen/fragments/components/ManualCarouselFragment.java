/*
 * Shows one block's offers as a horizontal RecyclerViewPager, or hides the block when there is
 * nothing valid to show. The Block and SectionLocation come in through Parceler-wrapped arguments
 * and are unwrapped in onCreate. onViewCreated attaches the location to the block before handing
 * it to an OfferAdapter along with the host listener stored in onAttach.
 */
package com.belbeto.tracker.ui.home.mega_screen.fragments.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.SectionLocation;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import app.home.sections.MegaScreenView;
import app.home.offers.adapter.OfferAdapter;

import org.parceler.Parcels;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ManualCarouselFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManualCarouselFragment extends Fragment {

    @BindView(R.id.list)
    public RecyclerViewPager offerRecyclerView;
    @BindView(R.id.block5_layout)
    public LinearLayout mBlock5Layout;
    /**
     * Host taken from the context in onAttach; it stays null if the cast fails, and OfferAdapter
     * receives it as it stands.
     */
    public MegaScreenView listener;
    public Block block;
    public SectionLocation sectionLocation;
    public ManualCarouselFragment() {
        // Required empty public constructor
    }

    /**
     * Block and location travel as parcelables under "ARG_BLOCK" and "ARG_SECTION_LOCATION", so a
     * fragment recreated by the framework through the empty constructor gets both back in onCreate.
     */
    public static ManualCarouselFragment newInstance(Block block, SectionLocation sectionLocation) {
        ManualCarouselFragment fragment = new ManualCarouselFragment();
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
        // Unwrapped in onCreate, before the view exists; getArguments() must be set, as
        // newInstance does.
        block = Parcels.unwrap(getArguments().getParcelable("ARG_BLOCK"));
        sectionLocation = Parcels.unwrap(getArguments().getParcelable("ARG_SECTION_LOCATION"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parent = inflater.inflate(R.layout.fragment_mega_manual_carousel, container, false);
        ButterKnife.bind(this, parent);


        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Block automaticCarouselBlock = block;
        SectionLocation location = sectionLocation;

        // The offers show only when the block exists and isValidPromoCode() returns true;
        // otherwise the whole block5_layout is hidden and no adapter is set.
        if (automaticCarouselBlock != null && automaticCarouselBlock.isValidPromoCode()){
            automaticCarouselBlock.setSectionLocation(location);
            // The local adapter refers to offerRecyclerView, and the layout manager and
            // OfferAdapter are set on that pager.
            RecyclerViewPager adapter = offerRecyclerView;
            // OfferAdapter gets the block with its location already set and the location again as
            // its own argument.
            OfferAdapter offerAdapter = new OfferAdapter(automaticCarouselBlock, getContext(), listener, sectionLocation );
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Auto-measure lets the pager size itself from its children, so a wrap_content height
            // follows the offer items.
            layoutManager.setAutoMeasureEnabled(true);
            adapter.setLayoutManager(layoutManager);
            adapter.setAdapter(offerAdapter);
        } else {
            mBlock5Layout.setVisibility(View.GONE);
        }
    }



}
