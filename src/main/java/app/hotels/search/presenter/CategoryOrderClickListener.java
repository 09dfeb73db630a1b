/*
 * Forwards a click on the category order control to the activity's onClickContainerCategoryOrder
 * handler; the activity is the only constructor argument held.
 */
package app.hotels.search.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity_ViewBinding;

public class CategoryOrderClickListener extends DebouncingOnClickListener {
  public final HotelSearchResultActivity activity;
  public CategoryOrderClickListener(
      HotelSearchResultActivity_ViewBinding viewBinding,
      HotelSearchResultActivity activity) {
    this.activity = activity;
  }

  /**
   * Because the base class debounces, clicks in quick succession reach this handler once, not once
   * per tap.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClickContainerCategoryOrder();
  }
}
