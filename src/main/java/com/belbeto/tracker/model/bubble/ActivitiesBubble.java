/*
 * Holds one activity selection as public fields with plain getters and setters: the clicked
 * CyroviaActivity, its images, a request id, a date range, two flags and several search strings.
 */
package com.belbeto.tracker.model.bubble;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.Image;

import java.io.Serializable;
import java.util.List;

/**
 * ActivitiesBubble$$Parcelable reads and writes these public fields directly in its own fixed
 * order. A new field is not carried in a parcel until both its write and its read handle it.
 */
public class ActivitiesBubble implements Serializable
{
    public CyroviaActivity activityClicked;
    /**
     * May be null, and the parcel form keeps null distinct from an empty list.
     */
    public List<Image> images;
    public String requestId;
    public boolean isMegaScreen;

    public String destinationIds;
    public String dateFrom;
    public String dateTo;
    public boolean hotDeals;
    public String serviceTypes;
    public String language;
    public String name;

    /**
     * Leaves every field at its default, null or false. ActivitiesBubble$$Parcelable.read starts
     * from this instance before it fills the fields.
     */
    public ActivitiesBubble ()
    {

    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show in the
     * bubble. All other fields stay null or false.
     */
    public ActivitiesBubble (CyroviaActivity clicked, List<Image> incomingImages)
    {
        this.activityClicked = clicked;
        this.images = incomingImages;
    }

    /**
     * Sets only the clicked activity, and images stays null.
     */
    public ActivitiesBubble (CyroviaActivity clicked)
    {
        this.activityClicked = clicked;
    }


    public boolean isMegaScreen()
    {
        return isMegaScreen;
    }

    public void setMegaScreen(boolean megaScreen)
    {
        isMegaScreen = megaScreen;
    }


    public CyroviaActivity getActivityClicked()
    {
        return activityClicked;
    }

    public void setActivityClicked(CyroviaActivity activityClicked)
    {
        this.activityClicked = activityClicked;
    }

    public List<Image> getImages()
    {
        return images;
    }

    public void setImages(List<Image> images)
    {
        this.images = images;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public String getDestinationIds()
    {
        return destinationIds;
    }

    public void setDestinationIds(String destinationIds)
    {
        this.destinationIds = destinationIds;
    }

    public String getDateFrom()
    {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public String getDateTo()
    {
        return dateTo;
    }

    public void setDateTo(String dateTo)
    {
        this.dateTo = dateTo;
    }

    public boolean isHotDeals()
    {
        return hotDeals;
    }

    public void setHotDeals(boolean hotDeals)
    {
        this.hotDeals = hotDeals;
    }

    public String getServiceTypes()
    {
        return serviceTypes;
    }

    public void setServiceTypes(String serviceTypes)
    {
        this.serviceTypes = serviceTypes;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
