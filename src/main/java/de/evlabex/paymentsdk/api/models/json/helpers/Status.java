package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

/**
 * One status line of a gateway answer: a code such as "201.0000", its text and severity.
 */
public class Status implements Serializable {

    public String code;
    public String description;
    public String severity;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSeverity() {
        return severity;
    }
}
