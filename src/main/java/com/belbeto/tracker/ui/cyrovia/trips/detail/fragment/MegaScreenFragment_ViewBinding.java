/*
 * Binds the views of a MegaScreenFragment. fragment_2 is stored in fragment2layout, while
 * fragment_1 and list are only looked up into locals and then dropped. The fragment_1 lookup still
 * throws if that id is missing, whereas list is optional and may be null.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class MegaScreenFragment_ViewBinding implements Unbinder {
    public MegaScreenFragment fragment;

    public MegaScreenFragment_ViewBinding(MegaScreenFragment fragment, View source) {
        this.fragment = fragment;
        FrameLayout fragment1layout = Utils.findRequiredViewAsType(source, R.id.fragment_1, "field 'fragment1layout'", FrameLayout.class);
        fragment.fragment2layout = Utils.findRequiredViewAsType(source, R.id.fragment_2, "field 'fragment2layout'", FrameLayout.class);
        RecyclerView recyclerView = Utils.findOptionalViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MegaScreenFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        // Only fragment2layout is cleared, because it is the one fragment field this binding
        // assigns.
        fragment.fragment2layout = null;
    }
}
