/*
 * Connects each of the activity's eighteen view fields to its view in the source hierarchy by id,
 * and clears all eighteen again on unbind. Every lookup is required, so the layout must contain
 * each id with a view of the matching class.
 */
package com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.synnapps.carouselview.CarouselView;

public class MenuByTenantActivity_ViewBinding implements Unbinder {
    public MenuByTenantActivity target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. A missing id
     * or a view of another class throws immediately, naming the field. A layout change that drops
     * or retypes any of these views therefore fails at bind time rather than later.
     */
    public MenuByTenantActivity_ViewBinding(MenuByTenantActivity target, View source) {
        this.target = target;
        // Every field-to-id pair here must match the activity's @BindView annotation for that
        // field, for example mOrderButton to my_order_button.
        target.mTenantNameTextView = Utils.findRequiredViewAsType(source, R.id.tenant_name, "field 'mTenantNameTextView'", TextView.class);
        target.mTenantLocationLayout = Utils.findRequiredViewAsType(source, R.id.tenant_location_layout, "field 'mTenantLocationLayout'", LinearLayout.class);
        target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'mCarouselView'", CarouselView.class);
        target.mRecommendedMealsLayout = Utils.findRequiredViewAsType(source, R.id.recommended_items, "field 'mRecommendedMealsLayout'", LinearLayout.class);
        target.mPromotionsLayout = Utils.findRequiredViewAsType(source, R.id.promotions_layout, "field 'mPromotionsLayout'", LinearLayout.class);
        target.mCategoriesLayout = Utils.findRequiredViewAsType(source, R.id.categories_layout, "field 'mCategoriesLayout'", LinearLayout.class);
        target.mCallLayout = Utils.findRequiredViewAsType(source, R.id.call_layout, "field 'mCallLayout'", CardView.class);
        target.mTenantLocationInMap = Utils.findRequiredViewAsType(source, R.id.location_in_map, "field 'mTenantLocationInMap'", ImageView.class);
        // The pager is cast to RecyclerViewPager, the type the activity field declares, not to
        // plain RecyclerView.
        target.mRecommendedMealRecyclerViewPager = Utils.findRequiredViewAsType(source, R.id.recommended_meal_recycler_view_pager, "field 'mRecommendedMealRecyclerViewPager'", RecyclerViewPager.class);
        target.mPromotionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_recycler_view, "field 'mPromotionsRecyclerView'", RecyclerView.class);
        target.mCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_recycler_view, "field 'mCategoriesRecyclerView'", RecyclerView.class);
        target.mNameTenant = Utils.findRequiredViewAsType(source, R.id.nameTenant, "field 'mNameTenant'", TextView.class);
        target.mLocationDetail = Utils.findRequiredViewAsType(source, R.id.location_detail, "field 'mLocationDetail'", TextView.class);
        target.mFabCall = Utils.findRequiredViewAsType(source, R.id.fab_call, "field 'mFabCall'", FloatingActionButton.class);
        target.mRecommendedMealTitle = Utils.findRequiredViewAsType(source, R.id.recommended_meals_title, "field 'mRecommendedMealTitle'", TextView.class);
        target.mPromotionTitle = Utils.findRequiredViewAsType(source, R.id.promotion_title, "field 'mPromotionTitle'", TextView.class);
        target.mCategoriesTitle = Utils.findRequiredViewAsType(source, R.id.categories_title, "field 'mCategoriesTitle'", TextView.class);
        target.mOrderButton = Utils.findRequiredViewAsType(source, R.id.my_order_button, "field 'mOrderButton'", Button.class);
    }

    @Override
    public void unbind() {
        MenuByTenantActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first to mark the binding as used, and then all eighteen fields
            // are nulled. The activity must not touch its views after unbind.
            this.target = null;
            target.mTenantNameTextView = null;
            target.mTenantLocationLayout = null;
            target.mCarouselView = null;
            target.mRecommendedMealsLayout = null;
            target.mPromotionsLayout = null;
            target.mCategoriesLayout = null;
            target.mCallLayout = null;
            target.mTenantLocationInMap = null;
            target.mRecommendedMealRecyclerViewPager = null;
            target.mPromotionsRecyclerView = null;
            target.mCategoriesRecyclerView = null;
            target.mNameTenant = null;
            target.mLocationDetail = null;
            target.mFabCall = null;
            target.mRecommendedMealTitle = null;
            target.mPromotionTitle = null;
            target.mCategoriesTitle = null;
            target.mOrderButton = null;
        }
    }
}
