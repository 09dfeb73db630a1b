package app.cyrovia.activities.adapter;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * One section of the adapter: a category with its activities, an airport header with only
 * airportLabel set, or a progress footer with no data. The flags choose the section view type.
 */
public class ActivityGroup {
    public boolean isFooter;
    public boolean isAirportHeader;
    public String categoryName;
    public List<CyroviaActivity> activities;
    public String airportLabel;

    public ActivityGroup(String categoryName, List<CyroviaActivity> activities) {
        this.categoryName = categoryName;
        this.activities = activities;
        this.airportLabel = null;
        this.isAirportHeader = false;
        this.isFooter = false;
    }

    public ActivityGroup() {
        this.categoryName = null;
        this.activities = null;
        this.airportLabel = null;
        this.isAirportHeader = false;
        this.isFooter = false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GroupedActivitiesWrapper{")
                .append("categoryName='")
                .append(categoryName)
                .append('\'')
                .append(", activities=")
                .append(activities)
                .append('}');
        return sb.toString();
    }

    /**
     * A header section has null activities, so the adapter gives it zero items.
     */
    public static ActivityGroup createHeader(String airportLabel) {
        ActivityGroup header = new ActivityGroup();
        header.airportLabel = airportLabel;
        header.isAirportHeader = true;
        return header;
    }

    /**
     * Retorna una lista de objetos ActivityGroup a partir de un
     * diccionario de categorías y cada una de sus actividades lo cual representa
     * la lista de actividades de un aeropuerto...
     *
     * @param categoryGroups diccionario de categorías como claves y cada una de
     *                       sus actividades lo cual representa la lista de
     *                       actividades de un aeropuerto
     * @return lista de objetos ActivityGroup a partir de un
     * diccionario de categorías y cada una de sus actividades lo cual representa
     * la lista de actividades de un aeropuerto
     */
    public static List<ActivityGroup> groupByCategory(TreeMap<String, List<CyroviaActivity>> categoryGroups) {
        ArrayList<ActivityGroup> groups = new ArrayList<>();

        // TreeMap keys iterate in ascending order, so sections come out sorted by category key,
        // not by name.
        for (String categoryId : categoryGroups.keySet()) {
            List<CyroviaActivity> activityList = categoryGroups.get(categoryId);
            // The section title comes from the first activity. Each list in the map must therefore
            // be non-empty, or this line throws.
            String categoryName = activityList.get(0).category.categoryName;

            ActivityGroup group = new ActivityGroup(categoryName, activityList);
            groups.add(group);
        }

        return groups;
    }
}
