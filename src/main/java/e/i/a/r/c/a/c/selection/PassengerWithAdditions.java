/*
 * Pairs a passenger with one flat list of its additions. The constructor builds the list by
 * appending text, then numeric, then numeric range, then true/false additions from
 * passenger.passengerAdditions. The list holds the same addition objects as the passenger's lists,
 * and each kind keeps its own order. A null passengerAdditions, or a null list for one kind, adds
 * nothing, and the passenger itself must not be null.
 */
package e.i.a.r.c.a.c.selection;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAddition;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAdditions;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;

import java.util.ArrayList;
import java.util.List;

public class PassengerWithAdditions {

    public Passenger passenger;
    public List<CyroviaActivityAddition> additions;

    public PassengerWithAdditions(Passenger passenger) {
        this.passenger = passenger;
        this.additions = new ArrayList<>();

        CyroviaActivityAdditions activityAdditions = passenger.passengerAdditions;
        if (activityAdditions != null) {
            additions.clear();

            if (activityAdditions.textAdditions != null) {
                additions.addAll(activityAdditions.textAdditions);
            }
            if (activityAdditions.numericAdditions != null) {
                additions.addAll(activityAdditions.numericAdditions);
            }
            if (activityAdditions.numericRangeAdditions != null) {
                additions.addAll(activityAdditions.numericRangeAdditions);
            }
            if (activityAdditions.trueFalseAdditions != null) {
                additions.addAll(activityAdditions.trueFalseAdditions);
            }
        }
    }
}
