/*
 * Supplies carousel images by loading the URL at each position of a given list into the carousel's
 * ImageView.
 */
package app.airport.delivery.tenant;

import android.widget.ImageView;

import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.synnapps.carouselview.ImageListener;

import app.session.ImageLoader;

import java.util.List;

public class TenantImageListener implements ImageListener {


    public final List images;

    public TenantImageListener(MenuByTenantActivity activity, List images) {
        this.images = images;
    }

    @Override
    public void setImageForPosition(int i, ImageView imageView) {

        // Each element is cast to String, so the list must hold strings; an index past its end
        // throws.
        ImageLoader.load((String) images.get(i), imageView);
    }
}
