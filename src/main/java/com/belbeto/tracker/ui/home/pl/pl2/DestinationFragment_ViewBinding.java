/*
 * Connects the destination page's eight view fields to the inflated layout and clears them again.
 * The constructor resolves each id under the root view and assigns the typed result to the target.
 * Unbind forgets the target first and then nulls the same eight fields.
 */
package com.belbeto.tracker.ui.home.pl.pl2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class DestinationFragment_ViewBinding implements Unbinder {
  public DestinationFragment target;

  /**
   * A missing id or a view of another class makes findRequiredViewAsType throw with the quoted
   * field name. For example, a layout without nearly_destinies fails here rather than on the first
   * click.
   */
  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    target.mLastDestinies = Utils.findRequiredViewAsType(source, R.id.last_destinies_list, "field 'mLastDestinies'", RecyclerView.class);
    target.mNearlyDestinies = Utils.findRequiredViewAsType(source, R.id.nearly_destinies_list, "field 'mNearlyDestinies'", RecyclerView.class);
    target.autocompleteDestination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'autocompleteDestination'", AutoCompleteTextView.class);
    target.nearlyDestiniesButton = Utils.findRequiredViewAsType(source, R.id.nearly_destinies, "field 'nearlyDestiniesButton'", LinearLayout.class);
    target.nearlyDestiniesLayoutResult = Utils.findRequiredViewAsType(source, R.id.nearly_destinies_layout, "field 'nearlyDestiniesLayoutResult'", LinearLayout.class);
    target.lastSearchedDestiniesLayout = Utils.findRequiredViewAsType(source, R.id.last_searched_destinies_layout, "field 'lastSearchedDestiniesLayout'", LinearLayout.class);
    target.lastDestiniesSearchedMessage = Utils.findRequiredViewAsType(source, R.id.last_destinies_searched, "field 'lastDestiniesSearchedMessage'", TextView.class);
    target.nearlyDestiniesSearchedMessage = Utils.findRequiredViewAsType(source, R.id.nearly_destinies_text, "field 'nearlyDestiniesSearchedMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // this.target is cleared before the fields, so a second unbind call finds it null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastDestinies = null;
    target.mNearlyDestinies = null;
    target.autocompleteDestination = null;
    target.nearlyDestiniesButton = null;
    target.nearlyDestiniesLayoutResult = null;
    target.lastSearchedDestiniesLayout = null;
    target.lastDestiniesSearchedMessage = null;
    target.nearlyDestiniesSearchedMessage = null;
  }
}
