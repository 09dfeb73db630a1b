/*
 * Shows tenant promotions in a RecyclerView. Each bound row gets a Roboto-Medium name, the
 * promotion's first image, an HTML-rendered description and a PromotionClickListener that reports
 * the promotion's item id through listener. The stored Context is used only to load the font from
 * the app's assets while binding.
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
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.adapters.PromotionsViewHolder;

import app.airport.delivery.tenant.MenuByTenantItemListener;
import app.session.ImageLoader;
import app.util.ViewUtils;

import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter {

    public Context context;
    public MenuByTenantItemListener listener;
    public List<TenantPromotion> promotions;

    public PromotionsAdapter(Context context, MenuByTenantItemListener listener, List<TenantPromotion> promotions) {
        this.context = context;
        this.listener = listener;
        this.promotions = promotions;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never asked for a position.
        return promotions != null ? promotions.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionsViewHolder viewHolder = (PromotionsViewHolder) holder;
        TenantPromotion promotion = promotions.get(position);
        if (promotion != null) {
            // The font is loaded from the assets folder through the stored context each time a row
            // is bound.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");

            viewHolder.promotionName.setTypeface(type);

            // Only the first URL in imageUrl is shown.
            ImageLoader.load(promotion.imageUrl.get(0), viewHolder.promotionImage);

            viewHolder.promotionName.setText(promotion.name);
            String description = promotion.description;
            // From API 24 the flags overload is used, and FROM_HTML_MODE_LEGACY gives the same
            // rendering as the single-argument call used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.promotionDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                viewHolder.promotionDescription.setText(Html.fromHtml(description));
            }

            viewHolder.promotionLayout.setOnClickListener(new PromotionClickListener(this, promotion));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.adapter_promotions_item, parent, false);
        return new PromotionsViewHolder(view);
    }
}
