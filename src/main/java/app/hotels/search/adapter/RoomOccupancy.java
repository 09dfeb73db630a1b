/*
 * Mutable record of one room's guests, shared with the pickers and listeners that edit it in
 * place.
 */
package app.hotels.search.adapter;

import java.util.ArrayList;
import java.util.List;

public class RoomOccupancy {
    public int roomNumber;
    public int adults;
    public List<Integer> childrenAges;

    public RoomOccupancy(int roomNumber, int adults, int children) {
        this.roomNumber = roomNumber;
        this.adults = adults;
        childrenAges = new ArrayList<>();
        for (int i = 0; i < children; i++) {
            // Each child starts at age 2, so children = 3 gives [2, 2, 2].
            childrenAges.add(2);
        }
    }

    public RoomOccupancy(int roomNumber, int adults, int children, List<Integer> childAges) {
        this.roomNumber = roomNumber;
        this.adults = adults;
        // The list is kept as given, and its size, not children, is the child count.
        this.childrenAges = childAges;
    }
}
