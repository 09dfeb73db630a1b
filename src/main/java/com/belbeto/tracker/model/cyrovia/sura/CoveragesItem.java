package com.belbeto.tracker.model.cyrovia.sura;

/**
 * Gson model of one item of ResponseCoverages. No caller reads its content.
 */
public class CoveragesItem {

    public CoveragesItem() {
    }
}
