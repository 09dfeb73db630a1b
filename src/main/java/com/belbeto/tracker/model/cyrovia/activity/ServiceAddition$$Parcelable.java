/*
 * Wraps a ServiceAddition for Android Parcels with Parceler's identity tracking. For each entry of
 * its services list it calls ServiceAdditionItem$$Parcelable, passing along the same
 * IdentityCollection so that an item appearing twice is rebuilt as one object. The stream order
 * is: identity, languageOptionCode, the services count and then each item, message,
 * additionTypeID, additionType, and finally the optional required flag. read mirrors write step
 * for step. Changing one without the other shifts every later field.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ServiceAddition$$Parcelable
    implements Parcelable, ParcelWrapper<com.belbeto.tracker.model.cyrovia.activity.ServiceAddition>
{

    public static final Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable> CREATOR = new Parcelable.Creator<com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable>() {


        @SuppressWarnings("unchecked")
        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable createFromParcel(Parcel parcel) {
            return new com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable[] newArray(int size) {
            return new com.belbeto.tracker.model.cyrovia.activity.ServiceAddition$$Parcelable[size] ;
        }

    }
    ;
    public com.belbeto.tracker.model.cyrovia.activity.ServiceAddition serviceAddition;

    public ServiceAddition$$Parcelable(com.belbeto.tracker.model.cyrovia.activity.ServiceAddition serviceAddition) {
        this.serviceAddition = serviceAddition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(serviceAddition, parcel, flags, new IdentityCollection());
    }

    public static void write(com.belbeto.tracker.model.cyrovia.activity.ServiceAddition addition, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks an instance not yet written in this pass; any other value is its existing key,
        // sent as a back-reference.
        int identity = identityMap .getKey(addition);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap.put(addition));
            parcel .writeString(addition.languageOptionCode);
            // A null list is encoded as size -1, so read can tell it apart from an empty list,
            // which writes 0.
            if (addition.services == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(addition.services.size());
                for (com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem serviceAdditionItem : addition.services) {
                    // Passing identityMap on lets an item already written earlier in this parcel
                    // go out as just its identity.
                    com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable.write(serviceAdditionItem, parcel, flags, identityMap);
                }
            }
            parcel .writeString(addition.message);
            parcel .writeString(addition.additionTypeID);
            parcel .writeString(addition.additionType);
            // The boxed Boolean gets a presence int first: -1 for null, or 1 followed by 1 or 0.
            // For example, false writes 1 then 0, while null writes only -1.
            if (addition.required == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt((((boolean) addition.required)?1 : 0));
            }
        }
    }

    @Override
    public com.belbeto.tracker.model.cyrovia.activity.ServiceAddition getParcel() {
        return serviceAddition;
    }

    public static com.belbeto.tracker.model.cyrovia.activity.ServiceAddition read(Parcel parcel, IdentityCollection identityMap) {
        com.belbeto.tracker.model.cyrovia.activity.ServiceAddition addition;
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity is an addition still under construction, so referencing it here
            // would be an unresolvable cycle.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.belbeto.tracker.model.cyrovia.activity.ServiceAddition)identityMap .get(identity));
        } else {
            // Register the new instance before its fields are read
            int reservedId = identityMap .reserve();
            addition = new com.belbeto.tracker.model.cyrovia.activity.ServiceAddition();
            // Registering under the reserved id before reading the nested items makes any
            // self-reference among them hit the reserved check.
            identityMap .put(reservedId, addition);
            addition.languageOptionCode = parcel .readString();
            // A negative size restores null and zero gives an empty list. For example, a size of 3
            // reads three nested items in stream order.
            int size = parcel .readInt();
            List<com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem> list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem>(size);
                for (int i = 0; i < size; i ++) {
                    com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem serviceAdditionItem;
                    // Shares identityMap, so an item id seen earlier in this parcel returns the
                    // instance already built.
                    serviceAdditionItem = com.belbeto.tracker.model.cyrovia.activity.ServiceAdditionItem$$Parcelable.read(parcel, identityMap);
                    list .add(serviceAdditionItem);
                }
            }
            addition.services = list;
            addition.message = parcel .readString();
            addition.additionTypeID = parcel .readString();
            addition.additionType = parcel .readString();
            // Reads the presence marker. The second int is consumed only when the marker is not
            // negative, matching write's layout of -1 versus 1 followed by a value.
            if (parcel .readInt() < 0) {
                addition.required = null;
            } else {
                addition .required = (parcel .readInt() == 1);
            }
            // Re-keyed under the stream identity so later back-references resolve to this object.
            identityMap .put(identity, addition);
        }
        return addition;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
