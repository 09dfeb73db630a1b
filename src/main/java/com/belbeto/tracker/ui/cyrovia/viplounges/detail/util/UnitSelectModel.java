/*
 * Holds one selected unit: its type label, its price per unit, and how many units were chosen. The
 * payment screen passes a map of these between activities through Parceler. The Parcelable wrapper
 * rebuilds each one with the empty constructor and the three setters, in the order type, price,
 * count.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.util;

public class UnitSelectModel {

    public String unitType;
    public float priceUnit;
    public int numerUnitSelected ;

    public UnitSelectModel(String unitType, float priceUnit, int numerUnitSelected) {
        this.unitType= unitType;
        this.priceUnit = priceUnit;
        this.numerUnitSelected = numerUnitSelected;
    }

    //empty constructor for parceler:
    public UnitSelectModel(){

    }

    public int getNumerUnitSelected() {
        return numerUnitSelected;
    }

    public float getPriceUnit() {
        return priceUnit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setNumerUnitSelected(int numerUnitSelected) {
        this.numerUnitSelected = numerUnitSelected;
    }

    public void setPriceUnit(float priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
