/*
 * Binds gastronomy items into rows with name, currency and price, and an HTML description, adding
 * a food image only when the category is "A". The caller sets items and clickListener on the
 * public fields, and getItemCount treats a null list as empty.
 */
package app.airport.delivery.category.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.ui.airports.services.delivery.list_by_category.adapter.ListByCategoryViewHolder;

import app.session.ImageLoader;
import app.ui.base.ItemClickListener;

import java.util.List;

public class CategoryItemsAdapter extends RecyclerView.Adapter {

    public ItemClickListener clickListener;

    public List<GastronomyItem> items;

    public String category;

    public CategoryItemsAdapter(String category) {
        this.category = category;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ListByCategoryViewHolder h = (ListByCategoryViewHolder) holder;

        if(items !=null && !items.isEmpty()){

            GastronomyItem item = items.get(position);
            h.itemView.getContext().getResources();

            // For any other category, this code leaves the image container's visibility alone, so
            // it stays as the inflated layout sets it.
            if(category.equalsIgnoreCase("A")){
                if (item.image != null && !item.image.isEmpty()) {
                    h.content_image_food.setVisibility(View.VISIBLE);
                    ImageLoader.load(item.image, h.imgFood);
                } else {
                    h.content_image_food.setVisibility(View.GONE);
                }
            }

            if (item.name != null && !item.name.isEmpty()) {
                h.name.setText(item.name);
            } else {
                h.name.setText("");
            }

            // A missing currency leaves a leading space: price 4.5 shows " 4.5", while currency
            // EUR gives "EUR 4.5".
            String c = (item.currency !=null && !item.currency.isEmpty()) ? item.currency : "";


            h.price.setText(c + " " + item.price);

            if (item.description != null && !item.description.isEmpty()) {

                // The one-argument fromHtml is deprecated from API 24 but still parses the
                // description's HTML tags into styled text.
                @SuppressWarnings("deprecation")
                Spanned desc = Html.fromHtml(item.description);
                h.description.setText(desc);
            } else {
                h.description.setText("");
            }


        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_list_by_category, parent, false);

            // The listener is read when the holder is created, so clickListener must be set before
            // rows are made; changing it later leaves existing holders on the old one.
            return new ListByCategoryViewHolder(view, clickListener);

    }
}
