/*
 * Packs an Emails holder, whose only content is a list of strings, into an Android Parcel and
 * unpacks it. The list is written as a count followed by each string, with -1 standing for a null
 * list, and read rebuilds it in the same order. Identities from an IdentityCollection let a holder
 * referenced twice in one parcel be written once and read back as the same instance.
 */
package com.belbeto.tracker.model.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class Emails$$Parcelable
    implements Parcelable, ParcelWrapper<Emails>
{

    public Emails emails$$0;
    /**
     * createFromParcel begins with a new IdentityCollection, so identity numbers only link objects
     * inside one parcel.
     */
    public static final Creator<Emails$$Parcelable> CREATOR = new Creator<Emails$$Parcelable>() {


        @Override
        public Emails$$Parcelable createFromParcel(Parcel parcel) {
            return new Emails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Emails$$Parcelable[] newArray(int size) {
            return new Emails$$Parcelable[size] ;
        }

    }
    ;

    public Emails$$Parcelable(Emails emails) {
        emails$$0 = emails;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(emails$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Emails emails, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(emails);
        if (identity != -1) {
            // already written: only its identity goes into the parcel
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(emails));
            // Null and empty lists stay distinct: null writes -1, while an empty list writes 0 and
            // no strings. For the list ["a", "b"] the stream is the identity, then 2, "a", "b".
            if (emails.emails == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(emails.emails.size());
                for (String email : emails.emails) {
                    parcel.writeString(email);
                }
            }
        }
    }

    @Override
    public Emails getParcel() {
        return emails$$0;
    }

    public static Emails read(Parcel parcel, IdentityCollection identityMap) {
        int nextIdentity = parcel.readInt();
        if (identityMap.containsKey(nextIdentity)) {
            if (identityMap.isReserved(nextIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Emails) identityMap.get(nextIdentity));
            }
        } else {
            int identity = identityMap.reserve();
            Emails emails = new Emails();
            identityMap.put(identity, emails);
            int size = parcel.readInt();
            ArrayList<String> emailList;
            // Any negative count gives back null rather than an empty list. Otherwise the
            // ArrayList is presized to the count read.
            if (size < 0) {
                emailList = null;
            } else {
                emailList = new ArrayList<String>(size);
                for (int i = 0; i < size; i++) {
                    String email = parcel.readString();
                    emailList.add(email);
                }
            }
            emails.emails = emailList;
            // Registering the finished holder under the identity taken from the parcel lets later
            // occurrences of that number return this same object.
            identityMap.put(nextIdentity, emails);
            return emails;
        }
    }

}
