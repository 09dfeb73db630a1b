/*
 * Shows PolicyDetail rows in a RecyclerView, each bound to a PolicyActiveFinishedViewHolder with
 * client name, status, provider and price. setPolicies replaces the list and redraws every row.
 * Call setClickListener before rows are created, because each holder gets the listener when it is
 * created.
 */
package app.sura.policy.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.adapter.PolicyActiveFinishedViewHolder;

import app.ui.base.ItemClickListener;

import app.util.ViewUtils;

import java.util.List;

public class PolicyActiveAdapter extends RecyclerView.Adapter {

    private List<PolicyDetail> policies;
    private ItemClickListener clickListener;

    public void setPolicies(List<PolicyDetail> policies) {
        this.policies = policies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so rows are drawn only after setPolicies runs.
        return policies == null ? 0 : policies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PolicyActiveFinishedViewHolder vh = (PolicyActiveFinishedViewHolder) holder;
        // Binding is skipped when the list is null or empty.
        if(policies == null || policies.isEmpty()) return;
        PolicyDetail policy = policies.get(position);
        vh.itemView.getContext().getResources();
        vh.client_name.setText(policy.client_name);
        vh.status.setText(policy.status);
        vh.provider.setText(policy.provider);
        // The currency plus a space is the price prefix. For example, a currency of "USD" gives
        // "USD ", and ViewUtils.setPriceText then writes the price after it.
        ViewUtils.setPriceText(new StringBuilder().append(policy.currency).append(" "), policy.price, vh.price);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layoutIdForListItem = R.layout.item_recyclerview_policy_active_finished;
        View view = ViewUtils.inflate(viewGroup, layoutIdForListItem, viewGroup, false);
        return new PolicyActiveFinishedViewHolder(view, clickListener);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
