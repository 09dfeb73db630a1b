/*
 * Persists a contact as an ActiveAndroid row in the contacts table and reconciles it with other
 * contacts. getMatch finds an entry naming the same person by lookup key, default phone, default
 * email, or any shared phone or email. completeInfoWith then folds that entry's data into this
 * one, using the merge methods to append only values not yet present. All list checks rely on
 * List.contains, so strings must match exactly and recipients match by Recipient.equals. The
 * selection helpers only set or read the selected flag on this contact's recipients.
 */
package com.belbeto.tracker.model.contacts;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.ArrayList;
import java.util.List;

@Table(name = "contacts", id = "_id")
public class Contact extends Model{

    /**
     * Shared so queries can refer to the first-name column by the same name the field maps to.
     */
    public static final String FIRST_NAME_COLUMN = "first_name";

    @Column(name = "remote_id")
    public int id;

    @Column(name = "belbeto_id")
    public int belbetoId;

    @Column(name = "android_id")
    public String androidId;

    @Column(name = "android_lookup_key")
    public String androidLookupKey;

    @Column(name = FIRST_NAME_COLUMN)
    public String firstName;

    @Column(name = "last_name")
    public String lastName;

    @Column(name = "is_favorite")
    public boolean isFavorite;

    @Column(name = "bmp_photo")
    public String bmpPhoto;

    @Column(name = "myself")
    public boolean myself;

    @Column(name = "default_email")
    public String defaultEmail;

    @Column(name = "default_phone_number")
    public String defaultPhoneNumber;

    @Column(name = "default_push_code")
    public String defaultPushCode;

    @Column(name = "emails")
    public List<String> emails;

    @Column(name = "phone_numbers")
    public List<String> phoneNumbers;

    @Column(name = "recipients")
    public List<Recipient> recipients;

    @Column(name = "deleted")
    public boolean deleted;

    @Column(name= "isFcUser")
    public boolean isFcUser;


    public Contact() {}

    public Contact(String androidLookupKey, boolean myself) {
        this.androidLookupKey = androidLookupKey;
        this.myself = myself;
    }

    // Returns the first contact sharing the lookup key, a phone number or an email with this one
    public Contact getMatch(List<Contact> contacts){

        // Checks run per candidate in the order below, and the first candidate passing any check
        // wins, so list order decides between several matches. contacts must not be null or hold
        // null entries. Empty values on this contact are skipped, so two contacts without a lookup
        // key never match on it.
        for (Contact contact: contacts){

            // lookup key
            if ((!TextUtils.isEmpty(this.androidLookupKey))
                    && (this.androidLookupKey.equals(contact.androidLookupKey)))
                return contact;

            if ((!TextUtils.isEmpty(this.defaultPhoneNumber)) && (this.defaultPhoneNumber.equals(contact.defaultPhoneNumber)))
                return contact;

            if (containSomeOfThePhoneNumbers(contact.phoneNumbers))
                return contact;

            if ((!TextUtils.isEmpty(this.defaultEmail)) && (this.defaultEmail.equals(contact.defaultEmail)))
                return contact;

            if (containSomeOfTheEmails(contact.emails))
                return contact;
        }

        return null;
    }

    /**
     * Returns true as soon as one entry of phoneList is also in this contact's phoneNumbers; a
     * null list on either side gives false.
     */
    public boolean containSomeOfThePhoneNumbers(List<String> phoneList){
        if (phoneList != null) {
            for (String phoneNumber : phoneList) {
                if (isPhoneInPhoneList(phoneNumber))
                    return true;
            }
        }
        return false;
    }

    public boolean containSomeOfTheEmails(List<String> emailsList){
        if (emailsList != null) {
            for (String email : emailsList) {
                if (isEmailInEmailList(email))
                    return true;
            }
        }
        return false;
    }

    /**
     * Appends each incoming email not already held and reports whether any was added. Duplicates
     * within the input are added once, because the first copy is already in the list when the
     * second is checked: with ["a"] held, merging ["a","b","b"] yields ["a","b"] and returns true.
     * A null input changes nothing, while an empty one only replaces a null list with an empty
     * one.
     */
    public boolean mergeEmails(List<String> emails){

        boolean updated = false;

        if (emails != null) {

            if (this.emails == null) {
                this.emails = new ArrayList<>();
            }

            for (String email: emails){
                if (!isEmailInEmailList(email)){
                    this.emails.add(email);
                    updated = true;
                }
            }
        }
        return updated;
    }

