/*
 * Binds the order detail screen's views to the fields of an OrderDetailActivity, wires click
 * listeners on the date and time sections, and undoes both on unbind. The constructor looks up
 * each view by id under the source view through ButterKnife's Utils, which throws if a required
 * view is missing or is not of the expected type. The date and time section views are kept in this
 * binding's own fields so unbind can remove their listeners later. unbind clears the activity's
 * fields and listeners and may run only once.
 */
package com.belbeto.tracker.ui.airports.services.delivery.order_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import orderdetail.DateLayoutClickListener;
import orderdetail.TimeLayoutClickListener;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  public OrderDetailActivity target;

  /**
   * Date section layout, held so unbind can remove the click listener attached in the constructor.
   */
  public View dateSectionView;

  /**
   * Time section layout, held for the same reason as dateSectionView.
   */
  public View timeSectionView;

  /**
   * source must already contain every listed id; lookups run in order, so the first missing or
   * mistyped view throws and leaves the fields assigned before it set.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'mItemsRecyclerView'", RecyclerView.class);
    target.mTenantLocation = Utils.findRequiredViewAsType(source, R.id.location_detail, "field 'mTenantLocation'", TextView.class);
    target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.location_section_layout, "field 'mLocationLayout'", LinearLayout.class);
    target.mTotalOrderPrice = Utils.findRequiredViewAsType(source, R.id.total_order_price, "field 'mTotalOrderPrice'", TextView.class);
    target.mTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.total_price_label, "field 'mTotalPriceTitle'", TextView.class);
    target.mShippingTitle = Utils.findRequiredViewAsType(source, R.id.shipping_title, "field 'mShippingTitle'", TextView.class);
    target.mTenantMapLocation = Utils.findRequiredViewAsType(source, R.id.location_in_map, "field 'mTenantMapLocation'", ImageView.class);
    target.mRemainingTimeTitle = Utils.findRequiredViewAsType(source, R.id.remaining_time_title, "field 'mRemainingTimeTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'mRemainingTime'", TextView.class);
    target.mFabAddMoreFoodButton = Utils.findRequiredViewAsType(source, R.id.add_more_food, "field 'mFabAddMoreFoodButton'", FloatingActionButton.class);
    target.mCreateOrderButton = Utils.findRequiredViewAsType(source, R.id.create_order_button, "field 'mCreateOrderButton'", Button.class);
    target.mSpinnerShippingInfo = Utils.findRequiredViewAsType(source, R.id.spinnerShippingInfo, "field 'mSpinnerShippingInfo'", Spinner.class);
    target.container_viewpager_schedulers = Utils.findRequiredViewAsType(source, R.id.container_viewpager_schedulers, "field 'container_viewpager_schedulers'", LinearLayout.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // in its error.
    view = Utils.findRequiredView(source, R.id.date_section_layout, "field 'mDateLayout' and method 'manageClickDateLayout'");
    // Throws if the view is not a LinearLayout; the listener below is attached to the plain View.
    Utils.castView(view, R.id.date_section_layout, "field 'mDateLayout'", LinearLayout.class);
    dateSectionView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new DateLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.time_section_layout, "field 'mTimeLayout' and method 'manageClickTimeLayout'");
    Utils.castView(view, R.id.time_section_layout, "field 'mTimeLayout'", LinearLayout.class);
    timeSectionView = view;
    view.setOnClickListener(new TimeLayoutClickListener(this, target));
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.viewPagerSchedulers = Utils.findRequiredViewAsType(source, R.id.viewPagerSchedulers, "field 'viewPagerSchedulers'", ViewPager.class);
    target.timeTenant = Utils.findRequiredViewAsType(source, R.id.time_tenant, "field 'timeTenant'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mNameTenant = Utils.findRequiredViewAsType(source, R.id.nameTenant, "field 'mNameTenant'", TextView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollViewContent, "field 'scrollContent'", NestedScrollView.class);
    target.contenShipping = Utils.findRequiredViewAsType(source, R.id.content_shipping, "field 'contenShipping'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field means a second call meets the null
    // check and throws instead of clearing twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity holds no views after unbind.
    target.mItemsRecyclerView = null;
    target.mTenantLocation = null;
    target.mLocationLayout = null;
    target.mTotalOrderPrice = null;
    target.mTotalPriceTitle = null;
    target.mShippingTitle = null;
    target.mTenantMapLocation = null;
    target.mRemainingTimeTitle = null;
    target.mFabAddMoreFoodButton = null;
    target.mCreateOrderButton = null;
    target.mSpinnerShippingInfo = null;
    target.container_viewpager_schedulers = null;
    target.mTvTime = null;
    target.viewPagerSchedulers = null;
    target.timeTenant = null;
    target.mTvDate = null;
    target.mNameTenant = null;
    target.scrollContent = null;
    target.contenShipping = null;

    // Both section views are set whenever a binding exists, because a constructor that throws
    // produces no binding object; listeners are detached before the references are dropped.
    dateSectionView.setOnClickListener(null);
    dateSectionView = null;
    timeSectionView.setOnClickListener(null);
    timeSectionView = null;
  }
}
