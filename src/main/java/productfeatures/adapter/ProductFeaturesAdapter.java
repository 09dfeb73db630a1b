/*
 * RecyclerView adapter that shows FeaturesItems as rows of left and right text. getItemViewType
 * picks a type from the length of textRight, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills both types the same way and loads the image at imageTag with Glide into
 * the last row only. A null list counts as empty.
 */
package productfeatures.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.features.FeaturesItems;
import com.belbeto.tracker.ui.productfeatures.adapter.ProductFeatureViewHolder;

import app.util.ViewUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ui.base.ItemClickListener;

import java.util.List;

public class ProductFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, used as given; it may be null, and the count, type and bind methods all check
     * for that.
     */
    public List<FeaturesItems> features;
    /**
     * Image source that Glide loads for the last row.
     */
    public String imageTag;
    /**
     * Handed to each ProductFeatureViewHolder that onCreateViewHolder creates.
     */
    public ItemClickListener viewHolderCallback;

    public ProductFeaturesAdapter(List<FeaturesItems> plist, String imageTag, Context context) {
        features = plist;
        this.imageTag = imageTag;
    }

    @Override
    public int getItemCount() {
        return features == null ? 0 : features.size();
    }

    @Override
    public int getItemViewType(int position) {

        Log.e("Position", position + "");

        if (features == null) {
            return 0;
        }

        // A missing value or one of up to 15 characters gives type 1, and a longer one gives type
        // 2; for example, a 12-character value gives 1 and a 20-character value gives 2.
        if (features.get(position).textRight == null || features.get(position).textRight.length() <= 15) {

            return 1;

        } else if (features.get(position).textRight.length() > 15) {

            return 2;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (features == null) {
            return;
        }

        FeaturesItems bind = features.get(position);
        // Case 1 has no statements and falls through, so both types bind the same way; only the
        // inflated layout differs.
        switch (holder.getItemViewType()) {
            case 1:

            case 2: {
                // With 4 items, only position 3 meets size == position + 1.
                boolean isLastIndex = (features.size() == position + 1);
                ProductFeatureViewHolder viewHolder = ((ProductFeatureViewHolder) holder);
                viewHolder.textLeft.setText(bind.textLeft);
                String textRight = bind.textRight;
                if (textRight != null && !textRight.isEmpty()) {
                    viewHolder.textRight.setText(bind.textRight);
                    viewHolder.textRight.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.textRight.setVisibility(View.GONE);
                }
                // only the last row shows the image
                if (isLastIndex) {
                    viewHolder.imageView.setVisibility(View.VISIBLE);
                    RequestBuilder request = Glide.with(viewHolder.context).asDrawable();
                    // set the image source on the request
                    request.load(imageTag);
                    request.apply(ViewUtils.newOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.imageView);
                } else {
                    // Holders are recycled, so a view that once showed the last row has its
                    // pending Glide load cancelled and its image cleared before it is hidden.
                    Glide.with(viewHolder.context).clear(viewHolder.imageView);
                    viewHolder.imageView.setVisibility(View.GONE);
                }
                viewHolder.itemView.setOnClickListener(new ProductFeatureClickListener(viewHolder));
            }
            break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;

        switch (viewType) {

            case 1: {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_features, parent, false);
                return new ProductFeatureViewHolder(view, viewHolderCallback);
            }

            // Type 2 and any other value, including the 0 returned for a null list, use the v2
            // layout.
            default: {
                view = LayoutInflater.from(context).inflate(R.layout.item_product_features_v2, parent, false);
                return new ProductFeatureViewHolder(view, viewHolderCallback);
            }
        }

    }
}
