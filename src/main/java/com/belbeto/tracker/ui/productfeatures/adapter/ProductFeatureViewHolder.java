/*
 * Holds the views of one feature row in the product features list, together with the row's context
 * and the click listener passed in when the holder is created.
 */
package com.belbeto.tracker.ui.productfeatures.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.ui.base.ItemClickListener;

public class ProductFeatureViewHolder extends RecyclerView.ViewHolder {

    public ItemClickListener mListener;

    @BindView(R.id.textLeft)
    public TextView textLeft;
    @BindView(R.id.textRight)
    public TextView textRight;
    @BindView(R.id.img)
    public ImageView imageView;
    public final Context context;

    public ProductFeatureViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        // Binding runs right after super, so textLeft, textRight and imageView are set before the
        // holder is used.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        mListener = listener;
    }

    /**
     * Static accessor that returns whatever listener the holder was constructed with, null
     * included.
     */
    public static ItemClickListener getListener(ProductFeatureViewHolder holder) {
        return holder.mListener;
    }
}
