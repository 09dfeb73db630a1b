/*
 * Holds the image and text views of one facility row in a RecyclerView list, looking both up once
 * by view id when the holder is built.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class CyvaLorFacilitiesViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.facility_item_image) public ImageView facilityImage;
  @BindView(R.id.facility_item_text) public TextView facilityText;

  public CyvaLorFacilitiesViewHolder(View itemView) {
    super(itemView);
    // The two view fields are filled here, so they can be used as soon as the constructor returns.
    ButterKnife.bind(this, itemView);
  }
}
