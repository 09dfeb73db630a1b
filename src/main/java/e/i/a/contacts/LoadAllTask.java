package e.i.a.contacts;

import android.os.AsyncTask;

import com.belbeto.tracker.model.contacts.Contact;

import java.util.List;

/**
 * Reads the contacts off the main thread (getAllSorted) and hands them to the callback on it.
 */
public class LoadAllTask extends AsyncTask<Void, Void, List<Contact>> {

	public final ContactRepository repository;
	public final String orderBy;
	public final ContactRepository.ContactsCallback callback;

	public LoadAllTask (ContactRepository repository, String orderBy, ContactRepository.ContactsCallback callback) {
		this.repository = repository;
		this.orderBy = orderBy;
		this.callback = callback;
	}

	@Override
	protected List<Contact> doInBackground (Void... params) {
		return repository.getAllSorted (orderBy);
	}

	@Override
	protected void onPostExecute (List<Contact> contacts) {
		callback.onContactsLoaded (contacts);
	}
}
