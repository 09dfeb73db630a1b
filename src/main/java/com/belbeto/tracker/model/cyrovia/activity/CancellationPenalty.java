/*
 * Pairs a Penalty with its Deadline as one entry of a cancellation policy, filled by Gson from the
 * penalty and deadline keys, and either one may be null when its key is absent.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancellationPenalty {

    @SerializedName("penalty")
    @Expose
    public Penalty penalty;
    @SerializedName("deadline")
    @Expose
    public Deadline deadline;


    public CancellationPenalty() {
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CancellationPenalty{");
        sb.append("penalty=").append(penalty);
        sb.append(", deadline=").append(deadline);
        sb.append('}');
        return sb.toString();
    }
}
