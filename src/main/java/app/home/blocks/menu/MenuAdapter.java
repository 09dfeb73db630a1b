/*
 * Fills a RecyclerView with LateralMenuItem rows. Each row shows the item's name and, when it has
 * an image URL, an image loaded with Glide. It also gets a click listener chosen by whether the
 * actions field is set. With actions set, MenuItemClickListener sends clicks to HomeMenuView;
 * otherwise MenuItemSimpleClickListener sends them to the MegaScreenView given to the constructor.
 * Both listeners read these public fields back from the adapter when a click happens, not when the
 * row is bound.
 */
package app.home.blocks.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.ui.home.home.adapter.MenuViewHolder;

import app.util.ViewUtils;
import app.home2.HomeMenuView;
import app.home.sections.MegaScreenView;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter {

    public ArrayList<LateralMenuItem> items;

    public Context context;

    /**
     * The constructor leaves this null, so while nothing assigns it, every bound row gets the
     * simple listener.
     */
    public HomeMenuView actions;
    
    public MegaScreenView homeActions;

    public MenuAdapter(final ArrayList<LateralMenuItem> items, final Context context, final MegaScreenView homeActions) {
        this.items = items;

        this.context = context;
        
        this.homeActions = homeActions;
    }

    @Override
    public int getItemCount() {
        // Needs items to be non-null; the constructor keeps the caller's list by reference.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MenuViewHolder.
        MenuViewHolder holder2 = (MenuViewHolder) holder;

        LateralMenuItem item;

        try {
            // If the position is outside the list, a new empty LateralMenuItem is bound instead of
            // the bind failing.
            item = items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            item = new LateralMenuItem();
        }

        holder2.mOptionTittle.setText(item.name);

        if (item.urlImage != null) {
            try {
                // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on
                // disk; any exception from the Glide calls is printed and the row keeps its text.
                RequestBuilder<Drawable> request = Glide.with(context).load(item.urlImage).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
                request.thumbnail(0.5f);
                request.into(holder2.mOptionIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The listener type is fixed at bind time, so a change to actions only affects rows bound
        // afterwards.
        if (this.actions != null) {
            holder2.mOptionLayout.setOnClickListener(new MenuItemClickListener(this, item));
        } else {
            holder2.mOptionLayout.setOnClickListener(new MenuItemSimpleClickListener(this, item));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewUtils.inflate(parent, R.layout.adapter_afiliate_horizontal_menu_item, parent, false);
        return new MenuViewHolder(v);
    }

}
