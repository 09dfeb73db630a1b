/*
 * Bundles a ResultSet of ResponseGender and a ResultSet of ResponseDocType into one object, so
 * both results can be passed together as a single value.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import com.belbeto.tracker.model.ResultSet;

public class ZipGenderDocType
{
    public ResultSet<ResponseGender> responseGender;
    public ResultSet<ResponseDocType> responseDocType;

    /**
     * Stores both references as given, with no copying and no null checks, so either may be null.
     */
    public ZipGenderDocType(ResultSet<ResponseGender> p_genderModel, ResultSet<ResponseDocType> p_docModel)
    {
        responseGender = p_genderModel;
        responseDocType = p_docModel;
    }

    public ResultSet<ResponseDocType> getResponseDocType()
    {
        return responseDocType;
    }

    public ResultSet<ResponseGender> getResponseGender()
    {
        return responseGender;
    }

    public void setResponseDocType(ResultSet<ResponseDocType> responseDocType)
    {
        this.responseDocType = responseDocType;
    }

    public void setResponseGender(ResultSet<ResponseGender> responseGender)
    {
        this.responseGender = responseGender;
    }
}
