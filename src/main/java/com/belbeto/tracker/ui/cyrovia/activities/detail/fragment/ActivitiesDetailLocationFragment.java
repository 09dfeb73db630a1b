/*
 * Fragment with no members of its own beyond those it inherits.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import androidx.fragment.app.Fragment;

public class ActivitiesDetailLocationFragment extends Fragment {
}
