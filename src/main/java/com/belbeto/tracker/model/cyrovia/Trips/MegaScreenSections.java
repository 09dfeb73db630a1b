/*
 * Wraps a SectionMenu list by reference, so changes the caller makes to that list show here.
 */
package com.belbeto.tracker.model.cyrovia.Trips;

import com.belbeto.tracker.model.home.SectionMenu;

import java.util.ArrayList;

public class MegaScreenSections {
    public ArrayList<SectionMenu> sections;

    public MegaScreenSections(ArrayList<SectionMenu> sections) {
        this.sections=sections;
    }
}
