/*
 * Reports a click on a policy row to the holder's listener, passing the row's adapter position.
 */
package app.policy.list.click;

import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.list.holder.PolicyListViewHolder;

public class PolicyClickListener implements View.OnClickListener {

    public final PolicyListViewHolder holder;

    public PolicyClickListener(PolicyListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no listener, the click is dropped. The position can be RecyclerView.NO_POSITION
        // (-1) if the row is being removed or not yet laid out.
        if (PolicyListViewHolder.getListener(holder) != null)
            PolicyListViewHolder.getListener(holder).onErrorCode(holder.getAdapterPosition());
    }
}
