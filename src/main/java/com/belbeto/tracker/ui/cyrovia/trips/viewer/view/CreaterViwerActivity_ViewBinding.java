/*
 * Connects the viewer activity's fields to the views of its inflated layout and installs click
 * listeners on the create and add buttons. The constructor fills every field and keeps the two
 * clickable views. unbind then detaches their listeners, clears every field, and may run only
 * once.
 */
package com.belbeto.tracker.ui.cyrovia.trips.viewer.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.trips.viewer.listeners.ViewerFactoryClickListener;
import app.trips.viewer.listeners.ViewerPostClickListener;

public class CreaterViwerActivity_ViewBinding implements Unbinder {
  public CreaterViwerActivity target;

  public View postViewerView;

  public View factoryItemView;

  public CreaterViwerActivity_ViewBinding(final CreaterViwerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_trip_create, "field 'recyclerView'", RecyclerView.class);
    target.et_name_trip_create = Utils.findRequiredViewAsType(source, R.id.et_name_trip_create, "field 'et_name_trip_create'", EditText.class);
    // The create button is both a field and a click target, so it is found once, cast, and kept in
    // postViewerView.
    view = Utils.findRequiredView(source, R.id.bn_create_trip, "field 'bnCreateVeiwer' and method 'postViewer'");
    target.bnCreateVeiwer = Utils.castView(view, R.id.bn_create_trip, "field 'bnCreateVeiwer'", Button.class);
    postViewerView = view;
    view.setOnClickListener(new ViewerPostClickListener(this,target));
    target.tvHintAddEmail = Utils.findRequiredViewAsType(source, R.id.tv_hint_bn_add_destination, "field 'tvHintAddEmail'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_destination_trip_create, "method 'factoryItem'");
    factoryItemView = view;
    view.setOnClickListener(new ViewerFactoryClickListener(this,target));
  }

  @Override
  public void unbind() {
    CreaterViwerActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_name_trip_create = null;
    target.bnCreateVeiwer = null;
    target.tvHintAddEmail = null;
    target.toolbar = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the binding or the activity.
    postViewerView.setOnClickListener(null);
    postViewerView = null;
    factoryItemView.setOnClickListener(null);
    factoryItemView = null;
  }
}
