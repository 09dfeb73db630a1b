/*
 * Lists delivery tenants in a RecyclerView, binding each tenant's logo, opening status, name,
 * short description and location into a ListDeliveryTenantViewHolder. The public tenants and
 * listener fields are set from outside, and the listener is handed to each holder when it is
 * created. A null tenants list shows zero rows.
 */
package list.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.ui.airports.services.delivery.list.adapter.ListDeliveryTenantViewHolder;

import app.ui.base.ItemClickListener;
import app.session.ImageLoader;

import java.util.List;

public class TenantAdapter extends RecyclerView.Adapter {

    public List<DeliveryTenant> tenants;
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return tenants == null ? 0 : tenants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderFather, int position) {

        ListDeliveryTenantViewHolder holder = (ListDeliveryTenantViewHolder) holderFather;


        if (tenants != null && !tenants.isEmpty()) {
            DeliveryTenant tenant = tenants.get(position);

            holder.itemView.getContext().getResources();

            // Without a logo, a square tile shows the upper-cased first letter of the name.
            // ColorGenerator derives its colour from the name, so a tenant keeps the same colour
            // each time. An empty name would make substring throw.
            if (tenant.logo != null && !tenant.logo.isEmpty()) {
                ImageLoader.load(tenant.logo, holder.imageTenant);
            } else {
                int color = ColorGenerator.DEFAULT.getColor(tenant.name);
                String letter = tenant.name.substring(0, 1);
                TextDrawable textDrawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRect(letter.toUpperCase(), color);
                holder.imageTenant.setImageDrawable(textDrawable);
            }


            if (tenant.open != null) {
                // For a closed tenant, the remaining time is built from zero-padded hours and
                // minutes plus a unit. For example, 2 h 5 min gives "02:05HRS", and 0 h 45 min
                // gives "00:45MIN".
                if (tenant.open.status.equalsIgnoreCase("CLOSE")) {

                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText(holder.getText2(R.string.open_in));

                    String text = "";

                    if (tenant.open.ramaining_hours > 9)
                        text = text + tenant.open.ramaining_hours;
                    else
                        text = "0" + tenant.open.ramaining_hours;

                    if (tenant.open.ramaining_minutes > 9)
                        text = text + ":" + tenant.open.ramaining_minutes;
                    else
                        text = text + ":0" + tenant.open.ramaining_minutes;

                    if (tenant.open.ramaining_hours > 0)
                        text = text + "HRS";
                    else
                        text = text + "MIN";

                    holder.ramaining.setText(text);
                } else {
                    // Any status other than CLOSE (compared case-insensitively) hides the status
                    // label and shows the open text in grey.
                    holder.status.setVisibility(View.GONE);
                    holder.ramaining.setTextColor(Color.parseColor("#BBBBBB"));
                    holder.ramaining.setText(holder.getText2(R.string.open));

                }
            } else {
                holder.status.setVisibility(View.GONE);
            }


            holder.tenant_name.setText(tenant.name);

            holder.short_description.setText(tenant.shortDescription);

            // Location comes only from the first sector of the first airport, joining its
            // non-empty terminal, level and sector with " - ". For example, terminal T1, an empty
            // level and sector B give "T1 - B". All three must be non-null strings.
            if (tenant.airports != null && tenant.airports.size() > 0) {

                if (tenant.airports.get(0).sector != null && tenant.airports.get(0).sector.size() > 0) {

                    String status = "";

                    if (!tenant.airports.get(0).sector.get(0).terminal.isEmpty())
                        status = tenant.airports.get(0).sector.get(0).terminal;

                    if (!tenant.airports.get(0).sector.get(0).level.isEmpty()) {
                        if (!status.isEmpty())
                            status = status + " - " + tenant.airports.get(0).sector.get(0).level;
                        else
                            status = status + tenant.airports.get(0).sector.get(0).level;
                    }

                    if (!tenant.airports.get(0).sector.get(0).sector.isEmpty()) {
                        if (!status.isEmpty())
                            status = status + " - " + tenant.airports.get(0).sector.get(0).sector;
                        else
                            status = status + tenant.airports.get(0).sector.get(0).sector;
                    }

                    holder.terminal_nivel_sector.setVisibility(View.VISIBLE);
                    holder.terminal_nivel_sector.setText(status);
                } else {
                    holder.terminal_nivel_sector.setVisibility(View.GONE);
                }
            } else {
                holder.terminal_nivel_sector.setVisibility(View.GONE);
            }


        }


    }

    /**
     * Every row inflates the same layout and receives the shared listener.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int r) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_food_order_gastronomy, parent, false);

        return new ListDeliveryTenantViewHolder(view, listener);
    }

}
