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

import e.d.b.a.a_2;
import e.f.a.c.b.r;
import e.f.a.c_2;
import e.f.a.g.f_2;
import e.f.a.j_2;
import e.g.n.a.d_2;

/**
 * Shows each proposal of one block as an offer card. Every row is an OfferViewHolder.
 */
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
		// A null block gives an empty list instead of a crash.
		return block != null ? block.mProposals.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Safe only because onCreateViewHolder always creates OfferViewHolder.
		OfferViewHolder viewHolder = (OfferViewHolder) holder;

		Block proposal = null;

		// An out-of-range position is logged and swallowed. The recycled holder then keeps the
		// previous row's content.
		try {
			proposal = block.mProposals.get(position);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (proposal == null) return;

		BlockContent content = proposal.getFirstContent();
		// A proposal with no content is skipped entirely, so it is neither bound nor clickable.
		if (content == null) return;

		// The header shows the parent block's title, the same on every card.
		viewHolder.getBlockTitle().setText(block.getTitle());
		viewHolder.showMore.setVisibility(View.GONE);

		// An empty or null proposal title falls back to the content name.
		if (proposal.getTitle() == null || proposal.getTitle().equalsIgnoreCase("")){
			viewHolder.offerTitle.setText(content.getName());
		} else {
			viewHolder.offerTitle.setText(proposal.getTitle());
		}

		if (content.getmLoungeTerminal() != null)
			viewHolder.getOfferSubTitle().setText(content.getmLoungeTerminal());


		// A null service type throws here, because switching on a null String fails. Unknown types
		// leave the stars layout as the recycled holder had it.
		switch (proposal.getServiceType()) {
			case "hotels": {
				showRatingFor(content.getmCategory(), viewHolder);
			}
			break;

			case "activities": {
				showRatingFor(content.getmActivityStars(), viewHolder);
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

        // When this check passes over the URL, no image is requested and the view keeps its
        // previous image.
        if (!d_2.b(content.getmUrlImage())) {

            j_2<Drawable> imageRequest = c_2.c(context).a(content.getmUrlImage());
            // request options with a placeholder drawable while the image loads
            f_2 requestOptions = (f_2) a_2.a();
            requestOptions = (f_2) requestOptions.a(R.drawable.placeholder);
            a_2.a(requestOptions, r.a, imageRequest, 0.5f)
                    .a(viewHolder.getOfferImage());

		}

		// A new listener is attached on every bind, so the click reports this row's proposal.
		viewHolder.getMainLayout().setOnClickListener(new BlockClickListener(this, proposal));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = a_2.a(parent, R.layout.adapter_offer_item, parent, false);

		RecyclerView.ViewHolder holder = new OfferViewHolder(v);

		return holder;
	}
}
