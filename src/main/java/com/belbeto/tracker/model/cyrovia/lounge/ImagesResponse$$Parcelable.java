/*
 * Converts an ImagesResponse to and from an Android Parcel so it can pass through Parcelable APIs,
 * wrapping the model for the Parceler library. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read methods. Those methods also pass it
 * down to LoungeVipImage's parceler, so an object that appears twice in one record is written once
 * and read back as one instance. Read must consume values in exactly the order that write produced
 * them.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImagesResponse$$Parcelable implements Parcelable, ParcelWrapper<ImagesResponse> {
    /**
     * The wrapped model; getParcel returns this same reference.
     */
    public ImagesResponse imagesResponse;

    public ImagesResponse$$Parcelable(ImagesResponse response) {
        this.imagesResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.imagesResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a reference key first. An object already in identityMap gets only its existing key;
     * otherwise a new key is followed by its fields. The image list goes out as its size and then
     * each element, with -1 standing for a null list, so two images give 2 and then two image
     * records.
     */
    public static void write(ImagesResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity;
        identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            if (response.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.images.size());
                for (LoungeVipImage image : response.images) {
                    LoungeVipImage$$Parcelable.write(image, parcel, flags, identityMap);
                }
            }
            parcel.writeString(response.requestId);
        }
    }

    @Override
    public ImagesResponse getParcel() {
        return imagesResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ImagesResponse$$Parcelable> CREATOR = new Parcelable.Creator<ImagesResponse$$Parcelable>() {
    
        @Override
        public ImagesResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new ImagesResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }
    
        @Override
        public ImagesResponse$$Parcelable[] newArray(int size) {
            return new ImagesResponse$$Parcelable[size];
        }
    };

    public static ImagesResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity;
        identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            int reservation = identityMap.reserve();
            
            ImagesResponse response = new ImagesResponse();
            identityMap.put(reservation, response);
            List<LoungeVipImage> images;
            int count = parcel.readInt();
            // A negative count marks a null list, so null and empty lists stay distinct after a
            // round trip.
            if (count < 0) {
                images = null;
            } else {
                images = new ArrayList<>(count);
                int i = 0;
                while (i < count) {
                    images.add(LoungeVipImage$$Parcelable.read(parcel, identityMap));
                    i++;
                }
            }
            response.images = images;
            response.requestId = parcel.readString();
            identityMap.put(identity, response);
            return response;
        } else {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ImagesResponse) identityMap.get(identity);
        }
    
    }

}
