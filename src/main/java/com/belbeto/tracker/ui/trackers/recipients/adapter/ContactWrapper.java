/*
 * Pairs a Contact with a selection flag and two int indexes; FromContact leaves both indexes at 0
 * and the contact unselected.
 */
package com.belbeto.tracker.ui.trackers.recipients.adapter;

import com.belbeto.tracker.model.contacts.Contact;

public class ContactWrapper {
    public int contactIndex;
    public int favoriteIndex;
    public Contact contact;
    public boolean isSelected;

    public static ContactWrapper FromContact(Contact c) {
        ContactWrapper wrapper = new ContactWrapper();
        wrapper.contact = c;
        wrapper.isSelected = false;
        return wrapper;
    }
}
