/*
 * Shows a list of airport service keys as rows, each with a localized label and an icon.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views with ButterKnife
 * and forwards row taps to the adapter's listener. onBindViewHolder maps the key at each position
 * to a string resource and a drawable. The items list and listener are public fields set by
 * callers, and the listener starts as null, so taps do nothing until one is assigned.
 */
package com.belbeto.tracker.ui.airports.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.util.ViewUtils;
import app.ui.base.ItemClickListener;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and has
 * to cast it to this class's ViewHolder.
 */
public class AirportServicesRecyclerViewAdapter extends RecyclerView.Adapter {
    public List<String> items;
    public ItemClickListener listener;
    public Context context;

    // data is passed into the constructor
    public AirportServicesRecyclerViewAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.listener = null;
    }

    /**
     * Non-static inner class so onClick can read the enclosing adapter's listener field at the
     * moment of the tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.image)
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row view is the click target, so a tap anywhere on the row reaches
            // onClick.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current adapter position, and the listener receives that value unchanged.
            if(listener!=null) listener.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.item_recyclerview_airport_service, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        ViewHolder holder = (ViewHolder) holder0;
        // With items null nothing is bound, which matches getItemCount reporting 0 rows in that
        // case.
        if(items!=null){
            String name;
            // A switch on a String throws NullPointerException if the element is null, and an
            // unknown key gets an empty label; some keys use differently named resources, e.g.
            // deliveries shows R.string.orders and transportations shows
            // R.string.bottom_menu_upcase_transport.
            switch(items.get(position)){
                case "hall_vips":
                    name = context.getString(R.string.hallvips);
                    break;
                case "maps":
                    name = context.getString(R.string.maps);
                    break;
                case "maps_indoor":
                    name = context.getString(R.string.maps_indoor);
                    break;
                case "regulations":
                    name = context.getString(R.string.regulations);
                    break;
                case "tenants":
                    name = context.getString(R.string.tenants);
                    break;
                case "deliveries":
                    name = context.getString(R.string.orders);
                    break;
                case "promotions":
                    name = context.getString(R.string.promotions);
                    break;
                case "wifis":
                    name = context.getString(R.string.wifi);
                    break;
                case "transportations":
                    name = context.getString(R.string.bottom_menu_upcase_transport);
                    break;
                case "parkings":
                    name = context.getString(R.string.parking);
                    break;
                default:
                    name = "";
                    break;
            }
            holder.name.setText(name);
            // The Roboto Medium typeface is created from assets again on every bind, once for each
            // row shown.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            holder.name.setTypeface(font);
            // Uses the same keys as the switch, but an unmatched key sets no drawable, so the
            // ImageView keeps whatever it showed before this bind; e.g. deliveries gets
            // ic_service_deliveries, while an unknown key keeps the old icon.
            if (items.get(position).equals("maps")) {
                holder.image.setImageResource(R.drawable.ic_service_maps);
            } else if (items.get(position).equals("maps_indoor")) {
                holder.image.setImageResource(R.drawable.ic_service_maps_indoor);
            } else if (items.get(position).equals("hall_vips")) {
                holder.image.setImageResource(R.drawable.ic_service_hall_vips);
            } else if (items.get(position).equals("regulations")) {
                holder.image.setImageResource(R.drawable.ic_service_regulations);
            } else if (items.get(position).equals("tenants")) {
                holder.image.setImageResource(R.drawable.ic_service_tenants);
            } else if (items.get(position).equals("wifis")) {
                holder.image.setImageResource(R.drawable.ic_wifi_icon);
            } else if (items.get(position).equals("transportations")) {
                holder.image.setImageResource(R.drawable.ic_service_transportations);
            } else if (items.get(position).equals("parkings")) {
                holder.image.setImageResource(R.drawable.ic_service_parkings);
            } else if (items.get(position).equals("promotions")) {
                holder.image.setImageResource(R.drawable.ic_service_promotions);
            } else if (items.get(position).equals("deliveries")) {
                holder.image.setImageResource(R.drawable.ic_service_deliveries);
            }
        }
    }


    @Override
    public int getItemCount() {

        // Zero rows when items is null; otherwise one row per key, duplicates included.
        return items==null?0:items.size();
    }

}
