/*
 * Wraps a Person so it can travel in a Parcel, using Parceler's IdentityCollection to give each
 * Person an integer key within one write or read pass. write emits the key and, the first time a
 * Person is seen, its eleven fields. read does the reverse and returns the same instance when a
 * key repeats. writeToParcel and createFromParcel each start a fresh IdentityCollection, and write
 * and read must keep one field order.
 */
package com.belbeto.tracker.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Person$$Parcelable implements Parcelable, ParcelWrapper<Person> {

    public Person person$$0;

    public Person$$Parcelable(Person person) {
        this.person$$0 = person;
    }

    @Override
    public Person getParcel() {
        return person$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Person$$Parcelable.write(person$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Person person, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a Person not yet seen in this identityMap; otherwise only its key
        // is written and the fields are not repeated.
        int identity = identityMap.getKey(person);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the Person and returns the new key. That key is written ahead of the
            // fields so read can register the result under the same number.
            parcel.writeInt(identityMap.put(person));
            parcel.writeString(person.birthday);
            parcel.writeString(person.twitter);
            parcel.writeString(person.gender);
            // The boolean goes out as 1 or 0; read treats only 1 as true.
            parcel.writeInt(person.isLoggedUser ? 1 : 0);
            parcel.writeString(person.mobile);
            parcel.writeString(person.last_name);
            parcel.writeString(person.language);
            parcel.writeInt(person.id);
            parcel.writeInt(person.user);
            parcel.writeString(person.first_name);
            parcel.writeString(person.email);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Parcelable.Creator<Person$$Parcelable>() {

        @Override
        public Person$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level read starts with a fresh IdentityCollection, just as writeToParcel does.
            return new Person$$Parcelable(Person$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Person$$Parcelable[] newArray(int size) {
            return new Person$$Parcelable[size];
        }
    };

    public static Person read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();


        // When identityMap.getKey(identity) is true, no field data follows. The Person then comes from
        // identityMap, or reading stops with ParcelerRuntimeException if identityMap.isReserved(identity)
        // holds.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Person) identityMap.get(identity);
            }
        }
        // A slot is reserved and the new, still empty Person is stored in it before the fields are
        // read. After the last field the Person is also stored under the identity read from the
        // parcel, so a later occurrence of that key returns this instance.
        int position = identityMap.reserve();
        int i = position;
        Person person = new Person();
        identityMap.put(i, person);
        person.birthday = parcel.readString();
        person.twitter = parcel.readString();
        person.gender = parcel.readString();
        person.isLoggedUser = parcel.readInt() == 1;
        person.mobile = parcel.readString();
        person.last_name = parcel.readString();
        person.language = parcel.readString();
        person.id = parcel.readInt();
        person.user = parcel.readInt();
        person.first_name = parcel.readString();
        person.email = parcel.readString();
        identityMap.put(identity, person);
        return person;
    }
}
