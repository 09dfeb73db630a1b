/*
 * Holds the two viewer lists of a viewer-creation reply, created and linked, read by Gson and
 * exposed through plain getters and setters.
 */
package com.belbeto.tracker.model.cyrovia.Trips.viewer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Viewers {

    /**
     * Both lists start as null, not empty, so a reply that lacks the created or linked key leaves
     * null for callers to check.
     */
    @SerializedName("created")
    @Expose
    public List<CreatedItem> created = null;
    @SerializedName("linked")
    @Expose
    public List<LinkedItem> linked = null;

    public List<CreatedItem> getCreated() {
        return created;
    }

    public List<LinkedItem> getLinked() {
        return linked;
    }

    public void setCreated(List<CreatedItem> created) {
        this.created = created;
    }

    public void setLinked(List<LinkedItem> linked) {
        this.linked = linked;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Viewers{")
                .append("created = '")
                .append(created).append('\'')
                .append(",linked = '")
                .append(linked).append('\'')
                .append("}")
                .toString();
    }
}
