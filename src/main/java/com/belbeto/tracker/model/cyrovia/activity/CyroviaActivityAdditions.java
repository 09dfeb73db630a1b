/*
 * Groups an activity's additions into six typed lists read from JSON by Gson, and makes copies of
 * them. getCopyFrom returns null for null input; otherwise it fills a new object by calling one
 * generate method per list. Each generate method builds a new list of new addition objects with
 * fields copied one by one. The copy's lists and elements can therefore be changed without
 * touching the source's, while the field values themselves are assigned, not duplicated. A null
 * list in the source stays null in the copy.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CyroviaActivityAdditions {
    @Expose
    @SerializedName("text_additions")
    public List<TextAddition> textAdditions;

    @Expose
    @SerializedName("numeric_additions")
    public List<NumericAddition> numericAdditions;

    @Expose
    @SerializedName("numeric_range_additions")
    public List<NumericRangeAddition> numericRangeAdditions;

    @Expose
    @SerializedName("true_false_additions")
    public List<TrueFalseAddition> trueFalseAdditions;

    @Expose
    @SerializedName("pickup_additions")
    public List<PickupAddition> pickupAdditions;

    @Expose
    @SerializedName("services_additions")
    public List<ServiceAddition> servicesAdditions;

    /**
     * Sets four lists to null; pickupAdditions and servicesAdditions are not named but also start
     * null as Java field defaults, so every list begins null.
     */
    public CyroviaActivityAdditions() {
        this.textAdditions = null;
        this.numericAdditions = null;
        this.numericRangeAdditions = null;
        this.trueFalseAdditions = null;
    }

    /**
     * The order of the six calls does not matter: each reads only from the source and fills a
     * separate field of the copy.
     */
    public static CyroviaActivityAdditions getCopyFrom(CyroviaActivityAdditions additions) {
        if (additions == null) {
            return null;
        } else {
            CyroviaActivityAdditions copiedAdditions = new CyroviaActivityAdditions();

            //NumericAdditions
            copiedAdditions.numericAdditions = generateNumericAdditions(additions);

            //NumericRangeAdditions
            copiedAdditions.numericRangeAdditions = generateNumericRageAdditions(additions);

            //TextAdditions
            copiedAdditions.textAdditions = generateTextAdditions(additions);

            //TrueFalseAdditions
            copiedAdditions.trueFalseAdditions = generateTrueFalseAdditions(additions);

            //PickupAdditions
            copiedAdditions.pickupAdditions = generatePickupAdditions(additions);

            //ServicesAdditions
            copiedAdditions.servicesAdditions = generateServicesAdditions(additions);

            return copiedAdditions;
        }

    }

    /**
     * Needs a non-null additions, since it reads the field directly; getCopyFrom checks that
     * first. Only languageOptionCode, additionType and additionTypeID are copied, so any other
     * field of each new ServiceAddition keeps what its constructor gave it.
     */
    public static List<ServiceAddition> generateServicesAdditions(CyroviaActivityAdditions additions) {
        List<ServiceAddition> servicesAdditionList = null;

        if (additions.servicesAdditions != null) {
            // An empty source list gives a new empty list, not null.
            servicesAdditionList = new ArrayList<>();

            for (ServiceAddition serviceAddition : additions.servicesAdditions) {
                ServiceAddition addition = new ServiceAddition();

                addition.languageOptionCode = serviceAddition.languageOptionCode;
                addition.additionType = serviceAddition.additionType;
                addition.additionTypeID = serviceAddition.additionTypeID;

                servicesAdditionList.add(addition);
            }
        }

        return servicesAdditionList;
    }

    /**
     * Follows the same rules as the services copy, and also copies value and normalizes hotelID.
     */
    public static List<PickupAddition> generatePickupAdditions(CyroviaActivityAdditions additions) {
        List<PickupAddition> pickupAdditionList = null;

        if (additions.pickupAdditions != null) {
            pickupAdditionList = new ArrayList<>();

            for (PickupAddition pickupAddition : additions.pickupAdditions) {
                PickupAddition addition = new PickupAddition();

                // When AppUtils.isEmpty reports the hotelID empty, the copy stores null instead of
                // the original value; any other id is copied unchanged.
                addition.hotelID = AppUtils.isEmpty(pickupAddition.hotelID) ? null : pickupAddition.hotelID;
                addition.additionType = pickupAddition.additionType;
                addition.additionTypeID = pickupAddition.additionTypeID;
                addition.value = pickupAddition.value;

                pickupAdditionList.add(addition);
            }
        }

        return pickupAdditionList;
    }

    /**
     * Copies value, additionType and additionTypeID for each element; a null source list gives
     * null.
     */
    public static List<TrueFalseAddition> generateTrueFalseAdditions(CyroviaActivityAdditions additions) {
        List<TrueFalseAddition> trueFalseAdditionList = null;

        if (additions.trueFalseAdditions != null) {
            trueFalseAdditionList = new ArrayList<>();

            for (TrueFalseAddition trueFalseAddition : additions.trueFalseAdditions) {
                TrueFalseAddition addition = new TrueFalseAddition();

                addition.value = trueFalseAddition.value;
                addition.additionType = trueFalseAddition.additionType;
                addition.additionTypeID = trueFalseAddition.additionTypeID;

                trueFalseAdditionList.add(addition);
            }
        }

        return trueFalseAdditionList;
    }

    /**
     * Copies value, additionType and additionTypeID for each element, keeping the source order.
     */
    public static List<TextAddition> generateTextAdditions(CyroviaActivityAdditions additions) {
        List<TextAddition> textAdditionList = null;

        if (additions.textAdditions != null) {
            textAdditionList = new ArrayList<>();

            for (TextAddition textAddition : additions.textAdditions) {
                TextAddition addition = new TextAddition();

                addition.value = textAddition.value;
                addition.additionType = textAddition.additionType;
                addition.additionTypeID = textAddition.additionTypeID;

                textAdditionList.add(addition);
            }
        }

        return textAdditionList;
    }

    /**
     * Besides value, copies minValue and maxValue, so each copied range keeps its bounds.
     */
    public static List<NumericRangeAddition> generateNumericRageAdditions(CyroviaActivityAdditions additions) {
        List<NumericRangeAddition> numericRangeAdditionList = null;

        if (additions.numericRangeAdditions != null) {
            numericRangeAdditionList = new ArrayList<>();

            for (NumericRangeAddition numericRangeAddition : additions.numericRangeAdditions) {
                NumericRangeAddition addition = new NumericRangeAddition();

                addition.value = numericRangeAddition.value;
                addition.minValue = numericRangeAddition.minValue;
                addition.maxValue = numericRangeAddition.maxValue;
                addition.additionType = numericRangeAddition.additionType;
                addition.additionTypeID = numericRangeAddition.additionTypeID;

                numericRangeAdditionList.add(addition);
            }

        }

        return numericRangeAdditionList;
    }

    /**
     * Copies value, additionType and additionTypeID. No element is checked, so a null element in
     * the source list throws a NullPointerException when its fields are read.
     */
    public static List<NumericAddition> generateNumericAdditions(CyroviaActivityAdditions additions) {
        List<NumericAddition> numericAdditionList = null;

        if (additions.numericAdditions != null) {
            numericAdditionList = new ArrayList<>();

            for (NumericAddition numericAddition : additions.numericAdditions) {
                NumericAddition addition = new NumericAddition();

                addition.value = numericAddition.value;
                addition.additionType = numericAddition.additionType;
                addition.additionTypeID = numericAddition.additionTypeID;

                numericAdditionList.add(addition);
            }


        }

        return numericAdditionList;
    }

    /**
     * Prints all six lists, each through its own toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "CyroviaActivityAdditions{" +
                "textAdditions=" + textAdditions +
                ", numericAdditions=" + numericAdditions +
                ", numericRangeAdditions=" + numericRangeAdditions +
                ", trueFalseAdditions=" + trueFalseAdditions +
                ", pickupAdditions=" + pickupAdditions +
                ", servicesAdditions=" + servicesAdditions +
                '}';
    }
}
