package e.i.a.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public class ContactLoader {
	
// Variables
	/** The {@link android.content.ContentResolver} to query information */
	public ContentResolver resolver;
	public Cursor cursor;
	
	/** Holds the id of the current Contact that has been loaded */
	public String contactId;
	
	
/**
 * <pre>
 * ContactLoader constructor.
 * 
 * This class is used to load information about a {@link Contact}
 * given a URI. It goes through the ContentResolver of the Application.
 * </pre>
 */
	public ContactLoader () {
		resolver = Application.instance.getContentResolver();
	}
	
	
	
/**
 * <pre>
 * Gets the {@link Contact} from the ContentResolver of the
 * Application. A Contact is only returned when at least one
 * email address has been found for it.
 * </pre>
 * @param resultUri - the URI to use to load contact information from
 * @return the {@link Contact} that has been loaded, or null
 */
	public Contact loadContact (Uri resultUri) {
		Contact contact = null;
		
		// A null projection returns every column, so the later lookups of _ID, DISPLAY_NAME,
		// LOOKUP_KEY, the photo URI and HAS_PHONE_NUMBER all read from this one cursor. contactId
		// is overwritten on every call.
		cursor = resolver.query(resultUri, null, null, null, null);
		
		if (cursor != null) {
			
			// Load the Contact information
			if (!cursor.moveToFirst()) return contact;
			
			int index			= cursor.getColumnIndex (ContactsContract.Contacts._ID);
			contactId 			= cursor.getString (index);
			String displayName 	= cursor.getString (cursor.getColumnIndex (ContactsContract.Contacts.DISPLAY_NAME));
			String lookupKey 	= cursor.getString (cursor.getColumnIndex (ContactsContract.Contacts.LOOKUP_KEY));
			String BMPPPhoto 	= cursor.getString (cursor.getColumnIndex (ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
			
			/**
			 * CONTACT EMAILS
			 */
			
			// The workers for querying the same ContentProvider again
			Cursor eCursor = null;
			String columnEmail = ContactsContract.CommonDataKinds.Email.DATA1;
			// The contact id is bound through the selection arguments against this placeholder
			// rather than joined into the string.
			final String CONTACT_ID = ContactsContract.Data.CONTACT_ID + " = ?";
			
			// Stores the accumulated emails and the primary one
			EmailBucket emails;
			
			String[] whereNameParams = new String[] { contactId };
			eCursor = resolver.query (ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, CONTACT_ID, whereNameParams, null);
			
			if (eCursor != null) {
				
				emails = new EmailBucket (null);
				
				while (eCursor.moveToNext()) {
					
					String addr	 		= eCursor.getString (eCursor.getColumnIndex (columnEmail));
					
					// Check to see if the email address is primary
					int isPrimary 		= eCursor.getInt(eCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.IS_PRIMARY));
					boolean isPrimaryB;
					
					if (isPrimary > 0) {
						isPrimaryB = true;
					}
					else {
						isPrimaryB = false;
					}
					
					if (addr != null) {
						// Duplicates are dropped and first-seen order is kept, so index 0 is the
						// earliest row returned.
						if (!emails.addresses.contains(addr)) {
							emails.addresses.add(addr);
						}
						if (isPrimaryB) {
							// When several rows are flagged primary, the last one read wins.
							emails.primary = addr;
						}
					}
					
				}
				eCursor.close();
				
				// set the default email address to the first one found in the list
				if (emails.primary == null && !emails.addresses.isEmpty()) {
					emails.primary = emails.addresses.get(0);
				}
				
			}
			else {
				emails = null;
			}
			
			/**
			 * CONTACT PHONE NUMBERS
			 */
			PhoneBucket phones;
			
			// Get the list of phones for the contact
			String columnPhone = ContactsContract.CommonDataKinds.Phone.DATA1;
			int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
			// Phones are queried only when HAS_PHONE_NUMBER is positive. Otherwise phones stays
			// null and the contact gets no phone fields.
			if (hasPhoneNumber > 0) {
				
				String displayPhoneNumber;
				
				String[] p_whereNameParams = new String[] { contactId };
				eCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, CONTACT_ID, p_whereNameParams, null);
				
				phones = new PhoneBucket (null);
				
				while (eCursor.moveToNext()){
					
					String phoneNumber 	= eCursor.getString(eCursor.getColumnIndex(columnPhone));
					int phoneType 		= eCursor.getInt(eCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.IS_PRIMARY));
					boolean phoneTypeB;
					
					if (phoneType > 0) {
						phoneTypeB = true;
					}
					else {
						phoneTypeB = false;
					}
					
					boolean validPhoneNumber = false;
					if (!TextUtils.isEmpty(phoneNumber)) {
						// Length is measured before hyphens are stripped, so separators count
						// toward the minimum of 10. For example "555-1234" is 8 characters and is
						// dropped.
						if (phoneNumber.length() >= 10) {
							Matcher matcher = Patterns.PHONE.matcher(phoneNumber);
							validPhoneNumber = matcher.matches();
						}
					}
					
					if (validPhoneNumber) {
						// Only hyphens are removed, so "555-123-4567" is stored as "5551234567".
						// Deduplication compares these stripped forms.
						displayPhoneNumber = phoneNumber.replace("-", "");
					}
					else {
						displayPhoneNumber = null;
					}
							
					if (displayPhoneNumber != null) {
						if (!phones.numbers.contains(displayPhoneNumber)) {
							phones.numbers.add(displayPhoneNumber);
						}
						if (phoneTypeB) {
							phones.primary = displayPhoneNumber;
						}
					}
					
				}
				
				eCursor.close();
				
				// set the default phone number to the first one found in the list
				if (phones.primary == null && !phones.numbers.isEmpty()) {
					phones.primary = phones.numbers.get(0);
				}
				
			}
			else {
				phones = null;
			}
			
			
			// The primary contact to return
			if (emails != null && emails.addresses != null && !emails.addresses.isEmpty() && emails.primary != null) {
				contact = new Contact();
				contact.androidId		= contactId;
				contact.androidLookupKey= lookupKey;
				contact.firstName 		= displayName;
				// The whole display name goes into firstName, and lastName is always null here.
				contact.lastName		= null;
				contact.bmpPhoto 		= BMPPPhoto;
				
				// set the emails
				contact.emails			= emails.addresses;
				contact.defaultEmail	= emails.primary;
				
				// set the Recipients
				ArrayList<Recipient> recipients = new ArrayList<Recipient> ();
				if (emails.addresses != null) {
					for (String email : emails.addresses) {
						
						// Grab the language
						String lang = Locale.getDefault().getLanguage();
						// Any language outside these five falls back to "en", so "it" becomes
						// "en". The test is a substring match, not an equality check.
						if (!lang.contains("es") && !lang.contains("en") && !lang.contains("fr") && !lang.contains("pt") && !lang.contains("de")) {
							lang = "en";
						}
						recipients.add(new Recipient(email, "email", lang));
						
					}
				}
				contact.recipients		= recipients;
				
				// set the phone numbers
				if (phones != null) {
					// The list can be empty with a null primary when no number passed validation.
					contact.phoneNumbers		= phones.numbers;
					contact.defaultPhoneNumber	= phones.primary;
				}
				
			}
		}
		
		return contact;
	}
	
	
	/** Collects the phone numbers of a contact and the primary one */
	private final class PhoneBucket {
		
		public List<String> numbers = new ArrayList<String> ();
		public String primary = null;
		
		/**
		 * The argument is ignored, and callers pass null.
		 */
		public PhoneBucket (ContactArgument argument) {}
		
	}
	
	/** Collects the email addresses of a contact and the primary one */
	private final class EmailBucket {
		
		public List<String> addresses = new ArrayList<String> ();
		public String primary = null;
		
		public EmailBucket (ContactArgument argument) {}
		
	}
	
}
