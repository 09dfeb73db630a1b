/*
 * Carries a RulesAndRestrictions object through an Android Parcel. It writes an identity number,
 * then a length-prefixed list of rules with each one written by Rule$$Parcelable, then the company
 * name, logo URL and company id as strings. read takes the values back in exactly that order. The
 * IdentityCollection made in writeToParcel or createFromParcel is passed into every Rule write or
 * read, so a Rule instance listed twice is serialized once and restored as one shared object.
 */
package com.belbeto.tracker.model.cyrovia.car;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class RulesAndRestrictions$$Parcelable
        implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions> {

    public com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions rulesAndRestrictions$$0;

    public RulesAndRestrictions$$Parcelable(com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions
                                                    rulesAndRestrictions$$2) {
        rulesAndRestrictions$$0 = rulesAndRestrictions$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh IdentityCollection is made for each top-level write; every Rule written below shares it.
        write(rulesAndRestrictions$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions rulesAndRestrictions$$1,
                             Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written; otherwise only the earlier identity
        // number is emitted.
        int identity = identityMap$$1.getKey(rulesAndRestrictions$$1);
        if (identity != -1) {
            parcel$$3.writeInt(identity);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(rulesAndRestrictions$$1));
            // A null rules list is written as -1 and an empty one as 0. A list of three rules
            // writes 3 and then three Rule records, and any repeated Rule among them is only an
            // identity number.
            if (rulesAndRestrictions$$1.rules == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(rulesAndRestrictions$$1.rules.size());
                for (com.belbeto.tracker.model.cyrovia.car.Rule Rule : rulesAndRestrictions$$1.rules) {
                    Rule$$Parcelable.write(Rule, parcel$$3, flags$$1, identityMap$$1);
                }
            }
            // Strings follow the list in the order name, logo URL, id, which is not the field
            // order in the model, and read depends on this sequence.
            parcel$$3.writeString(rulesAndRestrictions$$1.carCompanyName);
            parcel$$3.writeString(rulesAndRestrictions$$1.carCompanyLogoUrl);
            parcel$$3.writeString(rulesAndRestrictions$$1.carCompanyId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions getParcel() {
        return rulesAndRestrictions$$0;
    }

    public static final Creator<com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable> CREATOR
            = new Creator<com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable>() {
        @Override
        public com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions$$Parcelable[size];
        }
    };

    public static com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions read(Parcel parcel$$1,
                                                                                              IdentityCollection identityMap$$0) {
        int identity = parcel$$1.readInt();
        // An identity already in the map is a back-reference; if its slot is still reserved the
        // object is incomplete and reading stops.
        if (identityMap$$0.containsKey(identity)) {
            if (identityMap$$0.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable"
                        + " and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor"
                        + " or @ParcelFactory.");
            }
            return (com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions) identityMap$$0.get(identity);
        }
        // The new instance is stored under a reserved slot first and under the read identity last,
        // so the map stays consistent while the nested rules are read.
        int id = identityMap$$0.reserve();
        com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions rulesAndRestrictions$$3
                = new com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions();
        identityMap$$0.put(id, rulesAndRestrictions$$3);
        int size$$0 = parcel$$1.readInt();
        java.util.ArrayList<Rule> list$$0;
        // Negative sizes give a null list, so a null list survives the round trip as distinct from
        // an empty one.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<Rule>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                list$$0.add(Rule$$Parcelable.read(parcel$$1, identityMap$$0));
            }
        }
        rulesAndRestrictions$$3.rules = list$$0;
        rulesAndRestrictions$$3.carCompanyName = parcel$$1.readString();
        rulesAndRestrictions$$3.carCompanyLogoUrl = parcel$$1.readString();
        rulesAndRestrictions$$3.carCompanyId = parcel$$1.readString();
        identityMap$$0.put(identity, rulesAndRestrictions$$3);
        return rulesAndRestrictions$$3;
    }
}
