/*
 * Wires FormNewItemItinerarioActivity to its layout. The constructor puts each form view into the
 * activity's fields by resource id, attaches click handlers to the same-direction checkbox and the
 * save button, and loads the item-type labels from resources. The two clickable views are also
 * kept in this binding's own fields, because unbind() needs them to detach the handlers after it
 * has nulled the activity's references. The layout must exist before construction, and unbind()
 * may run only once.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;
import app.trips.itinerary.listeners.ClickCallbackListener;
import app.trips.itinerary.listeners.SaveItemClickListener;

public class FormNewItemItinerarioActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind(), which is how a repeated call is caught.
   */
  public FormNewItemItinerarioActivity target;

  /**
   * Kept so unbind() can remove the checkbox's click listener, because the activity's
   * cb_same_init_direction field is nulled before the listeners are cleared.
   */
  public View cbSameInitDirectionView;

  /**
   * Holds the save button as a plain View; the constructor sets no activity field for this button,
   * so this is the only reference unbind() can use to clear its listener.
   */
  public View saveItemView;

  /**
   * source is the root view searched for each id. Every findRequired call throws
   * IllegalStateException, with the field name in its message, when the id is missing. The typed
   * calls also throw when the view has a different class, so a layout lacking any of these views
   * fails here rather than later.
   */
  public FormNewItemItinerarioActivity_ViewBinding(final FormNewItemItinerarioActivity target, View source) {
    this.target = target;

    // Each lookup writes straight into a field of the activity, so those fields must be visible to
    // this class, and they stay null until this constructor runs.
    target.ll_name_services = Utils.findRequiredViewAsType(source, R.id.ll_name_services, "field 'll_name_services'", LinearLayout.class);
    target.ll_info_priority_1 = Utils.findRequiredViewAsType(source, R.id.ll_info_priority_1, "field 'll_info_priority_1'", LinearLayout.class);
    target.ll_info_priority_2 = Utils.findRequiredViewAsType(source, R.id.ll_info_priority_2, "field 'll_info_priority_2'", LinearLayout.class);
    LinearLayout numberBookingLayout = Utils.findRequiredViewAsType(source, R.id.ll_number_booking, "field 'll_number_booking'", LinearLayout.class);
    target.ll_number_phone = Utils.findRequiredViewAsType(source, R.id.ll_number_phone, "field 'll_number_phone'", LinearLayout.class);
    target.ll_address_destiny = Utils.findRequiredViewAsType(source, R.id.ll_address_destiny, "field 'll_address_destiny'", LinearLayout.class);
    target.ll_content_point_destiny = Utils.findRequiredViewAsType(source, R.id.ll_content_point_destiny, "field 'll_content_point_destiny'", LinearLayout.class);
    LinearLayout dateInHourLayout = Utils.findRequiredViewAsType(source, R.id.ll_date_in_hour, "field 'll_date_in_hour'", LinearLayout.class);
    LinearLayout notesLayout = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'll_notes'", LinearLayout.class);
    target.ll_date_out_hour = Utils.findRequiredViewAsType(source, R.id.ll_date_out_hour, "field 'll_date_out_hour'", LinearLayout.class);
    target.scrollFather = Utils.findRequiredViewAsType(source, R.id.scroll_father_form_itinerary, "field 'scrollFather'", ScrollView.class);
    target.et_info_priority_1 = Utils.findRequiredViewAsType(source, R.id.et_info_priority_1, "field 'et_info_priority_1'", EditText.class);
    target.et_name_services = Utils.findRequiredViewAsType(source, R.id.et_name_services, "field 'et_name_services'", EditText.class);
    target.et_info_priority_2 = Utils.findRequiredViewAsType(source, R.id.et_info_priority_2, "field 'et_info_priority_2'", EditText.class);
    target.et_number_booking = Utils.findRequiredViewAsType(source, R.id.et_number_booking, "field 'et_number_booking'", EditText.class);
    // These two, and also et_address_destiny despite its et_ prefix, are typed as
    // AutoCompleteTextView; making any of them a plain EditText in the layout would make the type
    // check throw.
    target.autoCompleteAirline = Utils.findRequiredViewAsType(source, R.id.autocomplete_airlines, "field 'autoCompleteAirline'", AutoCompleteTextView.class);
    target.autoCompleteInfoPriority = Utils.findRequiredViewAsType(source, R.id.autocomplete_info_priority, "field 'autoCompleteInfoPriority'", AutoCompleteTextView.class);
    target.et_address_destiny = Utils.findRequiredViewAsType(source, R.id.et_address_destiny, "field 'et_address_destiny'", AutoCompleteTextView.class);
    target.et_number_phone = Utils.findRequiredViewAsType(source, R.id.et_number_phone, "field 'et_number_phone'", EditText.class);
    target.et_sit_code = Utils.findRequiredViewAsType(source, R.id.et_sit_code, "field 'et_sit_code'", EditText.class);
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.et_date_in = Utils.findRequiredViewAsType(source, R.id.et_date_in, "field 'et_date_in'", EditText.class);
    target.et_hour_in = Utils.findRequiredViewAsType(source, R.id.et_hour_in, "field 'et_hour_in'", EditText.class);
    target.et_date_out = Utils.findRequiredViewAsType(source, R.id.et_date_out, "field 'et_date_out'", EditText.class);
    target.et_hour_out = Utils.findRequiredViewAsType(source, R.id.et_hour_out, "field 'et_hour_out'", EditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_origin_point = Utils.findRequiredViewAsType(source, R.id.tv_origin_point, "field 'tv_origin_point'", TextView.class);
    target.tv_destiny_point = Utils.findRequiredViewAsType(source, R.id.tv_destiny_point, "field 'tv_destiny_point'", TextView.class);
    target.tv_hint_name_services = Utils.findRequiredViewAsType(source, R.id.tv_hint_name_services, "field 'tv_hint_name_services'", TextView.class);
    target.tv_hint_info_priority_1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_info_priority_1, "field 'tv_hint_info_priority_1'", TextView.class);
    target.tv_hint_info_priority_2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_info_priority_2, "field 'tv_hint_info_priority_2'", TextView.class);
    target.tv_hint_date_in = Utils.findRequiredViewAsType(source, R.id.tv_hint_date_in, "field 'tv_hint_date_in'", TextView.class);
    target.tv_hint_hour_in = Utils.findRequiredViewAsType(source, R.id.tv_hint_hour_in, "field 'tv_hint_hour_in'", TextView.class);
    target.tv_hint_date_out = Utils.findRequiredViewAsType(source, R.id.tv_hint_date_out, "field 'tv_hint_date_out'", TextView.class);
    TextView hintHourOut = Utils.findRequiredViewAsType(source, R.id.tv_hint_hour_out, "field 'tv_hint_hour_out'", TextView.class);
    target.tv_hint_number_booking = Utils.findRequiredViewAsType(source, R.id.tv_hint_number_booking, "field 'tv_hint_number_booking'", TextView.class);
    target.tv_hint_address_destiny = Utils.findRequiredViewAsType(source, R.id.tv_hint_address_destiny, "field 'tv_hint_address_destiny'", TextView.class);
    target.tv_hint_number_phone = Utils.findRequiredViewAsType(source, R.id.tv_hint_number_phone, "field 'tv_hint_number_phone'", TextView.class);
    target.tv_hint_notes = Utils.findRequiredViewAsType(source, R.id.tv_hint_notes, "field 'tv_hint_notes'", TextView.class);
    target.airlineTextView = Utils.findRequiredViewAsType(source, R.id.airline, "field 'airlineTextView'", TextView.class);
    target.tvAutocomplete = Utils.findRequiredViewAsType(source, R.id.tv_autocomplete, "field 'tvAutocomplete'", TextView.class);
    // The untyped lookup plus castView is used here because the raw View is also needed for the
    // listener and for cbSameInitDirectionView; the text naming method onClickCB only appears in
    // the error message when the view is missing.
    View view = Utils.findRequiredView(source, R.id.cb_same_init_direction, "field 'cb_same_init_direction' and method 'onClickCB'");
    target.cb_same_init_direction = Utils.castView(view, R.id.cb_same_init_direction, "field 'cb_same_init_direction'", CheckBox.class);
    cbSameInitDirectionView = view;
    // Registered on the raw view, replacing any listener set earlier; unbind() removes it through
    // cbSameInitDirectionView.
    view.setOnClickListener(new ClickCallbackListener(this, target));
    // The local view is reused for the save button, so the checkbox view must already be stored in
    // cbSameInitDirectionView above.
    view = Utils.findRequiredView(source, R.id.bn_save_item_itinerary, "field 'bn_save_item_itinerary' and method 'saveItem'");
    Button saveButton = Utils.castView(view, R.id.bn_save_item_itinerary, "field 'bn_save_item_itinerary'", Button.class);
    saveItemView = view;
    // Gets the same binding and activity pair as the checkbox listener; unbind() detaches it
    // through saveItemView.
    view.setOnClickListener(new SaveItemClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_trip, "field 'toolbar'", Toolbar.class);

    // Labels come from the root view's context, so they follow that context's configuration, such
    // as its locale, at binding time. They are read once, and unbind() leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.textFly = res.getString(R.string.item_itinerary_flight);
    target.textAlojamiento = res.getString(R.string.item_itinerary_hotel);
    target.textAlquiler = res.getString(R.string.item_itinerary_car_rental);
    target.textActivity = res.getString(R.string.item_itinerary_activity);
    target.textTransporte = res.getString(R.string.item_itinerary_transport);
    target.textTraslado = res.getString(R.string.item_itinerary_transfer);
    target.textVip = res.getString(R.string.item_itinerary_vip_lounge);
    target.textRestaurant = res.getString(R.string.item_itinerary_restaurant);
    target.textCrucero= res.getString(R.string.item_itinerary_cruise);
    target.textTren = res.getString(R.string.item_itinerary_train);
    target.textReunion = res.getString(R.string.item_itinerary_meeting);
    target.textNotas = res.getString(R.string.item_itinerary_notes);

  }

  @Override
  public void unbind() {
    // Copying target into a local lets this.target be cleared first, marking the binding as used,
    // while the activity stays reachable for the nulling below.
    FormNewItemItinerarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared here; the label strings set in the constructor stay on the
    // activity.
    target.ll_name_services = null;
    target.ll_info_priority_1 = null;
    target.ll_info_priority_2 = null;
    target.ll_number_phone = null;
    target.ll_address_destiny = null;
    target.ll_content_point_destiny = null;
    target.ll_date_out_hour = null;
    target.scrollFather = null;
    target.et_info_priority_1 = null;
    target.et_name_services = null;
    target.et_info_priority_2 = null;
    target.et_number_booking = null;
    target.autoCompleteAirline = null;
    target.autoCompleteInfoPriority = null;
    target.et_address_destiny = null;
    target.et_number_phone = null;
    target.et_sit_code = null;
    target.et_notes = null;
    target.et_date_in = null;
    target.et_hour_in = null;
    target.et_date_out = null;
    target.et_hour_out = null;
    target.toolbar_title = null;
    target.tv_origin_point = null;
    target.tv_destiny_point = null;
    target.tv_hint_name_services = null;
    target.tv_hint_info_priority_1 = null;
    target.tv_hint_info_priority_2 = null;
    target.tv_hint_date_in = null;
    target.tv_hint_hour_in = null;
    target.tv_hint_date_out = null;
    target.tv_hint_number_booking = null;
    target.tv_hint_address_destiny = null;
    target.tv_hint_number_phone = null;
    target.tv_hint_notes = null;
    target.airlineTextView = null;
    target.tvAutocomplete = null;
    target.cb_same_init_direction = null;
    target.toolbar = null;

    // Listeners are removed last, through the views kept in this binding, since the activity's
    // fields no longer point at them; after this the views stop calling the listeners built with
    // this binding and the activity.
    cbSameInitDirectionView.setOnClickListener(null);
    cbSameInitDirectionView = null;
    saveItemView.setOnClickListener(null);
    saveItemView = null;
  }
}
