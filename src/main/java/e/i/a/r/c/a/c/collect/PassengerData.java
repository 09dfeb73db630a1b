package e.i.a.r.c.a.c.collect;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityAdditions;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;

import java.util.List;

/**
 * What the checkout form collected for the booking: the contact and session values, the special
 * requests and the collected additions and passengers. Fields stay null until assigned.
 */
public class PassengerData {

    public String locale;
    public String apiKey;
    public String fcUserId;
    public String fcUserLang;
    public String fcUserName;
    public String email;
    public String phone;
    public String thumb;
    public String specialRequests;
    public CyroviaActivityAdditions activityAdditions;
    public List<Passenger> passengers;

}
