/*
 * Holds the views of one offer row, looked up by id once when the holder is created, so binding
 * only sets values on them. OfferAdapter reads these fields directly or through the getters, and
 * attaches an OfferClickListener to the main layout.
 */
package app.home.offers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;

public class OfferViewHolder extends RecyclerView.ViewHolder {

    public TextView offerTitle;
    public TextView offerSubTitle;
    public ImageView offerImage;
    public TextView blockTitle;
    public TextView showMore;
    /**
     * The five stars and their container go together to SectionBinder.showRating for hotel and
     * activity rows, and other types hide the container.
     */
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public LinearLayout starsLayout;
    public LinearLayout mainLayout;

    public OfferViewHolder(@NonNull View itemView) {
        super(itemView);

        offerTitle = itemView.findViewById(R.id.block_5_offer_tittle);
        offerSubTitle = itemView.findViewById(R.id.offer_sub_tittle);
        offerImage = itemView.findViewById(R.id.block_5_offer_image);
        blockTitle = itemView.findViewById(R.id.block_5_block_tittle);
        star1 = itemView.findViewById(R.id.block_5_star_1);
        star2 = itemView.findViewById(R.id.block_5_star_2);
        star3 = itemView.findViewById(R.id.block_5_star_3);
        star4 = itemView.findViewById(R.id.block_5_star_4);
        star5 = itemView.findViewById(R.id.block_5_star_5);
        // A lookup returns null if the id is missing from adapter_offer_item, and that shows up
        // only when the adapter uses the field.
        mainLayout = itemView.findViewById(R.id.block_5_main_layout);
        starsLayout = itemView.findViewById(R.id.block_5_stars_layout);
        showMore = itemView.findViewById(R.id.show_more);
    }

    public LinearLayout getMainLayout() {
        return mainLayout;
    }

    public TextView getBlockTitle() {
        return blockTitle;
    }

    public TextView getOfferSubTitle() {
        return offerSubTitle;
    }

    public ImageView getOfferImage() {
        return offerImage;
    }
}
