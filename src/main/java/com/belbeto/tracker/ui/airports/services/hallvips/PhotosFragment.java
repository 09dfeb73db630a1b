/*
 * Shows a horizontal strip of thumbnails for a list of image URLs and opens a full-screen Fresco
 * image viewer when one is tapped. onCreate reads the URLs from the "images" argument.
 * onCreateView binds the RecyclerView through ButterKnife and attaches a thumbnail adapter that
 * reports taps back to this fragment. onItemClick then launches the viewer at the tapped position.
 * If no arguments were supplied, imageUrls stays null and that null is what the adapter and viewer
 * receive.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.ui.base.ItemClickListener;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter.HotelThumbnailsRecyclerViewAdapter;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.stfalcon.frescoimageviewer.ImageViewer;

import app.airports.hallvips.PhotosPageListener;

import java.util.ArrayList;

public class PhotosFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.thumbnails_recycler_view)
    public RecyclerView thumbnailsRecyclerView;

    /**
     * Filled only in onCreate, which runs before onCreateView hands it to the adapter. The same
     * list backs both the thumbnails and the viewer, so a thumbnail position is also a viewer
     * index.
     */
    public ArrayList<String> imageUrls;

    @Override
    public void onItemClick(View view, int startPosition) {
        Resources res = getResources();
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(res);
        hierarchyBuilder.setProgressBarImage(res.getDrawable(R.drawable.progress_load));
        ImageViewer.Builder builder = new ImageViewer.Builder(getContext(), imageUrls);
        builder.setStartPosition(startPosition);
        builder.setCustomDraweeHierarchyBuilder(hierarchyBuilder);
        builder.setImageChangeListener(new PhotosPageListener(this));
        builder.show();
    }

    /**
     * The framework recreates fragments through a no-argument constructor, so data must arrive
     * through the arguments bundle read in onCreate.
     */
    public PhotosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            imageUrls = getArguments().getStringArrayList("images");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_photos, container, false);

        ButterKnife.bind(this, view);

        HotelThumbnailsRecyclerViewAdapter adapter = new HotelThumbnailsRecyclerViewAdapter(
                getActivity(), imageUrls);
        // Setting this fragment as the listener routes thumbnail taps to onItemClick.
        adapter.listener = this;
        thumbnailsRecyclerView.setAdapter(adapter);
        thumbnailsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        return view;
    }

}
