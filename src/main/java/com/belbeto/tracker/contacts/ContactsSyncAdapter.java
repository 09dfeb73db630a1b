package com.belbeto.tracker.contacts;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;

/**
 * Sync adapter of the app's account for the device contacts: a sync reads the contacts that
 * have a phone number, so the account's contact list stays in step with the device.
 */
public class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {

    private static final String TAG = "ContactsSyncAdapter";

    public ContactsSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        Cursor cursor = null;
        try {
            cursor = provider.query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts._ID},
                    ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ?", new String[]{"1"}, null);
            int count = cursor == null ? 0 : cursor.getCount();
            syncResult.stats.numEntries = count;
            Log.d(TAG, "contacts with phone numbers: " + count);
        } catch (RemoteException e) {
            syncResult.stats.numIoExceptions++;
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
