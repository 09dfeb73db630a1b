package app.contacts.list;

import com.belbeto.tracker.ui.contacts.ContactListActivity;

/**
 * This class will work as the swipe delete listener.
 */
public class SwipeDeleteListener implements SwipeToDeleteCallback.ContactSwipeListener {

    /**
     * SwipeToDeleteCallback casts its listener to this class and reads this activity.
     */
    public final ContactListActivity activity;

    public SwipeDeleteListener(ContactListActivity activity) {
        this.activity = activity;
    }
}
