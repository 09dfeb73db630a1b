/*
 * Represents one screen section parsed by Gson from the JSON keys title, code, location, type and
 * blocks, with lookups that pick one Block from mBlocks. getActivityBlock and getHotelBlock match
 * a fixed block code, while getBlockByType and getBlockBySectionCode match a value the caller
 * gives. All four compare case-insensitively and return the first match or null.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Section {
    @SerializedName("title")
    @Expose
    public String mTittle;
    @SerializedName("code")
    @Expose
    public String mCode;
    @SerializedName("location")
    @Expose
    public SectionLocation location;
    @SerializedName("type")
    @Expose
    public String mType;
    @SerializedName("blocks")
    @Expose
    public ArrayList<Block> mBlocks;

    public Block getActivityBlock() {
        // Reads b.mCode directly, and the scan stops at the first block whose code equals A2
        // ignoring case; otherwise it returns null.
        for (Block b : mBlocks) {
            if (b.mCode.equalsIgnoreCase("A2")) {
                return b;
            }
        }
        return null;
    }

    public Block getHotelBlock() {
        for (Block b : mBlocks) {
            if (b.mCode.equalsIgnoreCase("A1")) {
                return b;
            }
        }
        return null;
    }

    public Block getBlockByType(String type) {
        // Unlike the two fixed lookups, any exception during this scan, such as one from a null
        // mBlocks, is printed, and the method falls through to return null.
        try {
            for (Block b : mBlocks) {
                if (b.getServiceType().equalsIgnoreCase(type)) {
                    return b;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Block getBlockBySectionCode(String code) {
        // Same scan as getBlockByType, but it compares getCode(); an exception here also ends in
        // null rather than propagating.
        try {
            for (Block b : mBlocks) {
                if (b.getCode().equalsIgnoreCase(code)) {
                    return b;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getmTittle() {
        return mTittle;
    }

    public String getmCode() {
        return mCode;
    }

    public String getmType() {
        return mType;
    }

    public ArrayList<Block> getmBlocks() {
        return mBlocks;
    }

    public SectionLocation getLocation() {
        return location;
    }

    public Section() {
    }

    public void setmTittle(String mTittle) {
        this.mTittle = mTittle;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public void setmBlocks(ArrayList<Block> mBlocks) {
        this.mBlocks = mBlocks;
    }

    public void setLocation(SectionLocation location) {
        this.location = location;
    }

    /**
     * Takes the code before the title, the reverse of the field order, and leaves location null.
     */
    public Section(String mCode, String mTittle, String mType, ArrayList<Block> mBlocks) {
        this.mTittle = mTittle;
        this.mCode = mCode;
        this.mType = mType;
        this.mBlocks = mBlocks;
    }

    public Section(String mCode, String mTittle, String mType, ArrayList<Block> mBlocks, SectionLocation location) {
        this.mTittle = mTittle;
        this.mCode = mCode;
        this.mType = mType;
        this.mBlocks = mBlocks;
        this.location = location;
    }


}
