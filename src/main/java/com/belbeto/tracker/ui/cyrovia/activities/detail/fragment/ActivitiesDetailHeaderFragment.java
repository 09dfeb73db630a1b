/*
 * Fragment with only an empty constructor and no behaviour of its own.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import androidx.fragment.app.Fragment;

public class ActivitiesDetailHeaderFragment extends Fragment {

    public ActivitiesDetailHeaderFragment() {
    }

}
