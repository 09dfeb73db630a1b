package com.belbeto.tracker.model.cyrovia.Trips.viewer;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the create-viewer request: the e-mails of the new viewers.
 */
public class RequestViewer {
    @Expose
    @SerializedName("emails")
    public List<String> emails;

    public RequestViewer() {
    }

    public List<String> getEmails() {
        return emails;
    }

    public void setEmails(List<String> emails) {
        this.emails = emails;
    }
}
