/*
 * Holds one item view of a horizontal document list. ButterKnife binds its type label, id label
 * and image, and both labels get the Roboto Medium font from the app's assets.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.documents.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class HorizontalRecyclerViewDocumentsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.document_type) public TextView documentType;
    @BindView(R.id.document_id) public TextView documentId;
    @BindView(R.id.document_image) public ImageView documentImage;


    public HorizontalRecyclerViewDocumentsViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The font file is read from assets each time a holder is built. The context is used only
        // for that asset lookup.
        Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        documentType.setTypeface(medium);
        documentId.setTypeface(medium);
    }
}
