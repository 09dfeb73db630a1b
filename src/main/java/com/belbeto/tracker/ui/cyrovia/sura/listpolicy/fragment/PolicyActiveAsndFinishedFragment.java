/*
 * Shows one tab of policies as a list. newInstance packs the policy list, wrapped by Parceler, and
 * a tab index into the fragment's arguments. onCreateView unpacks them and sets up a reversed
 * linear layout. It then either attaches a PolicyActiveAdapter that reports row clicks back to
 * this fragment or, for a null or empty list, shows a tab-specific empty message instead. A row
 * click hands the matching policy to the hosting ListPolicyActivity.
 */
package com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.ListPolicyActivity;

import app.sura.policy.adapter.PolicyActiveAdapter;
import app.ui.base.ItemClickListener;

import java.util.List;

import org.parceler.Parcels;

public class PolicyActiveAsndFinishedFragment extends Fragment implements ItemClickListener {
    @BindView(R.id.rv_policy_list) public RecyclerView mRecyclerView;
    @BindView(R.id.tv_list_empty) public TextView tv_list_empty;
    public Bundle arguments;
    /**
     * This is the same list handed to the adapter, so an adapter position indexes it directly.
     */
    public List<PolicyDetail> policies;
    /**
     * Judging by the empty messages each tab shows, 0 is the open tab and 1 is the closed tab.
     */
    public int tabIndex;

    public PolicyActiveAdapter openAdapter;

    public PolicyActiveAsndFinishedFragment() {}

    public static PolicyActiveAsndFinishedFragment newInstance(final List<PolicyDetail> policies,
            final int tabIndex) {
        PolicyActiveAsndFinishedFragment fragment = new PolicyActiveAsndFinishedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_POLICY", Parcels.wrap(policies));
        arguments.putInt("ARG_TAB", tabIndex);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override @SuppressWarnings({ "WeakerAccess", "unused" })
    public void onItemClick(View view, int position) {
        // position comes from the adapter built over this same list, so a click on position 2
        // opens policies.get(2). The cast below requires the fragment to be hosted by
        // ListPolicyActivity.
        PolicyDetail policy = policies.get(position);
        ((ListPolicyActivity) getActivity()).openPolicyDetail(policy, tabIndex);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_policy, container, false);
        ButterKnife.bind(this, view);
        // Both keys must be present. Otherwise the view is returned with no layout manager,
        // adapter or empty message set.
        if (getArguments().containsKey("ARG_POLICY") &&
                getArguments().containsKey("ARG_TAB")) {
            arguments = getArguments();
            tabIndex = arguments.getInt("ARG_TAB");
            //noinspection unchecked
            policies = (List<PolicyDetail>) Parcels.unwrap(
                    arguments.getParcelable("ARG_POLICY"));

            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Reverse layout draws position 0 at the bottom, so the last policy in the list
            // appears at the top.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            mRecyclerView.setLayoutManager(layoutManager);

            // A tabIndex other than 0 or 1 sets neither an adapter nor an empty message, which
            // leaves a blank list.
            switch (tabIndex) {
                case 0:
                    if (policies != null && !policies.isEmpty()) {
                        // Only this tab keeps its adapter in a field. The tab-1 adapter is held
                        // only in a local variable.
                        openAdapter = new PolicyActiveAdapter();
                        openAdapter.setPolicies(policies);
                        openAdapter.setClickListener(this);
                        mRecyclerView.setAdapter(openAdapter);
                    } else {
                        tv_list_empty.setText(getString(R.string.order_open_list_empty));
                        tv_list_empty.setVisibility(View.VISIBLE);
                        // Hiding the RecyclerView leaves the empty text as the tab's only visible
                        // content.
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (policies != null && !policies.isEmpty()) {
                        PolicyActiveAdapter closeAdapter = new PolicyActiveAdapter();
                        closeAdapter.setPolicies(policies);
                        closeAdapter.setClickListener(this);
                        mRecyclerView.setAdapter(closeAdapter);
                    } else {
                        tv_list_empty.setText(getString(R.string.order_close_list_empty));
                        tv_list_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        return view;
    }
}
