/*
 * Screen layout data that Gson fills from JSON: a template code, header, name, logo image, blocks,
 * lateral menu items, numeric id and airport. The KEY_ constants hold fixed code strings.
 * getBlockBySectionCode finds a block by its code, and isFlyers tests whether both airport and
 * name are missing. The accessors for blocks, id and airport are the ones Screen$$Parcelable
 * calls.
 */
package com.belbeto.tracker.model.screen;

import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Screen {
    public static final String KEY_CLASSIC = "CLASSIC";

    public static final String KEY_PP1 = "PP1";
    public static final String KEY_PP2 = "PP2";
    public static final String KEY_PP3 = "PP3";

    public static final String KEY_BUTTON_1 = "BUTTON1";
    public static final String KEY_BUTTON_2 = "BUTTON2";

    public static final String KEY_MIX1 = "MIX1";

    public static final String KEY_BLOCK_1 = "A1";
    public static final String KEY_BLOCK_2 = "A2";
    public static final String KEY_BLOCK_3 = "A3";
    public static final String KEY_BLOCK_4 = "A4";
    public static final String KEY_BLOCK_5 = "A5";
    public static final String KEY_BLOCK_6 = "A6";
    public static final String KEY_BLOCK_7 = "A7";
    public static final String KEY_BLOCK_8 = "A8";
    public static final String KEY_BLOCK_9 = "A9";
    public static final String KEY_BLOCK_10 = "A10";
    public static final String KEY_BLOCK_11 = "A11";
    public static final String KEY_BLOCK_12 = "A12";
    public static final String KEY_BLOCK_13 = "A13";
    public static final String KEY_BLOCK_14 = "A14";

    public static final String KEY_HEADER1 = "h1";
    public static final String KEY_HEADER2 = "h2";

    @Expose
    @SerializedName("menu")
    public ArrayList<LateralMenuItem> menu;

    @Expose
    @SerializedName("header")
    public String header;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("blocks")
    public ArrayList<Block> blocks;

    /**
     * Boxed, so an absent id stays null, and the parcel format keeps that null.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * Bound to the JSON key type, not template.
     */
    @Expose
    @SerializedName("type")
    public String template;

    @Expose
    @SerializedName("airport")
    public AirportScreen airport;

    /**
     * Bound to the JSON key image.
     */
    @Expose
    @SerializedName("image")
    public String imageLogo;

    /**
     * Scans blocks in order and returns the first whose code equals inputCode ignoring case, so a1
     * matches A1. A null list, a null block, or a block with a null code before the match throws
     * inside the try. That prints the trace and returns null; no match also returns null.
     */
    public Block getBlockBySectionCode(final String inputCode) {
        try {
            for (Block currentBlock : blocks) {
                if (currentBlock.getCode().equalsIgnoreCase(inputCode)) {
                    return currentBlock;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public ArrayList<Block> getBlocks() {
        return blocks;
    }

    public void setBlocks(final ArrayList<Block> inputBlocks) {
        blocks = inputBlocks;
    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer inputId) {
        id = inputId;
    }

    /**
     * True only when both airport and name are null; a screen with a name but no airport gives
     * false.
     */
    public boolean isFlyers() {
        return (
            (airport == null)
            && (name == null)
        );
    }

    public AirportScreen getAirport() {
        return airport;
    }

    public void setAirport(final AirportScreen inputAirport) {
        airport = inputAirport;
    }
}
