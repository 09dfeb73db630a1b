/*
 * Answers contacts queries for the tests from fixed rows. A path starting with /data/emails
 * returns the e-mail rows for the contact whose id is the first selection argument, and any other
 * path returns the single contact row. Writes change nothing.
 */
package com.belbeto.tracker.ui.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device's contacts for the tests (Robolectric has no contacts provider): one person, Luis
 * Perez, with two e-mail addresses, the second one primary, and no phone.
 */
public class DeviceContacts extends ContentProvider {

    /**
     * The contact's id, also appended to the URI the list test hands back from the pick.
     */
    static final String ID = "7";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().startsWith("/data/emails")) {
            MatrixCursor emails = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA1,
                    ContactsContract.CommonDataKinds.Email.IS_PRIMARY});
            // Email queries must pass the contact id as their first selection argument. Any other
            // id gets an empty cursor.
            if (ID.equals(selectionArgs[0])) {
                emails.addRow(new Object[]{"luis.home@example.com", 0});
                emails.addRow(new Object[]{"luis@example.com", 1});
            }
            return emails;
        }
        // Projection, selection and sort order are ignored, so every non-email query returns this
        // same single row.
        MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        contact.addRow(new Object[]{ID, "Luis Perez", "lookup-7", null, 0});
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
