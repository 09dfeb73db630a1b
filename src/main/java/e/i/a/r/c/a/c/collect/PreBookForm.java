package e.i.a.r.c.a.c.collect;

/**
 * What the checkout screen asks the pre-book with: the option and date chosen on the
 * availability screen and the passenger counts (as the strings the screen received), plus the
 * optional filters the presenter copies onto the request. Fields stay null until assigned.
 */
public class PreBookForm {

    public String requestId;
    public String activityId;
    public String selectedDate;
    public String optionId;
    public String numOfAdults;
    public String numOfChildren;
    public String numOfUnits;
    public String numOfInfants;
    public String numOfYouths;
    public String numOfSeniors;
    public String locale;
    public String currency;
    public String language;
    public String startDate;
    public String endDate;
    public String minPrice;
    public String maxPrice;
    public String sortBy;
    public String sortOrder;
    public String category;

}
