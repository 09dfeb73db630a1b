/*
 * Holds and fills the views of one policy row. The constructor binds the views and keeps the
 * listener. bind writes a policy's company, number and dates into those views and sets a click
 * handler built from this holder, and getListener lets that handler reach the listener.
 */
package com.belbeto.tracker.ui.insurancepolicy.list.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.policy.Policy;

import policy.list.ui.ErrorCodeListener;
import app.policy.list.click.PolicyClickListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PolicyListViewHolder extends RecyclerView.ViewHolder {

    public ErrorCodeListener listener;
    public final Context context;

    public PolicyListViewHolder(View itemView, ErrorCodeListener listener) {
        super(itemView);

        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        context = itemView.getContext();
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.insurance_company) public TextView insuranceCompany;
    @BindView(R.id.policy_number) public TextView policyNumber;
    @BindView(R.id.cardview) public CardView content;
    @BindView(R.id.from_date) public TextView fromDate;
    @BindView(R.id.until_date) public TextView untilDate;

    public void bind(Policy policy, int position) {
        // Only even positions (0, 2, 4 and so on) get the alternate background colour.
        if ((position % 2) == 0)
            content.setBackgroundColor(ContextCompat.getColor(context, R.color.activities_list_from_to_bar_bg));

        insuranceCompany.setText(policy.insuranceCompany);
        // The number line is the label from resources followed by ": " and the value. For example,
        // label "Policy" and number "A12" give "Policy: A12".
        String numberString = context.getString(R.string.policy_number) + ": %s";
        policyNumber.setText(String.format(numberString, policy.policyNumber));
        fromDate.setText(policy.fromDate);
        untilDate.setText(policy.untilDate);

        // A new click handler is attached on every bind and replaces the previous one on a
        // recycled view.
        itemView.setOnClickListener(new PolicyClickListener(this));
    }

    public static ErrorCodeListener getListener(PolicyListViewHolder holder) {
        return holder.listener;
    }
}
