/*
 * Binds the proposals of one Block to offer cards in a RecyclerView. Each row shows the parent
 * block's title, a proposal title that falls back to the content name, a subtitle, a star rating
 * chosen by service type and an optional image. Tapping a row hands the proposal to the
 * HomeMenuView listener through BlockClickListener.
 */
package ui.home.block.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;

import app.home.section.SectionBinder;
import app.home2.HomeMenuView;
import app.home.offers.adapter.OfferViewHolder;

import app.util.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import app.session.AppUtils;

public class BlockAdapter extends RecyclerView.Adapter {

	public Context context;
	public Block block;



	public HomeMenuView listener;

	public BlockAdapter(Block block, Context context, HomeMenuView listener) {
		this.block = block;
		this.context = context;
		this.listener = listener;

	}

	@Override
	public int getItemCount() {
		// A null block yields an empty list rather than a crash.
		return block != null ? block.mProposals.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		OfferViewHolder viewHolder = (OfferViewHolder) holder;

		Block proposal = null;

		// A failed lookup is logged and leaves proposal null, so the row is skipped below; rows
		// without a first content are skipped too.
		try {
			proposal = block.mProposals.get(position);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (proposal == null) return;

		BlockContent content = proposal.getFirstContent();
		if (content == null) return;

		viewHolder.getBlockTitle().setText(block.getTitle());
		viewHolder.showMore.setVisibility(View.GONE);

		if (proposal.getTitle() == null || proposal.getTitle().equalsIgnoreCase("")){
			viewHolder.offerTitle.setText(content.getName());
		} else {
			viewHolder.offerTitle.setText(proposal.getTitle());
		}

		// The subtitle is cleared when there is no terminal value, so a recycled holder does not
		// keep text from an earlier row.
		if (content.getmLoungeTerminal() != null)
			viewHolder.getOfferSubTitle().setText(content.getmLoungeTerminal());
		else
			viewHolder.getOfferSubTitle().setText("");


		// Hotels are rated by the content category and activities by activity stars. Lounges, cars
		// and web views hide the stars, and any other type leaves starsLayout as it was.
		switch (proposal.getServiceType()) {
			case "hotels": {
				SectionBinder.showRating(content.getmCategory(), viewHolder.star1, viewHolder.star2, viewHolder.star3, viewHolder.star4, viewHolder.star5, viewHolder.starsLayout);
			}
			break;

			case "activities": {
				SectionBinder.showRating(content.getmActivityStars(), viewHolder.star1, viewHolder.star2, viewHolder.star3, viewHolder.star4, viewHolder.star5, viewHolder.starsLayout);
			}
			break;

			case "lounges": {
				viewHolder.starsLayout.setVisibility(View.GONE);
			}
			break;

			case "cars": {
				viewHolder.starsLayout.setVisibility(View.GONE);
			}
			break;

			case "web_view": {
				viewHolder.starsLayout.setVisibility(View.GONE);
			}
			break;
		}

        // The image is requested only for a non-empty URL, with a placeholder while it loads and
        // Glide's ALL disk cache strategy.
        if (!AppUtils.isNullOrEmpty(content.getmUrlImage())) {

            RequestBuilder<Drawable> imageRequest = Glide.with(context).load(content.getmUrlImage());
            // request options with a placeholder drawable while the image loads
            RequestOptions requestOptions = ViewUtils.createOptions();
            requestOptions = requestOptions.placeholder(R.drawable.placeholder);
            ViewUtils.applyOptions(requestOptions, DiskCacheStrategy.ALL, imageRequest, 0.5f)
                    .into(viewHolder.getOfferImage());

		}

		viewHolder.getMainLayout().setOnClickListener(new BlockClickListener(this, proposal));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = ViewUtils.inflate(parent, R.layout.adapter_offer_item, parent, false);

		RecyclerView.ViewHolder holder = new OfferViewHolder(v);

		return holder;
	}
}
