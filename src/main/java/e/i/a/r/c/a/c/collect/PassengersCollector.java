/*
 * Walks RecyclerView positions 0 to count-1 and writes what was entered back into the Passenger
 * objects. A passenger row copies names and phones, and the addition rows after it copy their
 * values into that passenger's passengerAdditions. Each passenger row takes the next passenger in
 * list order, makes that passenger's additions current and resets the per-kind indices. For
 * example, rows Passenger, Text, Numeric, Passenger, Text fill text 0 and numeric 0 of the first
 * passenger, then text 0 of the second. Only holders implementing Validatable are read.
 */
package e.i.a.r.c.a.c.collect;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAdditions;
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.NumericRangeAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.PassengerViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TextAdditionViewHolder;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.TrueFalseAdditionViewHolder;

import e.i.a.r.c.a.c.selection.Validatable;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the values entered in the passenger view holders and in the numeric,
 * numeric range, true/false and text addition view holders that follow each
 * of them back into the passengers.
 */
public final class PassengersCollector implements Collector<List<Passenger>> {

    public RecyclerView recyclerView;
    /**
     * Upper bound on the adapter positions visited.
     */
    public int count;

    /**
     * Cursors into the current passenger's per-kind addition lists, set back to 0 at each
     * passenger row.
     */
    public int numericIndex;
    public int numericRangeIndex;
    public int trueFalseIndex;
    public int textIndex;
    /**
     * Advances by one per passenger row and starts at 0 only when the instance is created.
     */
    public int passengerIndex;
    /**
     * A new list holding the caller's Passenger objects, so the writes in collect change those
     * same objects.
     */
    public List<Passenger> passengers;

    /**
     * Creates a new instance of {@link PassengersCollector}.
     * @param recyclerView main recycler view.
     * @param count number of positions to look at in the recycler view.
     * @param passengers passengers to collect the additions into.
     */
    public PassengersCollector(RecyclerView recyclerView, int count, List<Passenger> passengers) {
        this.recyclerView = recyclerView;
        this.count = count;

        // Null or empty input leaves passengers null, which makes collect return null.
        if (passengers != null && !passengers.isEmpty()) {
            this.passengers = new ArrayList<>();
            this.passengers.addAll(passengers);
        }
    }

    /**
     * Starts the recycler view iteration.
     * @return {@link #passengers} containing all the collected data, or null
     *         when there are no passengers or no recycler view.
     */
    public Object collect() {
        if (passengers == null || recyclerView == null) {
            return null;
        }

        // Stays null until the first passenger row, so addition rows before any passenger row are
        // ignored. Rows after a passenger whose passengerAdditions is null are ignored too.
        CyroviaActivityAdditions additions = null;

        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);

            if (holder instanceof Validatable) {
                if (holder instanceof PassengerViewHolder) {
                    PassengerViewHolder pvholder = (PassengerViewHolder) holder;

                    // Passenger rows are matched to passengers in order of appearance. More
                    // passenger rows than passengers makes get throw IndexOutOfBoundsException.
                    Passenger passenger = this.passengers.get(passengerIndex);
                    additions = passenger.passengerAdditions;

                    Passenger p = pvholder.getPassenger();

                    // Only the two names and the two phone numbers are copied, and other Passenger
                    // fields keep their values.
                    passenger.firstName = p.firstName;
                    passenger.lastName = p.lastName;
                    passenger.homePhone = p.homePhone;
                    passenger.mobilePhone = p.mobilePhone;

                    passengerIndex++;

                    // The reset sends this passenger's first row of each kind to entry 0 of its
                    // own lists.
                    numericIndex = 0;
                    numericRangeIndex = 0;
                    trueFalseIndex = 0;
                    textIndex = 0;
                } else

                if (additions != null) {
                    if (holder instanceof NumericAdditionViewHolder) {
                        NumericAdditionViewHolder naholder = (NumericAdditionViewHolder) holder;

                        List<NumericAddition> list = additions.numericAdditions;
                        // A missing or empty list skips the row without advancing the index.
                        if (list == null || list.isEmpty()) {
                            continue;
                        }

                        list.get(numericIndex).value = naholder.getNumericAddition().value;

                        numericIndex++;
                    } else

                    if (holder instanceof NumericRangeAdditionViewHolder) {
                        NumericRangeAdditionViewHolder nraholder = (NumericRangeAdditionViewHolder) holder;

                        List<NumericRangeAddition> list = additions.numericRangeAdditions;
                        if (list == null || list.isEmpty()) {
                            continue;
                        }

                        NumericRangeAddition nraddition = list.get(numericRangeIndex);
                        NumericRangeAddition osnraaddition = nraholder.getNumericRangeAddition();

                        // Range rows copy both bounds as well as the value.
                        nraddition.value = osnraaddition.value;
                        nraddition.minValue = osnraaddition.minValue;
                        nraddition.maxValue = osnraaddition.maxValue;

                        numericRangeIndex++;
                    } else

                    if (holder instanceof TrueFalseAdditionViewHolder) {
                        TrueFalseAdditionViewHolder tfaholder = (TrueFalseAdditionViewHolder) holder;

                        List<TrueFalseAddition> list = additions.trueFalseAdditions;
                        if (list == null || list.isEmpty()) {
                            continue;
                        }

                        list.get(trueFalseIndex).value = tfaholder.toAddition().value;

                        trueFalseIndex++;
                    } else

                    if (holder instanceof TextAdditionViewHolder) {
                        TextAdditionViewHolder taholder = (TextAdditionViewHolder) holder;

                        List<TextAddition> items = additions.textAdditions;
                        if (items == null || items.isEmpty()) {
                            continue;
                        }

                        items.get(textIndex).value = taholder.toAddition().value;

                        textIndex++;
                    }
                }
            }
        }

        return passengers;
    }
}
