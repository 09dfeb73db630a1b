/*
 * Maps a category name to a drawable resource ID for menu icons. iconFor refills the shared static
 * map with twelve fixed entries on every call, then looks up the name, and returns -1 when it is
 * absent.
 */
package app.session;

import com.belbeto.tracker.R;

import java.util.HashMap;

public class CategoryIcons {
    public static HashMap<String, Integer> iconsByCategory
            = new HashMap<>();

    public static Integer iconFor(String category)
    {
        // Putting the same keys again replaces their values instead of adding entries, so repeated
        // calls do not grow the map.
        iconsByCategory.put("flights", R.drawable.ic_menu_flights);
        iconsByCategory.put("hotels", R.drawable.ic_menu_hotels);
        iconsByCategory.put("activities", R.drawable.ic_menu_activities);
        iconsByCategory.put("cars", R.drawable.ic_menu_cars);
        iconsByCategory.put("transfers", R.drawable.ic_menu_transfers);
        iconsByCategory.put("airports", R.drawable.ic_menu_airports);
        iconsByCategory.put("lounges", R.drawable.ic_service_hall_vips);
        iconsByCategory.put("travel_insurance", R.drawable.ic_menu_travel_insurance);
        iconsByCategory.put("tax_free", R.drawable.ic_menu_tax_free);
        iconsByCategory.put("bookings", R.drawable.ic_menu_bookings);
        iconsByCategory.put("phonebook", R.drawable.ic_menu_phonebook);
        iconsByCategory.put("contacts", R.drawable.ic_menu_contacts);

        // containsKey tells a missing name from a stored one: iconFor("hotels") returns
        // R.drawable.ic_menu_hotels, while iconFor("trains") or iconFor(null) returns -1 boxed as
        // an Integer.
        if (iconsByCategory.containsKey(category))
        {
            return iconsByCategory.get(category);
        }

        return -1;
    }
}
