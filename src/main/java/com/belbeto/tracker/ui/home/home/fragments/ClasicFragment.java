/*
 * An empty fragment with only the no-argument constructor the framework needs to recreate it.
 */
package com.belbeto.tracker.ui.home.home.fragments;

import androidx.fragment.app.Fragment;

public class ClasicFragment extends Fragment {

    public ClasicFragment() {
    }

}
