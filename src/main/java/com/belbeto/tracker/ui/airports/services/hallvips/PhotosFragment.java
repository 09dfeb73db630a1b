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

import e.t.a.c_2;

import java.util.ArrayList;

/**
 * Horizontal strip of image thumbnails; tapping one opens a photo viewer built over the same
 * imageUrls list.
 */
public class PhotosFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.thumbnails_recycler_view)
    public RecyclerView thumbnailsRecyclerView;

    public ArrayList<String> imageUrls;

    /**
     * Called by the thumbnail adapter, which gets this fragment as its listener in onCreateView;
     * startPosition comes from the adapter unchanged.
     */
    @Override
    public void showPhotoViewer(View view, int startPosition) {
        Resources res = getResources();
        e.g.j.f.b_2 hierarchyBuilder = new e.g.j.f.b_2(res);
        hierarchyBuilder.l = hierarchyBuilder.c.getDrawable(R.drawable.progress_load);
        c_2.a_2 builder = new c_2.a_2(getContext(), imageUrls);
        builder.d = startPosition;
        builder.h = hierarchyBuilder;
        builder.e_3 = new PhotosPageListener(this);
        builder.a();
    }

    public PhotosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, imageUrls stays null and the adapter in onCreateView is built with
        // that null.
        if (getArguments() != null) {
            imageUrls = getArguments().getStringArrayList("images");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_photos, container, false);

        // Must run before thumbnailsRecyclerView is used, because the field is null until bound.
        ButterKnife.bind(this, view);

        // onCreate has already run, so imageUrls holds whatever the "images" argument supplied.
        HotelThumbnailsRecyclerViewAdapter adapter = new HotelThumbnailsRecyclerViewAdapter(
                getActivity(), imageUrls);
        // Routes thumbnail taps back to showPhotoViewer.
        adapter.listener = this;
        thumbnailsRecyclerView.setAdapter(adapter);
        thumbnailsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        return view;
    }

}
