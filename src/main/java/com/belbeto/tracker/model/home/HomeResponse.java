/*
 * Holds a list of Section; unannotated, so Gson matches the JSON key mSections.
 */
package com.belbeto.tracker.model.home;

import java.util.ArrayList;

public class HomeResponse {


    public ArrayList<Section> mSections;

}
