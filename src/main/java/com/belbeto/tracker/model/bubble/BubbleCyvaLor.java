/*
 * Groups a lounge with its VIP images, date values, request id and category as public fields. All
 * of them except category have plain accessors.
 */
package com.belbeto.tracker.model.bubble;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a lounge, its images and a request id. BubbleCyvaLor$$Parcelable reads and writes the
 * public fields directly, so any change to them must be matched there.
 */
public class BubbleCyvaLor implements Serializable
{
    public Lounge lounge;
    public List<LoungeVipImage> loungeVipImages;
    public String requestId;
    public VipDateValues vipDateValues;
    /**
     * No constructor or accessor here sets category. It is filled only through the public field,
     * which the parcel converter reads and writes directly.
     */
    public String category;

    /**
     * BubbleCyvaLor$$Parcelable.read uses this to create an empty instance before filling the
     * fields.
     */
    public BubbleCyvaLor()
    {

    }
    /**
     * Leaves vipDateValues and category null, and stores the list as given rather than copying it.
     */
    public BubbleCyvaLor(Lounge lounge, List<LoungeVipImage> loungeVipImages, String requestId)
    {
        this.lounge = lounge;
        this.loungeVipImages = loungeVipImages;
        this.requestId = requestId;
    }

    /**
     * Leaves loungeVipImages null, which the parcel form writes as -1 rather than as an empty
     * list.
     */
    public BubbleCyvaLor(Lounge lounge,String requestId,VipDateValues vipDateValues)
    {
        this.lounge = lounge;
        this.requestId = requestId;
        this.vipDateValues = vipDateValues;
    }

    /**
     * Sets every field except category. Each argument is stored as given, so a shared list stays
     * shared.
     */
    public BubbleCyvaLor(Lounge lounge,List<LoungeVipImage> loungeVipImages,String requestId,VipDateValues vipDateValues)
    {
        this.lounge = lounge;
        this.loungeVipImages = loungeVipImages;
        this.requestId = requestId;
        this.vipDateValues = vipDateValues;
    }


    public Lounge getLounge()
    {
        return lounge;
    }

    public void setLounge(Lounge lounge)
    {
        this.lounge = lounge;
    }

    public List<LoungeVipImage> getLoungeVipImages()
    {
        return loungeVipImages;
    }

    public void setLoungeVipImages(List<LoungeVipImage> loungeVipImages)
    {
        this.loungeVipImages = loungeVipImages;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public com.belbeto.tracker.model.bubble.VipDateValues getVipDateValues()
    {
        return vipDateValues;
    }

    public void setVipDateValues(com.belbeto.tracker.model.bubble.VipDateValues vipDateValues)
    {
        this.vipDateValues = vipDateValues;
    }
}
