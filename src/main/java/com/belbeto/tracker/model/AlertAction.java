/*
 * Pairs an action string with a name; Alert keeps a list of these.
 */
package com.belbeto.tracker.model;

import com.google.gson.annotations.Expose;

public class AlertAction {

    @Expose
    public String action;
    @Expose
    public String name;

}
