package app.client.core.contacts;

import android.content.Context;
import android.os.AsyncTask;

import com.belbeto.tracker.api.callbacks.belbeto.contacts.GetPersonsRequestCallback;
import com.belbeto.tracker.api.services.ContactsRestService;

/**
 * Asks the person API for the signed-in user's contacts once; the answer (or the failure) is
 * posted on the application event bus as a GetPersonsEvent.
 */
public class ContactsSyncTask extends AsyncTask<Void, Void, Void> {

    public final Context context;

    public ContactsSyncTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... voids) {
        ContactsRestService.getService().getPersons(new GetPersonsRequestCallback());
        return null;
    }
}
