/*
 * Shows a list of policies in a RecyclerView, each row bound to a PolicyListViewHolder that
 * receives the adapter's error-code listener. A null list counts as empty.
 */
package app.policy.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;
import com.belbeto.tracker.ui.insurancepolicy.list.holder.PolicyListViewHolder;

import app.util.ViewUtils;

import policy.list.ui.ErrorCodeListener;

import java.util.ArrayList;
import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter {
    public List<Policy> policies;

    /**
     * Each holder receives the value this field has when the holder is created, so set it before
     * the list first lays out.
     */
    public ErrorCodeListener listener;

    public PolicyListAdapter(List<Policy> policies) {
        this.policies = policies;
    }

    public void replacePolicies(List<Policy> policies) {
        // A null list is created on demand; otherwise the existing list is emptied and refilled in
        // place.
        if (this.policies == null) {
            this.policies = new ArrayList<>();
        }

        this.policies.clear();
        this.policies.addAll(policies);

        // Triggers a full refresh, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return policies == null ? 0 : policies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Policy policy;
        if (policies == null) {
            return;
        }

        policy = policies.get(position);
        ((PolicyListViewHolder) holder).bind(policy, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ViewUtils.inflate(parent, R.layout.policy_item, parent, false);
        return new PolicyListViewHolder(view, listener);
    }
}
