/*
 * Checks that a fragment view contains a LinearLayout and a RecyclerView under the two horizontal
 * menu IDs, and throws when either is missing or of another type. It stores nothing on the
 * fragment, and its unbind throws on every call.
 */
package com.belbeto.tracker.ui.home.home.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ClasicFragment_ViewBinding implements Unbinder {

    public ClasicFragment_ViewBinding(ClasicFragment target, View source) {
        Utils.findRequiredViewAsType(source, R.id.horizontal_menu_layout, "field 'mFlyersHorizontalMenu'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.horizontal_menu, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target keeps no bound fields, so there is nothing to release
        throw new IllegalStateException("Bindings already cleared.");
    }
}
