/*
 * One group in the cars list: either a category's cars with its name, image URL and passenger and
 * luggage maximums, or a footer marker with no data.
 */
package app.carrental.search;

import com.belbeto.tracker.model.cyrovia.car.Car;

import java.util.List;

public class CategoryItem {
    public List<Car> cars;
    public String categoryName;
    public String imageUrl;
    public String maxPassengers;
    public String maxLargeBags;
    public String maxSmallBags;
    public boolean isFooter;

    /**
     * Limits are stored as strings, ready for TextView.setText; for example, maxPassengers 5
     * becomes "5".
     */
    public CategoryItem(List<Car> carList, String categoryName, String imageUrl, CategoryLimits categoryLimits) {
        this.cars = carList;
        this.categoryName = categoryName;
        this.imageUrl = imageUrl;
        this.maxPassengers = String.valueOf(categoryLimits.maxPassengers);
        this.maxLargeBags = String.valueOf(categoryLimits.maxLargeBags);
        this.maxSmallBags = String.valueOf(categoryLimits.maxSmallBags);
        this.isFooter = false;
    }

    /**
     * Footer form: every field is null and isFooter is true, so getChildCount sees null cars and
     * reports none.
     */
    public CategoryItem() {
        this.cars = null;
        this.categoryName = null;
        this.imageUrl = null;
        this.maxPassengers = null;
        this.maxLargeBags = null;
        this.maxSmallBags = null;
        this.isFooter = true;
    }

    /**
     * The counters start at 0 and only grow, so a category without numeric values shows "0".
     */
    static class CategoryLimits {
        public int maxPassengers;
        public int maxLargeBags;
        public int maxSmallBags;

        public CategoryLimits() {}
    }
}
