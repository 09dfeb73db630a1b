package com.belbeto.tracker.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters, with the row holders the list rows extend.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** A row whose views are looked up by the row itself. */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A row whose views are bound from its layout when it is created. */
    public abstract static class BaseBindingViewHolder extends BaseViewHolder {
        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
