/*
 * Image-load callback for a category header: onSuccess does nothing, and onImageReady sets the
 * given TextDrawable on the holder's category image view.
 */
package app.cyrovia.cars.search;

import com.belbeto.tracker.ui.cyrovia.cars.search_result.holders.CategoryHeaderViewHolder;

import com.amulyakhare.textdrawable.TextDrawable;
import images.loader.ImageLoadCallback;

public class CategoryImageCallback implements ImageLoadCallback {

    public final CategoryHeaderViewHolder holder;
    public final TextDrawable drawable;

    public CategoryImageCallback(CategoryHeaderViewHolder holder, TextDrawable drawable) {
        this.holder = holder;
        this.drawable = drawable;
    }

    /**
     * Left empty, so a successful load changes nothing here and only onImageReady touches the
     * view.
     */
    @Override
    public void onSuccess() {

    }

    @Override
    public void onImageReady() {
        holder.categoryImage.setImageDrawable(drawable);
    }
}
