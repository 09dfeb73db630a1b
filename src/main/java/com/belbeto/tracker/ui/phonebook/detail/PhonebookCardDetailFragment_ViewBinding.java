/*
 * Connects the fragment's view fields to the inflated layout and disconnects them again. The
 * constructor looks up each view by id in source, checks its type and stores it in the matching
 * target field; a missing or mistyped view raises an error naming the quoted field. unbind clears
 * every one of those fields and drops the target, so the fragment holds no views afterwards.
 */
package com.belbeto.tracker.ui.phonebook.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PhonebookCardDetailFragment_ViewBinding implements Unbinder {
  public PhonebookCardDetailFragment target;

  public PhonebookCardDetailFragment_ViewBinding(PhonebookCardDetailFragment target,
      View source) {
    this.target = target;

    // The ids match the @BindView annotations on the fragment's fields; a field bound there is
    // filled only if it has a line here, and it should also be cleared in unbind.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.categoryText, "field 'categoryText'", TextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.tagline, "field 'tagline'", TextView.class);
    target.categoryLogo = Utils.findRequiredViewAsType(source, R.id.categoryLogo, "field 'categoryLogo'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerImg, "field 'banner'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.image, "field 'logo'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", CheckBox.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", CheckBox.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", FloatingActionButton.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PhonebookCardDetailFragment target = this.target;
    // A second call finds the target already cleared by the first and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.categoryText = null;
    target.tagline = null;
    target.categoryLogo = null;
    target.banner = null;
    target.logo = null;
    target.phone = null;
    target.email = null;
    target.web = null;
    target.address = null;
    target.favorite = null;
    target.share = null;
    target.mapView = null;
    target.btnCall = null;
    target.btnChat = null;
  }
}
