/*
 * Binds the views of AirportServicesMapsActivity to its fields when constructed and clears them in
 * unbind. The constructor looks up each id inside the source view. unbind must run at most once,
 * and calling it again throws.
 */
package com.belbeto.tracker.ui.airports.services.maps;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ButterKnife binding for the airport maps screen (the fields its @BindView annotations name).
 * Every lookup is required, so a missing id or a wrong view type fails at bind time.
 */
public class AirportServicesMapsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  public AirportServicesMapsActivity activity;

  public AirportServicesMapsActivity_ViewBinding(AirportServicesMapsActivity target, View source) {
    this.activity = target;

    // The quoted text names the field in the exception message when the lookup fails.
    target.terminalsSpinner = Utils.findRequiredViewAsType(source, R.id.terminals_spinner, "field 'terminalsSpinner'", Spinner.class);
    target.terminalsLabel = Utils.findRequiredViewAsType(source, R.id.terminals_label, "field 'terminalsLabel'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    // Two WebViews are bound: webView to airport_maps_web_view and webview to webview. The names
    // differ only in case, so check which one a change needs.
    target.webView = Utils.findRequiredViewAsType(source, R.id.airport_maps_web_view, "field 'webView'", WebView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.layout_web_view = Utils.findRequiredViewAsType(source, R.id.layout_web_view, "field 'layout_web_view'", RelativeLayout.class);
    target.layout_maps = Utils.findRequiredViewAsType(source, R.id.layout_maps, "field 'layout_maps'", LinearLayout.class);
    target.currentFloorIdentifier = Utils.findRequiredViewAsType(source, R.id.current_floor_identifier, "field 'currentFloorIdentifier'", TextView.class);
    target.floorButtonsContainer = Utils.findRequiredViewAsType(source, R.id.floor_level_buttons, "field 'floorButtonsContainer'", LinearLayout.class);
    // Bound as a plain View with no type cast, so any view type with this id is accepted.
    target.mapboxAlriRexContainer = Utils.findRequiredView(source, R.id.mapbox_indoor_atlas_container, "field 'mapboxAlriRexContainer'");
  }

  @Override
  public void unbind() {
    AirportServicesMapsActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before the fields, so the guard above fails on any later
    // call.
    this.activity = null;
    // Nulling every field drops the activity's references to the views; each field added in the
    // constructor needs its own null here too.
    target.terminalsSpinner = null;
    target.terminalsLabel = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.webView = null;
    target.webview = null;
    target.layout_web_view = null;
    target.layout_maps = null;
    target.currentFloorIdentifier = null;
    target.floorButtonsContainer = null;
    target.mapboxAlriRexContainer = null;
  }
}
