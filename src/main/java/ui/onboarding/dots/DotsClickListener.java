/*
 * Forwards a click on a dot row to the presenter obtained from its DotsViewHolder, passing the
 * clicked view and the holder's adapter position.
 */
package ui.onboarding.dots;

import android.view.View;

import com.belbeto.tracker.ui.onboarding.adapter.DotsViewHolder;

public class DotsClickListener implements View.OnClickListener {

    public final DotsViewHolder holder;

    public DotsClickListener(DotsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // While the holder has no presenter, the click is dropped.
        if (DotsViewHolder.getPresenter(holder) != null) {
            DotsViewHolder.getPresenter(holder).onItemClick(view, holder.getAdapterPosition());
        }
    }
}
