/*
 * Feeds a ListView from a list of AirportMap. getView fills a reused row with the map's name and
 * either loads its image with Picasso or shows a placeholder when the map has no image URL. A null
 * list counts as empty.
 */
package com.belbeto.tracker.ui.airports.services.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportMap;

import app.airport.maps.AirportMapImageLoader;
import app.session.AppUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of the maps of one tag: the map's image and its name, in the tag's order.
 */
public class AirportServicesMapsBaseAdapter extends BaseAdapter {

    public Context context;
    public List<AirportMap> maps;

    public AirportServicesMapsBaseAdapter(Context context, List<AirportMap> maps) {
        this.context = context;
        this.maps = maps;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps ListView from asking getItem or getView for any
        // position.
        return maps == null ? 0 : maps.size();
    }

    @Override
    public Object getItem(int position) {
        return maps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the map's own id, not the position.
        return maps.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its ViewHolder
        // kept in the tag. A reused row already has one, so the findViewById lookups run once per
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_airport_map, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AirportMap map = maps.get(position);
        holder.name.setText(map.name);
        // AppUtils.isEmpty chooses between the no_image placeholder and a Picasso load; the load's
        // callback goes to AirportMapImageLoader with this adapter and the row's holder.
        if (AppUtils.isEmpty(map.imageUrl)) {
            holder.imageView.setImageResource(R.drawable.no_image);
        } else {
            Picasso.get().load(map.imageUrl).into(holder.imageView, new AirportMapImageLoader(this, holder));
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView imageView;
        public TextView name;

        public ViewHolder(View view) {
            imageView = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
        }
    }
}
