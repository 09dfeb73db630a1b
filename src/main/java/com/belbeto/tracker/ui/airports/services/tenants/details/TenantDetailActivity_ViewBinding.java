/*
 * Assigns the eight view fields of a TenantDetailActivity from views found by id in a source view,
 * and sets them all back to null on unbind.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import us.feras.mdv.MarkdownView;

public class TenantDetailActivity_ViewBinding implements Unbinder {
  public TenantDetailActivity target;

  public TenantDetailActivity_ViewBinding(TenantDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another type, which makes every
    // one of these views mandatory in the layout.
    target.tenantImg = Utils.findRequiredViewAsType(source, R.id.tenant_img, "field 'tenantImg'", ImageView.class);
    target.tenantName = Utils.findRequiredViewAsType(source, R.id.tenant_name, "field 'tenantName'", TextView.class);
    target.tenantDescription = Utils.findRequiredViewAsType(source, R.id.tenant_description, "field 'tenantDescription'", MarkdownView.class);
    target.airportSectors = Utils.findRequiredViewAsType(source, R.id.tenant_airport_sectors, "field 'airportSectors'", TextView.class);
    target.tenant_url = Utils.findRequiredViewAsType(source, R.id.tenant_url, "field 'tenant_url'", TextView.class);
    target.tenantRecyclerView = Utils.findRequiredViewAsType(source, R.id.tenant_sector_recycler_view, "field 'tenantRecyclerView'", RecyclerView.class);
    target.promotionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tenant_promotions_recycler_view, "field 'promotionsRecyclerView'", RecyclerView.class);
    // separator_tenant is fetched without a type check because its field is a plain View.
    target.separator_tenant = Utils.findRequiredView(source, R.id.separator_tenant, "field 'separator_tenant'");
  }

  @Override
  public void unbind() {
    TenantDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at once with
    // IllegalStateException instead of nulling the fields of an already released activity again.
    this.target = null;

    target.tenantImg = null;
    target.tenantName = null;
    target.tenantDescription = null;
    target.airportSectors = null;
    target.tenant_url = null;
    target.tenantRecyclerView = null;
    target.promotionsRecyclerView = null;
    target.separator_tenant = null;
  }
}
