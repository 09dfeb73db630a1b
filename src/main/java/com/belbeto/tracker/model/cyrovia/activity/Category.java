/*
 * Holds a category id and name for an activity, mapped from JSON by Gson and Java-serializable. It
 * also groups activities into a map sorted by key, where the key is the lowercased category name.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Category implements Serializable {

    @Expose
    @SerializedName("categoryId")
    public String categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    public Category() {}

    public Category(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Starts from an empty TreeMap, so the category keys come out in natural string order.
     */
    public static TreeMap<String, List<CyroviaActivity>> getActivitiesGroupedByCategory(List<CyroviaActivity> activities) {
        TreeMap<String, List<CyroviaActivity>> mappedCategoriesAndActivities = new TreeMap<>();
        getActivitiesGroupedByCategory(mappedCategoriesAndActivities, activities);
        return mappedCategoriesAndActivities;
    }

    /**
     * Adds each activity to the list under its lowercased category name and creates the list the
     * first time a name is seen. It returns the same map it was given, so existing entries are
     * kept and appended to. Activities with no category, or a category with no name, are skipped.
     * Example: activities with categories Tours, tours, Food and null give {food:[third],
     * tours:[first, second]}. The activities list must not be null, or the loop throws.
     */
    public static TreeMap<String, List<CyroviaActivity>> getActivitiesGroupedByCategory(TreeMap<String, List<CyroviaActivity>> mappedCategoriesAndActivities, List<CyroviaActivity> activities) {


        for (CyroviaActivity activity : activities) {
            String categoryName = activity.category == null || activity.category.categoryName == null ? null : activity.category.categoryName.toLowerCase();
            if(categoryName == null){
                continue;
            }

            List<CyroviaActivity> activityList = mappedCategoriesAndActivities.get(categoryName);
            if(activityList == null){
                mappedCategoriesAndActivities.put(categoryName, new ArrayList<CyroviaActivity>());
            }

            mappedCategoriesAndActivities.get(categoryName).add(activity);
        }

        return mappedCategoriesAndActivities;

    }

    @Override
    public String toString() {
        return "Category{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                '}';
    }
}
