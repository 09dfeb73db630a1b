package com.belbeto.tracker.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout for sectioned results; the section headers scroll with their rows.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null, VERTICAL, false);
    }
}
