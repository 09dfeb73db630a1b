/*
 * Binds the hotel search results screen to its HotelSearchResultActivity. It resolves forty-six
 * views by id into the activity's fields and puts click listeners on eleven more views, which it
 * keeps in its own fields. The activity's layout must already be inflated under source, because
 * each lookup is required and throws when an id is missing. unbind undoes both steps: it first
 * nulls the activity fields, then detaches and drops every listener view, and it may run only
 * once.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.hotels.search.presenter.ApplyFilterClickListener;
import app.hotels.search.presenter.CancelFilterClickListener;
import app.hotels.search.presenter.CategoryOrderClickListener;
import app.hotels.search.presenter.ContainerPriceClickListener;
import app.hotels.search.presenter.ContainerRegimeClickListener;
import app.hotels.search.presenter.ContainerServiceClickListener;
import app.hotels.search.presenter.ContainerStartClickListener;
import app.hotels.search.presenter.DistanceOrderClickListener;
import app.hotels.search.presenter.LayoutMessageClickListener;
import app.hotels.search.presenter.NameOrderClickListener;
import app.hotels.search.presenter.PriceOrderClickListener;

public class HotelSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a repeated call.
   */
  public HotelSearchResultActivity target;

  /**
   * Clickable views are kept here, not in the activity, so unbind can remove the listeners set on
   * them; each field is null again after unbind.
   */
  public View containerStartView;
  public View containerPriceView;
  public View containerServiceView;
  public View containerRegimeView;
  public View containerPriceOrderView;
  public View containerCategoryOrderView;
  public View containerDistanceOrderView;
  public View containerNameOrderView;
  public View cancelFilterView;
  public View applyFilterView;
  public View messageButtonView;

  /**
   * Every id is searched for under source. A failed lookup stops binding with the fields assigned
   * before it still set, and no listener after that point is attached.
   */
  public HotelSearchResultActivity_ViewBinding(final HotelSearchResultActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view while its listener is attached and it is
    // stored in a field.
    View view;
    // Eight ExpandableRelativeLayout sections whose suffixes (Start, Price, Service, Regime and
    // four Order variants) match the eight click containers bound further down.
    target.expandableLayoutStart = Utils.findRequiredViewAsType(source, R.id.expandableLayoutStart, "field 'expandableLayoutStart'", ExpandableRelativeLayout.class);
    target.expandableLayoutPrice = Utils.findRequiredViewAsType(source, R.id.expandableLayoutPrice, "field 'expandableLayoutPrice'", ExpandableRelativeLayout.class);
    target.expandableLayoutService = Utils.findRequiredViewAsType(source, R.id.expandableLayoutService, "field 'expandableLayoutService'", ExpandableRelativeLayout.class);
    target.expandableLayoutRegime = Utils.findRequiredViewAsType(source, R.id.expandableLayoutRegime, "field 'expandableLayoutRegime'", ExpandableRelativeLayout.class);
    target.expandableLayoutPriceOrder = Utils.findRequiredViewAsType(source, R.id.expandableLayoutPriceOrder, "field 'expandableLayoutPriceOrder'", ExpandableRelativeLayout.class);
    target.expandableLayoutCategoryOrder = Utils.findRequiredViewAsType(source, R.id.expandableLayoutCategoryOrder, "field 'expandableLayoutCategoryOrder'", ExpandableRelativeLayout.class);
    target.expandableLayoutDistanceOrder = Utils.findRequiredViewAsType(source, R.id.expandableLayoutDistanceOrder, "field 'expandableLayoutDistanceOrder'", ExpandableRelativeLayout.class);
    target.expandableLayoutNameOrder = Utils.findRequiredViewAsType(source, R.id.expandableLayoutNameOrder, "field 'expandableLayoutNameOrder'", ExpandableRelativeLayout.class);
    // One arrow ImageView per expandable section, bound with the same suffixes.
    target.imageExpandStart = Utils.findRequiredViewAsType(source, R.id.image_expand_start, "field 'imageExpandStart'", ImageView.class);
    target.imageExpandPrice = Utils.findRequiredViewAsType(source, R.id.image_expand_price, "field 'imageExpandPrice'", ImageView.class);
    target.imageExpandService = Utils.findRequiredViewAsType(source, R.id.image_expand_service, "field 'imageExpandService'", ImageView.class);
    target.imageExpandRegime = Utils.findRequiredViewAsType(source, R.id.image_expand_regime, "field 'imageExpandRegime'", ImageView.class);
    target.imageExpandPriceOrder = Utils.findRequiredViewAsType(source, R.id.image_expand_price_order, "field 'imageExpandPriceOrder'", ImageView.class);
    target.imageExpandCategoryOrder = Utils.findRequiredViewAsType(source, R.id.image_expand_category_order, "field 'imageExpandCategoryOrder'", ImageView.class);
    target.imageExpandDistanceOrder = Utils.findRequiredViewAsType(source, R.id.image_expand_distance_order, "field 'imageExpandDistanceOrder'", ImageView.class);
    target.imageExpandNameOrder = Utils.findRequiredViewAsType(source, R.id.image_expand_name_order, "field 'imageExpandNameOrder'", ImageView.class);
    // Five star-rating check boxes with ids one through five; field names must match the
    // activity's declarations exactly, so a rename there must be repeated here and in unbind.
    target.oneStar = Utils.findRequiredViewAsType(source, R.id.checkbox_one_star, "field 'oneStar'", CheckBox.class);
    target.twoStar = Utils.findRequiredViewAsType(source, R.id.checkbox_two_star, "field 'twoStar'", CheckBox.class);
    target.theeeStar = Utils.findRequiredViewAsType(source, R.id.checkbox_three_star, "field 'theeeStar'", CheckBox.class);
    target.fourStar = Utils.findRequiredViewAsType(source, R.id.checkbox_four_star, "field 'fourStar'", CheckBox.class);
    target.fiveStar = Utils.findRequiredViewAsType(source, R.id.checkbox_five_star, "field 'fiveStar'", CheckBox.class);
    // Six service check boxes, then, from onlyLodging on, five board-type check boxes.
    target.ariConditioning = Utils.findRequiredViewAsType(source, R.id.checkbox_air_conditioning, "field 'ariConditioning'", CheckBox.class);
    target.airportShufle = Utils.findRequiredViewAsType(source, R.id.checkbox_airport_shufle, "field 'airportShufle'", CheckBox.class);
    target.indoorPool = Utils.findRequiredViewAsType(source, R.id.checkbox_indoor_pool, "field 'indoorPool'", CheckBox.class);
    target.pets = Utils.findRequiredViewAsType(source, R.id.checkbox_pets_welcome, "field 'pets'", CheckBox.class);
    target.paFitness = Utils.findRequiredViewAsType(source, R.id.checkbox_spa_fitness, "field 'paFitness'", CheckBox.class);
    target.wiFI = Utils.findRequiredViewAsType(source, R.id.checkbox_wi_fi, "field 'wiFI'", CheckBox.class);
    target.onlyLodging = Utils.findRequiredViewAsType(source, R.id.checkbox_only_lodging, "field 'onlyLodging'", CheckBox.class);
    target.breakFast = Utils.findRequiredViewAsType(source, R.id.checkbox_breakfast, "field 'breakFast'", CheckBox.class);
    target.halfPension = Utils.findRequiredViewAsType(source, R.id.checkbox_half_pension, "field 'halfPension'", CheckBox.class);
    target.fullBoard = Utils.findRequiredViewAsType(source, R.id.checkbox_full_board, "field 'fullBoard'", CheckBox.class);
    target.allInclusive = Utils.findRequiredViewAsType(source, R.id.checkbox_all_inclusive, "field 'allInclusive'", CheckBox.class);
    // Sort check boxes come in opposite pairs: one-to-five and five-to-one, lowest and higher
    // price, closest and farthest distance, name Z-A and A-Z.
    target.cbOneToFive = Utils.findRequiredViewAsType(source, R.id.one_to_five, "field 'cbOneToFive'", CheckBox.class);
    target.cbFiveToOne = Utils.findRequiredViewAsType(source, R.id.five_to_one, "field 'cbFiveToOne'", CheckBox.class);
    target.cbLowestPrice = Utils.findRequiredViewAsType(source, R.id.lowest_price, "field 'cbLowestPrice'", CheckBox.class);
    target.cbHigherPrice = Utils.findRequiredViewAsType(source, R.id.higher_price, "field 'cbHigherPrice'", CheckBox.class);
    target.cbDistanceClosest = Utils.findRequiredViewAsType(source, R.id.distance_closest, "field 'cbDistanceClosest'", CheckBox.class);
    target.cbDistanceFarthest = Utils.findRequiredViewAsType(source, R.id.distance_farthest, "field 'cbDistanceFarthest'", CheckBox.class);
    target.cbNameZA = Utils.findRequiredViewAsType(source, R.id.name_z_a, "field 'cbNameZA'", CheckBox.class);
    target.cbNameAZ = Utils.findRequiredViewAsType(source, R.id.name_a_z, "field 'cbNameAZ'", CheckBox.class);
    // The sliding panel, scroll view, toolbar, results list, message layout and seek-bar container
    // complete the typed lookups, so the layout must declare each of them with a compatible class.
    target.mPanel = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mPanel'", SlidingUpPanelLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotels_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'mLayoutMessage'", LinearLayout.class);
    target.content_seek_bar = Utils.findRequiredViewAsType(source, R.id.content_seek_bar, "field 'content_seek_bar'", LinearLayout.class);
    // findRequiredView checks only that the id exists and does no type cast; the description
    // string names the handler in its error message. The view is stored before its listener is set
    // so that unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.container_start, "method 'onClickContainerStart'");
    containerStartView = view;
    // Each listener is built with this binding and the activity; what a click does is decided
    // inside the listener class.
    view.setOnClickListener(new ContainerStartClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_price, "method 'onClickContainerPrice'");
    containerPriceView = view;
    view.setOnClickListener(new ContainerPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_service, "method 'onClickContainerService'");
    containerServiceView = view;
    view.setOnClickListener(new ContainerServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_regime, "method 'onClickContainerRegime'");
    containerRegimeView = view;
    view.setOnClickListener(new ContainerRegimeClickListener(this, target));
    // The four sort containers use the PriceOrder, CategoryOrder, DistanceOrder and NameOrder
    // listener classes, paired by name with the four Order sections above.
    view = Utils.findRequiredView(source, R.id.container_price_order, "method 'onClickContainerPriceOrder'");
    containerPriceOrderView = view;
    view.setOnClickListener(new PriceOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_category_order, "method 'onClickContainerCategoryOrder'");
    containerCategoryOrderView = view;
    view.setOnClickListener(new CategoryOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_distance_order, "method 'onClickContainerDistanceOrder'");
    containerDistanceOrderView = view;
    view.setOnClickListener(new DistanceOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.container_name_order, "method 'onClickContainerNameOrder'");
    containerNameOrderView = view;
    view.setOnClickListener(new NameOrderClickListener(this, target));
    // Cancel and apply get their own listeners, and a missing id for either aborts binding like
    // any other lookup.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickCancelFilterOrOrder'");
    cancelFilterView = view;
    view.setOnClickListener(new CancelFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.apply, "method 'onClickApplyFilterOrOrder'");
    applyFilterView = view;
    view.setOnClickListener(new ApplyFilterClickListener(this, target));
    // Last lookup in the constructor; it is reached only if all forty-six field lookups and ten
    // earlier click views were found.
    view = Utils.findRequiredView(source, R.id.button_message, "method 'onClickLayoutMessage'");
    messageButtonView = view;
    view.setOnClickListener(new LayoutMessageClickListener(this, target));
  }

  @Override
  public void unbind() {
    HotelSearchResultActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so a second call fails at once even if a later step
    // here throws.
    this.target = null;

    // Nulls every field the constructor filled, in the same order; the activity must not use these
    // views after this returns.
    target.expandableLayoutStart = null;
    target.expandableLayoutPrice = null;
    target.expandableLayoutService = null;
    target.expandableLayoutRegime = null;
    target.expandableLayoutPriceOrder = null;
    target.expandableLayoutCategoryOrder = null;
    target.expandableLayoutDistanceOrder = null;
    target.expandableLayoutNameOrder = null;
    target.imageExpandStart = null;
    target.imageExpandPrice = null;
    target.imageExpandService = null;
    target.imageExpandRegime = null;
    target.imageExpandPriceOrder = null;
    target.imageExpandCategoryOrder = null;
    target.imageExpandDistanceOrder = null;
    target.imageExpandNameOrder = null;
    target.oneStar = null;
    target.twoStar = null;
    target.theeeStar = null;
    target.fourStar = null;
    target.fiveStar = null;
    target.ariConditioning = null;
    target.airportShufle = null;
    target.indoorPool = null;
    target.pets = null;
    target.paFitness = null;
    target.wiFI = null;
    target.onlyLodging = null;
    target.breakFast = null;
    target.halfPension = null;
    target.fullBoard = null;
    target.allInclusive = null;
    target.cbOneToFive = null;
    target.cbFiveToOne = null;
    target.cbLowestPrice = null;
    target.cbHigherPrice = null;
    target.cbDistanceClosest = null;
    target.cbDistanceFarthest = null;
    target.cbNameZA = null;
    target.cbNameAZ = null;
    target.mPanel = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mLayoutMessage = null;
    target.content_seek_bar = null;

    // Each listener is detached before its stored view is dropped; once the field is null there is
    // no longer a way to reach that view and remove a listener built with this binding and the
    // activity.
    containerStartView.setOnClickListener(null);
    containerStartView = null;
    containerPriceView.setOnClickListener(null);
    containerPriceView = null;
    containerServiceView.setOnClickListener(null);
    containerServiceView = null;
    containerRegimeView.setOnClickListener(null);
    containerRegimeView = null;
    containerPriceOrderView.setOnClickListener(null);
    containerPriceOrderView = null;
    containerCategoryOrderView.setOnClickListener(null);
    containerCategoryOrderView = null;
    containerDistanceOrderView.setOnClickListener(null);
    containerDistanceOrderView = null;
    containerNameOrderView.setOnClickListener(null);
    containerNameOrderView = null;
    cancelFilterView.setOnClickListener(null);
    cancelFilterView = null;
    applyFilterView.setOnClickListener(null);
    applyFilterView = null;
    // These fields are all non-null here, because an instance exists only when its constructor
    // finished every lookup.
    messageButtonView.setOnClickListener(null);
    messageButtonView = null;
  }
}
