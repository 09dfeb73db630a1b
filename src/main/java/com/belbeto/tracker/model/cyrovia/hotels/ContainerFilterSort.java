/*
 * Holds the search, filter and sort choices of the hotel results screen in one mutable object that
 * is changed through setters or public fields. Text values start as null, page and quantity start
 * as 0 and every flag starts as false, until something sets them. The setters store values exactly
 * as given, with no checks and no links between fields. The star, board and amenity flags have
 * setters but no getters, so they can only be read through their public fields.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

/**
 * Search, filter and sort state of the hotel results screen: what the next search request sends.
 */
public class ContainerFilterSort {
    /**
     * Starts as null; nothing here sets it from another field, so it stays null until setSearchId
     * is called or the field is assigned.
     */
    public String searchId;
    public String searchExpression;
    public String locationCode;
    /**
     * Dates are held as one string, and nothing here parses or checks its content.
     */
    public String checkDates;
    public String currency;
    public String language;
    /**
     * Defaults to 0 and accepts any int, including a negative value.
     */
    public int page;
    public int quantity;
    public String orderBy;
    /**
     * Set apart from orderBy; changing one never changes the other.
     */
    public boolean containsSort;
    public boolean reverseSort;
    public boolean hotDeals;
    /**
     * Prices are strings, so no numeric range is enforced; priceMin can be larger than priceMax,
     * or either can be null.
     */
    public String priceMin;
    public String priceMax;
    /**
     * The five star flags are separate booleans, so any number of them can be true at the same
     * time.
     */
    public boolean oneStar;
    public boolean twoStar;
    public boolean theeeStar;
    public boolean fourStar;
    public boolean fiveStar;
    /**
     * onlyLodging and the meal-plan flags are not exclusive here; setting one leaves the others as
     * they were.
     */
    public boolean onlyLodging;
    public boolean breakFast;
    public boolean halfPension;
    public boolean fullBoard;
    public boolean allInclusive;
    /**
     * The amenity flags are separate booleans as well, and each one stays false until its setter
     * is called.
     */
    public boolean wiFI;
    public boolean ariConditioning;
    public boolean indoorPool;
    public boolean pets;
    public boolean airportShufle;
    public boolean PAFitness;

    /**
     * All fields keep their Java defaults until a setter runs.
     */
    public ContainerFilterSort() {
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSearchExpression() {
        return searchExpression;
    }

    public void setSearchExpression(String searchExpression) {
        this.searchExpression = searchExpression;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getCheckDates() {
        return checkDates;
    }

    public void setCheckDates(String checkDates) {
        this.checkDates = checkDates;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // No bounds check is made; the value is stored exactly as passed.
        this.page = page;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public boolean isContainsSort() {
        return containsSort;
    }

    public void setContainsSort(boolean containsSort) {
        this.containsSort = containsSort;
    }

    public boolean isReverseSort() {
        return reverseSort;
    }

    public void setReverseSort(boolean reverseSort) {
        this.reverseSort = reverseSort;
    }

    public boolean isHotDeals() {
        return hotDeals;
    }

    public void setHotDeals(boolean hotDeals) {
        this.hotDeals = hotDeals;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    /**
     * From here to the end, only setters exist, so code that needs these flags reads the public
     * fields.
     */
    public void setOneStar(boolean oneStar) {
        this.oneStar = oneStar;
    }

    public void setTwoStar(boolean twoStar) {
        this.twoStar = twoStar;
    }

    public void setTheeeStar(boolean theeeStar) {
        this.theeeStar = theeeStar;
    }

    public void setFourStar(boolean fourStar) {
        this.fourStar = fourStar;
    }

    public void setFiveStar(boolean fiveStar) {
        this.fiveStar = fiveStar;
    }

    public void setOnlyLodging(boolean onlyLodging) {
        this.onlyLodging = onlyLodging;
    }

    public void setBreakFast(boolean breakFast) {
        this.breakFast = breakFast;
    }

    public void setHalfPension(boolean halfPension) {
        this.halfPension = halfPension;
    }

    public void setFullBoard(boolean fullBoard) {
        this.fullBoard = fullBoard;
    }

    public void setAllInclusive(boolean allInclusive) {
        this.allInclusive = allInclusive;
    }

    public void setWiFI(boolean wiFI) {
        this.wiFI = wiFI;
    }

    public void setAriConditioning(boolean ariConditioning) {
        this.ariConditioning = ariConditioning;
    }

    public void setIndoorPool(boolean indoorPool) {
        this.indoorPool = indoorPool;
    }

    public void setPets(boolean pets) {
        this.pets = pets;
    }

    public void setAirportShufle(boolean airportShufle) {
        this.airportShufle = airportShufle;
    }

    public void setPAFitness(boolean PAFitness) {
        this.PAFitness = PAFitness;
    }
}
