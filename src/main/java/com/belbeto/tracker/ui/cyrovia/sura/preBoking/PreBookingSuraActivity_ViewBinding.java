/*
 * Looks up each view of the pre-booking screen by resource id inside a source view and stores it,
 * cast to its widget type, in the matching field of the given activity; unbind later nulls the
 * same fields. The binding holds the activity only between the constructor and unbind, and unbind
 * may run once.
 */
package com.belbeto.tracker.ui.cyrovia.sura.preBoking;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PreBookingSuraActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; null here means the bindings have already been cleared.
   */
  public PreBookingSuraActivity target;

  /**
   * All lookups run at once in the constructor, so the layout must already be inflated into
   * source. The quoted string names the field in the error that ButterKnife raises when a required
   * view is missing or has another type.
   */
  public PreBookingSuraActivity_ViewBinding(PreBookingSuraActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etCityPreBook = Utils.findRequiredViewAsType(source, R.id.et_city_prebook, "field 'etCityPreBook'", EditText.class);
    target.etCityOutPreBook = Utils.findRequiredViewAsType(source, R.id.et_city_out_prebook, "field 'etCityOutPreBook'", EditText.class);
    target.etAddressPrebook = Utils.findRequiredViewAsType(source, R.id.et_address_prebook, "field 'etAddressPrebook'", EditText.class);
    target.etEmailPrebook = Utils.findRequiredViewAsType(source, R.id.et_email_prebook, "field 'etEmailPrebook'", EditText.class);
    target.etDateIn = Utils.findRequiredViewAsType(source, R.id.et_date_in_prebook, "field 'etDateIn'", EditText.class);
    target.etDateOut = Utils.findRequiredViewAsType(source, R.id.et_date_out_prebook, "field 'etDateOut'", EditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.et_dob_prebook, "field 'etDob'", EditText.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.et_dni_number_prebook, "field 'etDni'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_prebook, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_prebook, "field 'etName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name_prebook, "field 'etLastName'", EditText.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
    target.spDocumentType = Utils.findRequiredViewAsType(source, R.id.sp_document_type, "field 'spDocumentType'", Spinner.class);
    target.bnAceptar = Utils.findRequiredViewAsType(source, R.id.bn_aceptar, "field 'bnAceptar'", Button.class);
    target.cbContractorInsurance = Utils.findRequiredViewAsType(source, R.id.cb_contractorInsurance, "field 'cbContractorInsurance'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so a second unbind
    // call throws instead of passing silently.
    PreBookingSuraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one for one; a field bound there needs a matching null
    // here or the activity keeps holding that view.
    target.recyclerView = null;
    target.etCityPreBook = null;
    target.etCityOutPreBook = null;
    target.etAddressPrebook = null;
    target.etEmailPrebook = null;
    target.etDateIn = null;
    target.etDateOut = null;
    target.etDob = null;
    target.etDni = null;
    target.etPhone = null;
    target.etName = null;
    target.etLastName = null;
    target.spGender = null;
    target.spDocumentType = null;
    target.bnAceptar = null;
    target.cbContractorInsurance = null;
  }
}
