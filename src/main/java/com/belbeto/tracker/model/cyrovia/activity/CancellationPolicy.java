/*
 * Holds the cancellation penalties that Gson parses and turns them into display text, one line per
 * penalty, with labels taken from the app's string resources.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.content.Context;

import com.belbeto.tracker.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancellationPolicy {

    @SerializedName("cancellation_penalties")
    @Expose
    public List<CancellationPenalty> cancellationPenalties = null;

    public CancellationPolicy() {
    }


    /**
     * Builds one line per penalty, each ending in a newline. Example: units 24, offset hours,
     * value 50 and basis percent give the deadline label, then ": 24 hours - ", then the penalty
     * label, then ": 50 percent". An empty list returns null. The list, each deadline and penalty,
     * and each unitsFromCheckIn are expected to be non-null.
     */
    public static String getFormattedCancellationPolicy(Context context, CancellationPolicy cancellationPolicy) {
        String formattedPolicy = "";
        List<CancellationPenalty> cancellationPenalties = cancellationPolicy.cancellationPenalties;
        if (cancellationPenalties.isEmpty()) {
            return null;
        }
        for (CancellationPenalty cancellationPenalty : cancellationPenalties) {
            Deadline deadline = cancellationPenalty.deadline;
            Penalty penalty = cancellationPenalty.penalty;
            // A 0 is replaced by the no-show text and written back into the Deadline, so the model
            // keeps that text after this call.
            if (deadline.unitsFromCheckIn.equals("0")) {
                deadline.unitsFromCheckIn = context.getString(R.string.no_show);
            }
            formattedPolicy = (new StringBuilder(formattedPolicy)).append(String.format("%s: %s %s - %s: %s %s\n", context.getString(R.string.deadline), deadline.unitsFromCheckIn, deadline.offsetUnit, context.getString(R.string.penalty), penalty.value, penalty.basisType)).toString();
        }
        return formattedPolicy;
    }

    @Override
    public String toString() {
        return (new StringBuilder("CancellationPolicy{"))
                .append("cancellationPenalties=").append(cancellationPenalties)
                .append('}')
                .toString();
    }
}
