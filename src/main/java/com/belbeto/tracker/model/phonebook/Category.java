/*
 * Stores categories in the categories table, keyed by a unique remote_id from the server, and can
 * also be read from JSON. The static helpers run Select or Delete queries directly against that
 * table, and each single-row lookup returns null when nothing matches. sortByTranslation orders a
 * list in memory instead of querying the table.
 */
package com.belbeto.tracker.model.phonebook;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Table(name = "categories", id = "_id")
public class Category extends Model {

    @Expose
    @Column(name = "remote_id", unique = true)
    @SerializedName("id")
    public int remote_id;

    @Expose
    @Column(name = "category")
    public String category;

    @Expose
    @Column(name = "logo")
    public String logo;

    @Expose
    @Column(name = "name")
    public String name;

    public Category() {}

    /**
     * Sets all four fields; key becomes remote_id.
     */
    public Category(int key, String category, String logo, String name) {
        this.remote_id = key;
        this.category = category;
        this.logo = logo;
        this.name = name;
    }

    /**
     * Removes every row of the categories table.
     */
    public static void deleteAll() {
        new Delete().from(Category.class).execute();
    }

    /**
     * If exist return object otherwise returns null
     */
    public static Category isStored(Category category) {
        // category must be non-null; only its remote_id is used.
        return new Select().from(Category.class).where("remote_id = ?", category.remote_id).executeSingle();
    }

    /**
     * Matches the category column against the given text; the name column is not searched.
     */
    public static Category getByName(String name) {
        return new Select().from(Category.class).where("category = ?", name).executeSingle();
    }

    /**
     * Returns the stored row with this remote_id, or null.
     */
    public static Category checkIfExistById(int id) {
        Category existing = new Select().from(Category.class).where("remote_id = ?", id).executeSingle();
        if (existing != null)
            return existing;
        else
            return null;
    }

    /**
     * Returns null both when no category matches and when the match has no logo.
     */
    public static String getLogoByName(String categoryName) {
        Category category = new Select().from(Category.class).where("category = ?", categoryName).executeSingle();
        if (category != null && category.logo != null)
            return category.logo;
        else
            return null;
    }

    public static ArrayList<Category> getAll() {
        ArrayList<Category> items = new ArrayList<>();
        items.addAll(new Select().from(Category.class).execute());
        return items;
    }

    /**
     * Sort by name, ignoring case
     */
    public static void sortByTranslation(List<Category> categories) {
        // Sorts the given list in place, so the list must be modifiable; nothing is returned.
        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category a, Category b) {
                // A null category or a null name compares as equal to the other side.
                if (a == null || a.name == null || b == null || b.name == null)
                    return 0;
                // Case is ignored, so "alpha" sorts before "Beta". A case-sensitive comparison
                // would put "Beta" (B is 66) before "alpha" (a is 97).
                return (a.name.compareToIgnoreCase(b.name));
            }
        });
    }


}
