package e.i.a.contacts;

import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;
import com.activeandroid.query.Select;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Manages the contacts of {@code Contact}
 *
 */
public class ContactRepository {
	
	public interface ContactsCallback {
		void onContactsLoaded (List<Contact> contacts);
	}
	
	
	/**
	 * Only rows with deleted = 0 are returned, so soft-deleted contacts are excluded.
	 */
	public List<Contact> getAll () {
		return new Select().from (Contact.class)
			.where ("deleted = ?", 0)
			.execute();
	}
	
	/**
	 * Flattens the emails of all non-deleted contacts. Addresses shared by several contacts appear
	 * once per contact.
	 */
	public ArrayList<String> getAllEmails () {
		ArrayList<String> recipients = new ArrayList<String> ();
		
		List<Contact> contacts = getAll();
		if (!contacts.isEmpty()) {
			for (Contact contact : contacts) {
				List<String> emails = contact.emails;
				if (emails != null && !emails.isEmpty()) {
					for (String email : contact.emails) {
						recipients.add(email);
					}
				}
			}
		}
		
		return recipients;
	}
	
	
	/**
	 * Retrieves the favorite contacts that are not deleted
	 * 
	 * @param orderBy - the column to sort by
	 * @return
	 */
	public List<Contact> getFavorites (String orderBy) {
		// orderBy is a column name. COLLATE NOCASE makes the ordering case-insensitive.
		return new Select().from (Contact.class)
			.where ("is_favorite = ? AND deleted = ?", 1, 0)
			.orderBy (orderBy + " COLLATE NOCASE")
			.execute();
	}
	
	public List<Contact> getAllSorted (String orderBy) {
		return new Select().from (Contact.class)
			.where ("deleted = ?", 0)
			.orderBy (orderBy + " COLLATE NOCASE").execute();
	}	
	
	
	/**
	 * Retrieves the Contact marked as myself
	 * @return
	 */
	public Contact getMyself () {
		// Unlike the other queries, this one does not filter on deleted.
		return (Contact) new Select().from (Contact.class)
			.where ("myself = ?", 1)
			.executeSingle();
	}
	
	
	public void loadAllAsync (String orderBy, ContactsCallback callback) {
		AsyncTaskInstrumentation.execute (new LoadAllTask (this, orderBy, callback), new Void[0]);
	}
	
	public void loadFavoritesAsync (String orderBy, ContactsCallback callback) {
		AsyncTaskInstrumentation.execute (new LoadFavoritesTask (this, orderBy, callback), new Void[0]);
	}
	
	
	
/**
 * <pre>
 * Saves the given Contact in the database.
 * 
 * BEFORE SAVING, CHECK TO SEE IF THE CONTACT EXISTS
 * 
 * </pre>
 * @param contact
 */
	public void save (Contact contact) {
		// The lookup key identifies a contact, so a matching row is updated instead of duplicated.
		// deleted is cleared in both branches, which means saving restores a soft-deleted contact.
		final String k = contact.androidLookupKey;
		final Contact contactLookup = new Select().from (Contact.class).where ("android_lookup_key = ?", k).executeSingle();
		if (contactLookup == null) {
			
			// The contact doesn't exist, save a new one
			contact.deleted = false;
			contact.save();
			
		}
		else {
			
			// Update the contact that exists
			contactLookup.completeInfoWith (contact);
			contactLookup.deleted = false;
			contactLookup.save();
			
		}
	}

	
	/**
	 * Queries all the columns for a contact given an email
	 * @param email
	 * @return
	 */
	public Contact getByDefaultEmail (String email) {
		return new Select().from (Contact.class)
			.where ("default_email = ?", email)
			.executeSingle();
	}
	
	public void loadByEmailAsync (String email, ContactsCallback callback) {
		AsyncTaskInstrumentation.execute (new LoadByEmailTask (this, email, callback), new Void[0]);
	}
	
	
	/**
	 * Goes through the related contact objects to find a corresponding match
	 * @param recipients
	 * @return
	 */
	public List<Contact> matchRecipients (List<Recipient> recipients) {
		
		// Keyed by index into clist, so the result follows getAll order. A contact matched by
		// several recipients appears only once.
		Map<Integer, Contact> contacts = new TreeMap<Integer, Contact> ();
		final List<Contact> clist = getAll();
		
		for (Recipient recipient : recipients) {
			
			// Go through the list of contacts for a match
			int i = -1;
			// The first contact whose recipients contain this one wins, using Recipient equality.
			// Unmatched recipients add nothing.
			for (int x = 0; x < clist.size(); x++) {
				
				// We found it!
				final List<Recipient> crecipients = clist.get(x).recipients;
				if (crecipients != null && crecipients.contains(recipient)) {
					i = x;
					break;
				}
				
			}
			
			// Add the found contact from the search
			if (i != -1 && contacts.get(i) == null) {
				Contact contact = clist.get(i);
				contacts.put(i, contact);
			}
			
		}
		
		return new ArrayList<Contact> (contacts.values());
	}
	
}
