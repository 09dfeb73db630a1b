/*
 * Image-load callback for a car row that ignores onSuccess and, once onImageReady fires, puts the
 * given TextDrawable into the holder's car image view.
 */
package app.cyrovia.cars.search;

import com.belbeto.tracker.ui.cyrovia.cars.search_result.holders.CarItemViewHolder;

import com.amulyakhare.textdrawable.TextDrawable;
import images.loader.ImageLoadCallback;

public class CarImageCallback implements ImageLoadCallback {
    public final CarItemViewHolder holder;
    public final TextDrawable drawable;

    public CarImageCallback(CarItemViewHolder holder, TextDrawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }

    /**
     * Left empty, so only the ready event changes the view.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onImageReady() {
        holder.carImage.setImageDrawable(drawable);
    }
}
