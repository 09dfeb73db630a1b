/*
 * Binds lateral menu items to rows, each with a name, an optional remote icon and a click handler.
 * A click on a row goes through LateralMenuItemClickListener, which routes it back to the
 * HomeMenuView passed to this adapter.
 */
package app.home2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.LateralMenuItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class LateralMenuAdapter extends RecyclerView.Adapter
{
    public ArrayList<LateralMenuItem> items;

    public Context context;

    public HomeMenuView listener;

    public LateralMenuAdapter(ArrayList<LateralMenuItem> items, Context context, HomeMenuView listener)
    {
        super();
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        LateralMenuViewHolder holder = (LateralMenuViewHolder) viewHolder;

        LateralMenuItem item;

        // An index outside the list falls back to an empty item, so the row still binds and still
        // gets a click handler.
        try
        {
            item  = items.get(i);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            item = new LateralMenuItem();
        }

        holder.nameText.setText(item.name);

        // Icons load through Glide with full disk caching. Items without a URL skip loading, and
        // load errors are only printed.
        if(item.urlImage != null)
        {
            try
            {
                com.bumptech.glide.RequestBuilder<Drawable> request =  com.bumptech.glide.Glide.with(this.context)
                .load(item.urlImage)
                .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                request.thumbnail(0.5f);
                request.into(holder.iconView);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // set click listener
        holder.layout.setOnClickListener( new LateralMenuItemClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent so the row gets the right layout params, but not attached,
        // because the RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_afiliate_horizontal_menu_item, viewGroup, false);

        return new LateralMenuViewHolder(view);
    }
}
