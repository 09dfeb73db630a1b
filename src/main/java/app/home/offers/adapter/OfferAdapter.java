/*
 * Feeds a RecyclerView with the items of one block. onCreateViewHolder inflates an offer row
 * inside an OfferViewHolder, and onBindViewHolder fills it with the block title, the item name,
 * the lounge terminal, the stars and the image. The block's service type decides how stars are
 * shown, and a "mixed" block uses each item's own type. Every bound row gets an OfferClickListener
 * holding this adapter and the item, so the listener and location given here decide where a tap
 * leads.
 */
package app.home.offers.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.SectionLocation;

import app.home.section.SectionBinder;
import app.home.sections.MegaScreenView;
import app.session.AppUtils;
import app.util.ActivityUtils;
import app.util.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class OfferAdapter extends RecyclerView.Adapter {

    /**
     * OfferClickListener reads block, listener and location directly from these fields when a row
     * is tapped.
     */
    public Block block;
    public Context context;
    public MegaScreenView listener;
    public SectionLocation location;

    public OfferAdapter(Block block, Context context, MegaScreenView listener, SectionLocation location) {
        this.block = block;
        this.context = context;
        this.listener = listener;
        this.location = location;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the block's data list, so that list must be set before the
        // adapter is attached.
        return block.getBlockData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfferViewHolder finalViewHolder = (OfferViewHolder) holder;
        BlockContent content;
        // A failed lookup is logged and replaced by a default-constructed BlockContent, so the row
        // is still bound and the bind does not abort.
        try {
            content = block.getBlockData().get(position);
        } catch (Exception e) {
            e.printStackTrace();
            content = new BlockContent();
        }
        if (content != null && block != null) {

            finalViewHolder.getBlockTitle().setText(block.getTitle());
            finalViewHolder.offerTitle.setText(content.getName());

            // The subtitle shows the lounge terminal, or is cleared when none is present.
            if (content.getmLoungeTerminal() != null) {
                finalViewHolder.getOfferSubTitle().setText(content.getmLoungeTerminal());
            } else {
                finalViewHolder.getOfferSubTitle().setText("");
            }
            String serviceType = block.getServiceType();
            // mixed blocks take the service type of each item
            if (!AppUtils.isEmpty(serviceType) && serviceType.equals("mixed")) {
                serviceType = content.mServiceType;
            }
            // A type outside the five listed leaves the stars row untouched, so it keeps whatever
            // visibility an earlier bind of this recycled holder gave it. Hotels are rated by
            // category, activities by activity stars.
            switch (serviceType) {

                case "hotels":
                    SectionBinder.showRating(content.getmCategory(), finalViewHolder.star1, finalViewHolder.star2, finalViewHolder.star3, finalViewHolder.star4, finalViewHolder.star5, finalViewHolder.starsLayout);
                    break;
                case "activities":
                    SectionBinder.showRating(content.getmActivityStars(), finalViewHolder.star1, finalViewHolder.star2, finalViewHolder.star3, finalViewHolder.star4, finalViewHolder.star5, finalViewHolder.starsLayout);
                    break;
                case "lounges":
                case "cars":
                case "web_view":
                    finalViewHolder.starsLayout.setVisibility(View.GONE);
                    break;
            }

            // The image load starts only for a non-empty URL. Otherwise any pending load is
            // cancelled and the image view is cleared.
            if (!ActivityUtils.isEmpty(content.getmUrlImage())) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(content.getmUrlImage());
                // DiskCacheStrategy.ALL keeps both the original and the transformed image in
                // Glide's disk cache, so rebinding a row can reuse them.
                ViewUtils.applyOptions(ViewUtils.createOptions(), DiskCacheStrategy.ALL, requestBuilder, 0.5f).into(finalViewHolder.getOfferImage());
            } else {
                // Clearing cancels any load still pending on this recycled view, so an image
                // started for an earlier item cannot arrive after the view is reset.
                Glide.with(context).clear(finalViewHolder.getOfferImage());
                finalViewHolder.getOfferImage().setImageDrawable(null);
            }

            // A new listener is set on every bind, so a tap always refers to the item this row
            // currently shows.
            finalViewHolder.getMainLayout().setOnClickListener(new OfferClickListener(this, content));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewUtils.inflate(parent, R.layout.adapter_offer_item, parent, false);
        OfferViewHolder viewHolder = new OfferViewHolder(itemView);
        return viewHolder;
    }
}
