/*
 * A click listener that opens the product's url with an ACTION_VIEW intent from the given
 * activity.
 */
package app.core.base.ui.productfeatures;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbeto.tracker.model.home.features.ProductFeatures;

/**
 * Info button of the product features screen: opens the product's url in the browser.
 */
public class ProductInfoButtonListener implements View.OnClickListener {

    public final Activity activity;
    public final ProductFeatures productFeatures;

    public ProductInfoButtonListener(Activity activity, ProductFeatures productFeatures) {
        this.activity = activity;
        this.productFeatures = productFeatures;
    }

    @Override
    public void onClick(View view) {
        // A null url makes Uri.parse throw. If no installed app handles the url, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(productFeatures.url)));
    }
}
