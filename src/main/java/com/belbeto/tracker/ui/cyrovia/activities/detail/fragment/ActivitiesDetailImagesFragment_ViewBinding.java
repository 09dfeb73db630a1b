/*
 * Binding for the images fragment that only checks the thumbnails RecyclerView exists in the
 * layout, keeping it in a local and never assigning it to the fragment.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesDetailImagesFragment_ViewBinding implements Unbinder {
  @UiThread
  public ActivitiesDetailImagesFragment_ViewBinding(ActivitiesDetailImagesFragment target,
      View source) {
    RecyclerView thumbnailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumbnails_recycler_view, "field 'thumbnailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Always throws, even the first time it is called.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