    /**
     * Follows the same rules as mergeEmails, applied to phone numbers.
     */
    public boolean mergePhoneNumbers(List<String> phoneNumbers){

        boolean updated = false;

        if (phoneNumbers != null) {

            if (this.phoneNumbers == null) {
                this.phoneNumbers = new ArrayList<>();
            }

            for (String string: phoneNumbers){
                if (!isPhoneInPhoneList(string)){
                    this.phoneNumbers.add(string);
                    updated = true;
                }
            }
        }
        return updated;
    }

    public boolean mergeRecipients(List<Recipient> recipients){

        boolean updated = false;

        if (recipients != null) {

            if (this.recipients == null) {
                this.recipients = new ArrayList<>();
            }

            for (Recipient recipient: recipients){
                // contains uses Recipient.equals, so a recipient with the same gateway and
                // identity as one already held is skipped even if its id, locale or settings
                // differ. Added recipients are the caller's own objects.
                if (!this.recipients.contains(recipient)){
                    this.recipients.add(recipient);
                    updated = true;
                }
            }
        }
        return updated;
    }

    /**
     * Takes the other contact's lookup key, Android id and photo as they are, even when null.
     * Defaults are replaced only when the other contact's value is non-empty, and names are filled
     * only where this contact has none. The merge results are ignored, so this method does not
     * report whether anything changed.
     */
    public void completeInfoWith(Contact contact) {
        this.androidLookupKey = contact.androidLookupKey;
        this.androidId = contact.androidId;
        this.bmpPhoto = contact.bmpPhoto;

        mergeRecipients(contact.recipients);
        mergeEmails(contact.emails);
        mergePhoneNumbers(contact.phoneNumbers);

        if (!TextUtils.isEmpty(contact.defaultEmail))
            this.defaultEmail = contact.defaultEmail;
        if (!TextUtils.isEmpty(contact.defaultPhoneNumber))
            this.defaultPhoneNumber = contact.defaultPhoneNumber;
        if (TextUtils.isEmpty(this.firstName))
            this.firstName = contact.firstName;
        if (TextUtils.isEmpty(this.lastName))
            this.lastName = contact.lastName;
    }

    public boolean isPhoneInPhoneList(String phone){
        return phoneNumbers != null && phoneNumbers.contains(phone);
    }

    public boolean isEmailInEmailList(String email){
        return  emails != null && emails.contains(email);
    }

    /**
     * With firstName "Ann" and lastName "Lee" this gives "Ann Lee". An empty or null last name
     * returns firstName alone, which may itself be null.
     */
    public String getFullName(){
        if (!TextUtils.isEmpty(lastName)) {
            return String.format("%1$s %2$s", firstName, lastName);
        } else {
            return firstName;
        }
    }

    /**
     * Sets selected on each held recipient that equals any given one by gateway and identity. It
     * never clears a flag already set, and a null argument does nothing.
     */
    public void findAndMarkRecipientsAsSelected(ArrayList<Recipient> recipients){
        if (recipients == null)
            return;
        if ((this.recipients != null) && (!this.recipients.isEmpty()))
            for (Recipient recipient: this.recipients) {
                for (Recipient selectedRecipient: recipients){
                    if (recipient.equals(selectedRecipient))
                        recipient.selected = true;
                }
            }
    }

    public void markAllRecipientsAsSelected(){
        if ((recipients != null) && (!recipients.isEmpty()))
            for (Recipient recipient: recipients)
                recipient.selected = true;
    }

    /**
     * Returns false when there are no recipients at all.
     */
    public boolean hasAnyRecipientSelected(){
        if ((recipients != null) && (!recipients.isEmpty()))
            for (Recipient recipient: recipients)
                if (recipient.selected)
                    return true;
        return false;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", belbetoId=" + belbetoId +
                ", androidId='" + androidId + '\'' +
                ", androidLookupKey='" + androidLookupKey + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", isFavorite=" + isFavorite +
                ", bmpPhoto='" + bmpPhoto + '\'' +
                ", myself=" + myself +
                ", defaultEmail='" + defaultEmail + '\'' +
                ", defaultPhoneNumber='" + defaultPhoneNumber + '\'' +
                ", defaultPushCode='" + defaultPushCode + '\'' +
                ", emails=" + emails +
                ", phoneNumbers=" + phoneNumbers +
                ", recipients=" + recipients +
                ", deleted=" + deleted +
                '}';
    }
}
