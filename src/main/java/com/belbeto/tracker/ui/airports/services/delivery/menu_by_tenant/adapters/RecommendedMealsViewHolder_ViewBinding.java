/*
 * Wires a RecommendedMealsViewHolder to its row: the constructor finds five views by id under
 * source and stores each in the matching public field, and unbind detaches them. Binding happens
 * once per holder; afterwards the holder reads its fields directly, and after unbind they are all
 * null.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class RecommendedMealsViewHolder_ViewBinding implements Unbinder {
  public RecommendedMealsViewHolder target;

  public RecommendedMealsViewHolder_ViewBinding(RecommendedMealsViewHolder target, View source) {
    this.target = target;

    // The lookups run in field order; the first missing or mistyped view stops construction,
    // leaving the later fields unset.
    target.recommendedMealImage = Utils.findRequiredViewAsType(source, R.id.recommended_meal_image, "field 'recommendedMealImage'", ImageView.class);
    target.recommendedMealName = Utils.findRequiredViewAsType(source, R.id.recommended_meal_name, "field 'recommendedMealName'", TextView.class);
    target.recommendedMealPrice = Utils.findRequiredViewAsType(source, R.id.recommended_meal_price, "field 'recommendedMealPrice'", TextView.class);
    target.recommendedMealDescription = Utils.findRequiredViewAsType(source, R.id.recommended_meal_description, "field 'recommendedMealDescription'", TextView.class);
    target.recommendedMealLayout = Utils.findRequiredViewAsType(source, R.id.recommended_meal_layout, "field 'recommendedMealLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendedMealsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.recommendedMealImage = null;
    target.recommendedMealName = null;
    target.recommendedMealPrice = null;
    target.recommendedMealDescription = null;
    target.recommendedMealLayout = null;
  }
}
