/*
 * Click handler set on a product-feature row by ProductFeaturesAdapter; a click passes the stored
 * holder to ProductFeatureViewHolder.getListener.
 */
package productfeatures.adapter;

import android.view.View;

import com.belbeto.tracker.ui.productfeatures.adapter.ProductFeatureViewHolder;

public class ProductFeatureClickListener implements View.OnClickListener {

    /**
     * A new listener is built on every bind, so this is the holder of the row just bound.
     */
    public final ProductFeatureViewHolder holder;

    /**
     * Constructor
     */
    public ProductFeatureClickListener(final ProductFeatureViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ProductFeatureViewHolder.getListener(holder);
    }
}
