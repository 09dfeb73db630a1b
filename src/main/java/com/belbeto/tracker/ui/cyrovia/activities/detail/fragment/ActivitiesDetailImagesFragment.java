/*
 * Fragment implementing ItemClickListener with an empty handler, so item clicks delivered to it
 * have no effect.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base.ItemClickListener;

public class ActivitiesDetailImagesFragment extends Fragment implements ItemClickListener {

    @Override
    public void onItemClick(View view, int position) {
    }
}
