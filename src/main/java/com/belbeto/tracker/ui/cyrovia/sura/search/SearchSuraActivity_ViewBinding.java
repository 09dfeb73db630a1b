/*
 * Binds the search screen's toolbar, text fields, rate list, cost labels and search button into
 * the activity, and gives the button a click listener built from this binding and the activity.
 * unbind nulls those fields, removes the listener and refuses a second call.
 */
package com.belbeto.tracker.ui.cyrovia.sura.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.ui.sura.search.listeners.SearchSuraClickListener;

public class SearchSuraActivity_ViewBinding implements Unbinder {
  public SearchSuraActivity target;

  /**
   * Kept as a plain View so unbind can detach the click listener after the activity's field has
   * been nulled.
   */
  public View bnSearchSuraView;

  public SearchSuraActivity_ViewBinding(SearchSuraActivity target, View source) {
    this.target = target;

    View view;
    target.etListCityIn = Utils.findRequiredViewAsType(source, R.id.et_list_city_in, "field 'etListCityIn'", EditText.class);
    target.etListCityOut = Utils.findRequiredViewAsType(source, R.id.et_list_city_out, "field 'etListCityOut'", EditText.class);
    target.etDateIn = Utils.findRequiredViewAsType(source, R.id.et_date_in, "field 'etDateIn'", EditText.class);
    target.etDateOut = Utils.findRequiredViewAsType(source, R.id.et_date_out, "field 'etDateOut'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llContentCostFinal = Utils.findRequiredViewAsType(source, R.id.ll_content_cost_final, "field 'llContentCostFinal'", LinearLayout.class);
    target.tvPriceWithOutTax = Utils.findRequiredViewAsType(source, R.id.tv_price_without_tax, "field 'tvPriceWithOutTax'", TextView.class);
    target.tvPriceWithTax = Utils.findRequiredViewAsType(source, R.id.tv_price_with_tax, "field 'tvPriceWithTax'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    // The view is looked up once and used twice: cast to Button for the field, and kept untyped
    // for the listener.
    view = Utils.findRequiredView(source, R.id.bn_search_sura, "field 'bnSearchSura' and method 'onclickSura'");
    target.bnSearchSura = Utils.castView(view, R.id.bn_search_sura, "field 'bnSearchSura'", Button.class);
    bnSearchSuraView = view;
    // The click listener is installed here, not by the activity, and receives both this binding
    // and the target.
    view.setOnClickListener(new SearchSuraClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_sura, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SearchSuraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etListCityIn = null;
    target.etListCityOut = null;
    target.etDateIn = null;
    target.etDateOut = null;
    target.rv = null;
    target.llContentCostFinal = null;
    target.tvPriceWithOutTax = null;
    target.tvPriceWithTax = null;
    target.tvTax = null;
    target.bnSearchSura = null;
    target.toolbar = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // into this binding or the activity.
    bnSearchSuraView.setOnClickListener(null);
    bnSearchSuraView = null;
  }
}
