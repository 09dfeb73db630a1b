/*
 * Binds recommended meals into a RecyclerView. Each row shows the name, an HTML description, a
 * price text starting with pricePrefix and an image, plus a click handler that reports the meal id
 * through listener. The row layout is picked from the list size when views are created. The stored
 * Context supplies the price font from assets during binding.
 */
package app.delivery.menu.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters.RecommendedMealsViewHolder;

import app.airport.delivery.tenant.MenuByTenantItemListener;
import app.session.ImageLoader;
import app.util.ViewUtils;

import java.util.List;

public class RecommendedMealsAdapter extends RecyclerView.Adapter {

    public Context context;
    public MenuByTenantItemListener listener;
    public List<GastronomyItem> meals;
    /**
     * Text placed before every price, joined to it by one space.
     */
    public String pricePrefix;

    public RecommendedMealsAdapter(MenuByTenantItemListener listener, List<GastronomyItem> meals, String pricePrefix, Context context) {
        this.listener = listener;
        this.meals = meals;
        this.context = context;
        this.pricePrefix = pricePrefix;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never asked for a position.
        return meals != null ? meals.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedMealsViewHolder viewHolder = (RecommendedMealsViewHolder) holder;
        GastronomyItem meal = meals.get(position);
        if (meal != null) {
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            viewHolder.recommendedMealPrice.setTypeface(type);

            viewHolder.recommendedMealName.setText(meal.name);
            String description = meal.description;
            // With no description, the description view is not set on this bind.
            if (description != null) {
                // From API 24 the flags overload is used; FROM_HTML_MODE_LEGACY matches the
                // rendering of the single-argument call used on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.recommendedMealDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    viewHolder.recommendedMealDescription.setText(Html.fromHtml(description));
                }
            }

            // Example: pricePrefix "USD" and a price that prints as 9.5 give "USD 9.5".
            String priceText = pricePrefix + " " + meal.price;
            viewHolder.recommendedMealPrice.setText(priceText);
            ImageLoader.load(meal.image, viewHolder.recommendedMealImage);

            viewHolder.recommendedMealLayout.setOnClickListener(new RecommendedMealClickListener(this, meal));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A single meal gets its own layout
        if (meals != null && meals.size() > 1) {
            view = ViewUtils.inflate(parent, R.layout.adapter_recomended_meal_item, parent, false);
        } else {
            view = ViewUtils.inflate(parent, R.layout.adapter_recomended_meal_one_item, parent, false);
        }
        return new RecommendedMealsViewHolder(view);
    }
}
