/*
 * Gson model that pairs the screens array, held in screen as Sections, with the menu array of
 * LateralMenuItems.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SectionMenu {

    @SerializedName("screens")
    @Expose
    public ArrayList<Section> screen;
    @SerializedName("menu")
    @Expose
    public ArrayList<LateralMenuItem> menu;

}
