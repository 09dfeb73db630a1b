package e.i.a.contacts;

import android.os.AsyncTask;

import com.belbeto.tracker.model.contacts.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks a contact up by its default email off the main thread; the callback gets a list holding
 * it, or an empty list.
 */
public class LoadByEmailTask extends AsyncTask<Void, Void, List<Contact>> {

	public final ContactRepository repository;
	public final String email;
	public final ContactRepository.ContactsCallback callback;

	public LoadByEmailTask (ContactRepository repository, String email, ContactRepository.ContactsCallback callback) {
		this.repository = repository;
		this.email = email;
		this.callback = callback;
	}

	@Override
	protected List<Contact> doInBackground (Void... params) {
		List<Contact> contacts = new ArrayList<Contact> ();
		Contact contact = repository.getByDefaultEmail (email);
		if (contact != null) {
			contacts.add (contact);
		}
		return contacts;
	}

	@Override
	protected void onPostExecute (List<Contact> contacts) {
		callback.onContactsLoaded (contacts);
	}
}
