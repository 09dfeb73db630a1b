/*
 * Carries the sections of the mega screen; built from a response type it has no sections, and
 * built from a list it is SUCCESS and getSectionMenus returns that same list.
 */
package com.belbeto.tracker.api.events.home;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.home.SectionMenu;

import java.util.ArrayList;

/**
 * Sections of the mega screen. sectionMenus is null in the code-only form.
 */
public class MainScreenEvent extends FCEvent {

    public final ArrayList<SectionMenu> sectionMenus;

    public MainScreenEvent(int responseType) {
        super(responseType);
        this.sectionMenus = null;
    }

    public MainScreenEvent(ArrayList<SectionMenu> sectionMenus) {
        super(SUCCESS);
        this.sectionMenus = sectionMenus;
    }

    public ArrayList<SectionMenu> getSectionMenus() {
        return sectionMenus;
    }
}
