/*
 * Converts an ActivitiesBubble to Android Parcel data and back. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Those pass the same map on to the Image and CyroviaActivity converters, so an instance
 * met twice in one parcel is stored once and read back as one shared object. The parcel carries no
 * field names, so write and read must walk the fields in the same fixed order.
 */
package com.belbeto.tracker.model.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity$$Parcelable;
import com.belbeto.tracker.model.cyrovia.activity.Image;
import com.belbeto.tracker.model.cyrovia.activity.Image$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ActivitiesBubble$$Parcelable implements Parcelable, ParcelWrapper<ActivitiesBubble> {

    public ActivitiesBubble activitiesBubble$$0;

    public ActivitiesBubble$$Parcelable(ActivitiesBubble activitiesBubble$$0) {
        this.activitiesBubble$$0 = activitiesBubble$$0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new identity map, so keys restart for every parcel.
        write(activitiesBubble$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ActivitiesBubble activitiesBubble$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written to this parcel. Otherwise only its
        // earlier key is written, so a repeated or looping reference costs one int and no fields.
        int identity$$0 = identityMap$$0.getKey(activitiesBubble$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // put registers the bubble and returns a new key. The key is written before the fields
            // so read can register the rebuilt object under it.
            parcel$$0.writeInt(identityMap$$0.put(activitiesBubble$$1));
            parcel$$0.writeString(activitiesBubble$$1.destinationIds);
            // A null list is written as -1 and an empty one as 0, so read can restore null and
            // empty separately. A list of 2 images is written as 2 followed by each image's data.
            if (activitiesBubble$$1.images == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(activitiesBubble$$1.images.size());
                for (Image image$$1 : activitiesBubble$$1.images) {
                    Image$$Parcelable.write(image$$1, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0.writeString(activitiesBubble$$1.requestId);
            // Booleans are written as 1 or 0, and read restores them by comparing with 1.
            parcel$$0.writeInt(activitiesBubble$$1.hotDeals ? 1 : 0);
            parcel$$0.writeString(activitiesBubble$$1.dateTo);
            parcel$$0.writeString(activitiesBubble$$1.name);
            parcel$$0.writeInt(activitiesBubble$$1.isMegaScreen ? 1 : 0);
            CyroviaActivity$$Parcelable.write(activitiesBubble$$1.activityClicked, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(activitiesBubble$$1.serviceTypes);
            parcel$$0.writeString(activitiesBubble$$1.language);
            parcel$$0.writeString(activitiesBubble$$1.dateFrom);
        }
    }

    /**
     * Reads in the order write used: key, destinationIds, images, requestId, hotDeals, dateTo,
     * name, isMegaScreen, activityClicked, serviceTypes, language, dateFrom.
     */
    public static ActivitiesBubble read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        // The first int is the key that write emitted. If that key is already mapped, the object
        // built earlier is returned and nothing more is read.
        int __doubleCheck__$$0 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(__doubleCheck__$$0)) {
            // A key that is still only reserved belongs to an object that is not finished, so read
            // throws ParcelerRuntimeException instead of returning it.
            if (identityMap$$1.isReserved(__doubleCheck__$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ActivitiesBubble) identityMap$$1.get(__doubleCheck__$$0);
        }
        // The empty instance is stored under a reservation before its fields are read. A nested
        // Image or CyroviaActivity read that refers back to this bubble can then resolve to
        // it.
        int reservation$$0 = identityMap$$1.reserve();
        ActivitiesBubble activitiesBubble$$5 = new ActivitiesBubble();
        identityMap$$1.put(reservation$$0, activitiesBubble$$5);
        activitiesBubble$$5.destinationIds = parcel$$1.readString();
        int images_size$$0 = parcel$$1.readInt();
        // A negative size restores null and the loop does not run. Size 0 gives an empty list, and
        // size 3 reads three images in turn.
        java.util.List<Image> image$$0 = images_size$$0 < 0 ? null : new ArrayList<Image>(images_size$$0);
        for (int image_idx$$0 = 0; image_idx$$0 < images_size$$0; image_idx$$0++) {
            image$$0.add(Image$$Parcelable.read(parcel$$1, identityMap$$1));
        }
        activitiesBubble$$5.images = image$$0;
        activitiesBubble$$5.requestId = parcel$$1.readString();
        activitiesBubble$$5.hotDeals = (parcel$$1.readInt() == 1);
        activitiesBubble$$5.dateTo = parcel$$1.readString();
        activitiesBubble$$5.name = parcel$$1.readString();
        activitiesBubble$$5.isMegaScreen = (parcel$$1.readInt() == 1);
        activitiesBubble$$5.activityClicked = CyroviaActivity$$Parcelable.read(parcel$$1, identityMap$$1);
        activitiesBubble$$5.serviceTypes = parcel$$1.readString();
        activitiesBubble$$5.language = parcel$$1.readString();
        activitiesBubble$$5.dateFrom = parcel$$1.readString();
        // Registers the finished bubble under the parcel's key, so later occurrences of that key
        // resolve to this object.
        identityMap$$1.put(__doubleCheck__$$0, activitiesBubble$$5);
        return activitiesBubble$$5;
    }

    public static final Parcelable.Creator<ActivitiesBubble$$Parcelable> CREATOR = new Parcelable.Creator<ActivitiesBubble$$Parcelable>() {
        @SuppressWarnings({"unchecked"})
        public ActivitiesBubble$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ActivitiesBubble$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public ActivitiesBubble$$Parcelable[] newArray(int size) {
            return new ActivitiesBubble$$Parcelable[size];
        }
    };

    public ActivitiesBubble getParcel() {
        return activitiesBubble$$0;
    }

}
