/*
 * Plain data holder grouping a label, passenger data, a pre-book, an activity detail and terms
 * text. It has no behavior.
 */
package e.i.a.r.c.a.c.collect;

import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityPreBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;

public class CyroviaSnapshot {

    public String label;
    public PassengerData passengerData;
    public AncillairesActivityPreBook preBook;
    public CyroviaActivityDetail detail;
    public String termsAndConditions;

}
