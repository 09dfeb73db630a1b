/*
 * Extends the navigation drawer binding for HomeActivity. The parent constructor does the shared
 * binding. This class only type-checks two optional views and guards against a second unbind
 * before handing off to the parent's unbind.
 */
package com.belbeto.tracker.ui.home.home;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity_ViewBinding;

public class HomeActivity_ViewBinding extends NavDrawerActivity_ViewBinding {

  public HomeActivity target2;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);
    this.target2 = target;

    // Optional lookups return null when the ID is missing. Both results are discarded, so the
    // calls only check the type of a view that is present.
    Utils.findOptionalViewAsType(source, R.id.own_location_layout, "field 'mOwnLocationLayout'", LinearLayout.class);
    Utils.findOptionalViewAsType(source, R.id.autocomplete_destination, "field 'mDestinationAutoComplete'", AutoCompleteTextView.class);

  }

  @Override
  public void unbind() {
    // target2 serves only as this guard against a second unbind.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    super.unbind();
  }
}
