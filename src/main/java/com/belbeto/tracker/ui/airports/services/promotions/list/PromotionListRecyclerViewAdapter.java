/*
 * Adapter that turns a list of tenant promotions into cards for a RecyclerView. Each ViewHolder
 * binds its views with ButterKnife when it is created. bind then fills in the image, title,
 * discount and short description for one promotion and attaches a PromotionClickHandler built from
 * the holder and that promotion. The listener given to setClickListener is stored on the adapter,
 * and each holder exposes the adapter through its adapter field.
 */
package com.belbeto.tracker.ui.airports.services.promotions.list;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.airport.promotions.view.PromotionClickHandler;
import app.airport.promotions.view.PromotionClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import app.util.ViewUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class PromotionListRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Null until setClickListener is called; PromotionListActivity calls it right after building
     * the adapter.
     */
    public PromotionClickListener clickListener = null;

    public Context context;

    /**
     * Kept as the list passed in; a null list is allowed and treated as empty.
     */
    public List<TenantPromotion> promotions;

    public PromotionListRecyclerViewAdapter(Context context, List<TenantPromotion> promotions){
        this.context = context;
        this.promotions = promotions;
    }

    public void setClickListener(PromotionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data exists.
        return promotions == null ? 0 : promotions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Uses the same null guard as getItemCount; with a null list the holder is left untouched.
        if(promotions != null) viewHolder.bind(promotions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_promotion_new_design, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives code that receives the holder a direct reference to the enclosing adapter, and so
         * to its listener and context.
         */
        public final PromotionListRecyclerViewAdapter adapter = PromotionListRecyclerViewAdapter.this;

        @BindView(R.id.background_promotion)
        public ImageView promotionImage;

        @BindView(R.id.promotion_title)
        public TextView promotionTitle;

        @BindView(R.id.promotion_discount)
        public TextView promotionDiscountValue;

        @BindView(R.id.promotion_description)
        public TextView promotionDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final TenantPromotion promotion) {

            // The image and title work runs only for a non-empty name. With a null or empty name,
            // a recycled holder keeps the image and title of the promotion it showed before.
            if(promotion.name != null && !promotion.name.isEmpty()) {
                // The tile colour is derived from the name, so the same name always gets the same
                // colour. The tile shows the first character upper-cased, e.g. "duty free" gives
                // "D".
                int colorTile = ColorGenerator.DEFAULT.getColor(promotion.name);
                String firstLetter = promotion.name.substring(0, 1);
                TextDrawable drawableFirst = TextDrawable.builder()
                        .buildRect(firstLetter.toUpperCase(), colorTile);

                // The letter tile is used only when there is no image URL. Otherwise only the
                // first URL is loaded through Glide, with a placeholder, the ALL disk cache
                // strategy and a 0.5 factor passed to ViewUtils.thumbnail.
                if(promotion.imageUrl != null && promotion.imageUrl.size() > 0) {
                    RequestBuilder<Drawable> glideRequest = Glide.with(context).load(Uri.parse(promotion.imageUrl.get(0)));

                    RequestOptions requestOptions = ViewUtils.createRequestOptions()
                            .placeholder(R.drawable.placeholder);

                    ViewUtils.thumbnail(requestOptions, DiskCacheStrategy.ALL, glideRequest, 0.5f)
                            .into(promotionImage);
                }
                else{
                    promotionImage.setImageDrawable(drawableFirst);
                }

                String promoTitle = "";

                // With a tenant, the tenant name and " - " are joined in front of the promotion
                // name through ViewUtils.concat. Without one, the title starts from an empty
                // string.
                if(promotion.tenant != null) promoTitle = ViewUtils.concat(promotion.tenant.name, " - ");

                promoTitle = ViewUtils.concat(promoTitle, promotion.name);

                promotionTitle.setText(promoTitle);

                // The typeface is loaded from assets on every bind.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Medium.ttf");
                promotionTitle.setTypeface(typeface);
            }

            // The discount view is set VISIBLE explicitly because a recycled holder may still be
            // GONE from an earlier promotion without a discount.
            if(promotion.discountValue != null && !promotion.discountValue.isEmpty()) {
                promotionDiscountValue.setVisibility(View.VISIBLE);
                promotionDiscountValue.setText(promotion.discountValue);
            }
            else {
                promotionDiscountValue.setVisibility(View.GONE);
            }

            promotionDescription.setText(promotion.shortDescription);

            // A new handler is attached on each bind, so a tap reports the promotion currently
            // shown in this row.
            itemView.setOnClickListener(new PromotionClickHandler(this, promotion));
        }
    }
}
