/*
 * View holder for a coverage header row: binds its title text view and aligns the text to the
 * start edge.
 */
package com.belbeto.tracker.ui.cyrovia.sura.preBoking.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

public class CoverageHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_city_sura)
  public TextView tvTitle;

  public CoverageHeaderViewHolder(View view) {
    super(view);
    // Binding must come before the next line, because tvTitle stays null until ButterKnife fills
    // it.
    ButterKnife.bind(this, view);
    tvTitle.setGravity(Gravity.START);
  }
}
