/*
 * Shows a list of airport sectors as rows, each with a terminal name, a level line, an optional
 * phone icon and an optional map image. RecyclerView asks getItemCount, then onCreateViewHolder
 * inflates a row and wraps it in a ViewHolder, and onBindViewHolder has that holder's bind fill
 * the row from sectors at the given position. The clickListener field is read only when a holder
 * is created, so it has to be set before rows are made. The phone icon's click handler is a
 * TenantItemClickListener built around the holder.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Sector;

import app.session.ImageLoader;
import app.airport.tenants.details.adapter.TenantItemClickListener;
import app.util.ViewUtils;

import java.util.List;

public class TenantRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder skips binding.
     */
    public List<Sector> sectors;
    public SectorClickListener clickListener;

    public Context context;

    public TenantRecyclerViewAdapter(Context context, List<Sector> sectors) {
        this.sectors = sectors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ViewUtils.inflate(parent, R.layout.item_recyclerview_tenant_sector, parent, false);
        // The listener is captured at creation, so a later change to clickListener does not reach
        // holders that already exist.
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (sectors != null)
            viewHolder.bind(sectors, position);

    }

    @Override
    public int getItemCount() {
        return (sectors == null) ? 0 : sectors.size();
    }



    public interface SectorClickListener {

        void onItemClick(View view, int position);
    }

    /**
     * Non-static inner class, so bind can read the adapter's context to load the level string.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sector_name)
        public TextView sector_name;
        @BindView(R.id.tv_nivel_sector)
        public TextView tv_nivel_sector;
        @BindView(R.id.phone_sector)
        public ImageView phone_sector;
        @BindView(R.id.map_content)
        public LinearLayout map_content;
        @BindView(R.id.tenant_map)
        public ImageView tenant_map;
        public SectorClickListener clickListener;

        public ViewHolder(View v, SectorClickListener clickListener) {
            super(v);
            // Fills the @BindView fields from the row view; they are null until this runs.
            ButterKnife.bind(this, v);
            this.clickListener = clickListener;
        }

        public void bind(List<Sector> sectors, int position) {

            // The position must be within sectors, or get throws IndexOutOfBoundsException.
            Sector sector = sectors.get(position);

            // The terminal name is written only when a terminal is present; otherwise the view is
            // cleared.
            if (sector.terminal != null && !sector.terminal.isEmpty()) {
                sector_name.setText(sector.terminal);
            } else {
                sector_name.setText("");
            }
            // If the level string reads "Level", nivel is 2 and sector is "B", the line becomes
            // "Level 2 - B"; a null nivel or sector prints as "null".
            tv_nivel_sector.setText(String.format("%s %s - %s", context.getString(R.string.level), sector.nivel, sector.sector));

            // A contactId of -1 hides the phone icon. Both branches set visibility because
            // recycled rows keep the state left by their previous sector.
            if(sector.contactId == -1){
                phone_sector.setVisibility(View.GONE);
            } else {
                phone_sector.setVisibility(View.VISIBLE);
                phone_sector.setOnClickListener(new TenantItemClickListener(this));
            }

            // The map block shows only for a non-empty image address; when it is hidden, the image
            // view keeps whatever an earlier bind loaded.
            if(sector.imageMap != null && !sector.imageMap.isEmpty()) {
                map_content.setVisibility(View.VISIBLE);
                Log.e("TenantRecycler", sector.imageMap);
                ImageLoader.load(sector.imageMap, this.tenant_map);
            }else{
                map_content.setVisibility(View.GONE);
            }
        }
    }
}
