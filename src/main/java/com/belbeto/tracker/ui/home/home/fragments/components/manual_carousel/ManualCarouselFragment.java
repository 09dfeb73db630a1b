/*
 * Shows one home-screen block as a horizontally scrolling list. newInstance stores the block's
 * section code in the arguments, and onAttach keeps the hosting activity as a HomeMenuView.
 * onCreateView then binds the list through ButterKnife, resolves the code on the host's current
 * screen and hands the block to a BlockAdapter. So the host must be attached before the view is
 * created.
 */
package com.belbeto.tracker.ui.home.home.fragments.components.manual_carousel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;

import app.home2.HomeMenuView;
import ui.home.block.adapter.BlockAdapter;

public class ManualCarouselFragment extends Fragment {

    private static final String ARG_MANUAL_CAROUSEL_BLOCK = "ARG_MANUAL_CAROUSEL_BLOCK";
    public HomeMenuView host;

    @BindView(R.id.list)
    public RecyclerView mRecyclerViewPager;

    /**
     * Only the section code is stored, not the block, so the block is looked up again from the
     * host's screen each time the view is created.
     */
    public static ManualCarouselFragment newInstance(String block) {
        ManualCarouselFragment fragment = new ManualCarouselFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MANUAL_CAROUSEL_BLOCK, block);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
            // The cast throws ClassCastException if the activity does not implement HomeMenuView.
            host = (HomeMenuView) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_manual_carousel, container, false);
        ButterKnife.bind(this, rootView);
        // getArguments() is null unless the fragment was built through newInstance.
        final Block squareTopBlock = host.getScreen().getBlockBySectionCode(getArguments().getString(ARG_MANUAL_CAROUSEL_BLOCK));
        BlockAdapter adapter = new BlockAdapter(squareTopBlock, getContext(),host);
        // The final false keeps the usual left-to-right order, so the first item is at the start.
        LinearLayoutManager LLM = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewPager.setLayoutManager(LLM);
        mRecyclerViewPager.setAdapter(adapter);

        return rootView;
    }

}
