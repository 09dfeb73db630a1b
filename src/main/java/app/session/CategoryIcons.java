package app.session;

import java.util.HashMap;

public class CategoryIcons {
    public static HashMap<String, Integer> iconsByCategory
            = new HashMap<>();

    /**
     * Refills the map on every call; put overwrites, so it always holds the same twelve entries.
     */
    public static Integer iconFor(String category)
    {
        iconsByCategory.put("flights", 2131231723);
        iconsByCategory.put("hotels", 2131231911);
        iconsByCategory.put("activities", 2131231904);
        iconsByCategory.put("cars", 2131231907);
        iconsByCategory.put("transfers", 2131231917);
        iconsByCategory.put("airports", 2131231905);
        iconsByCategory.put("lounges", 2131231919);
        iconsByCategory.put("travel_insurance", 2131231918);
        iconsByCategory.put("tax_free", 2131231915);
        iconsByCategory.put("bookings", 2131231906);
        iconsByCategory.put("phonebook", 2131231913);
        iconsByCategory.put("contacts", 2131231908);

        // An unknown or null category is not a key, so -1 is returned.
        if (iconsByCategory.containsKey(category))
        {
            return iconsByCategory.get(category);
        }

        return -1;
    }
}
