/*
 * Parcels a ReviewsResponse. write emits the identity id, then the reviews list with a count
 * prefix, then requestId, and read takes them back in that order. Each LoungeVipReview goes
 * through LoungeVipReview$$Parcelable with the same IdentityCollection, so a review instance
 * appearing twice is stored once and rebuilt as one object.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReviewsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<ReviewsResponse>
{

    public ReviewsResponse reviewsResponse;
    /**
     * Starts a new IdentityCollection for every top-level read.
     */
    public static final Creator<ReviewsResponse$$Parcelable> CREATOR = new Creator<ReviewsResponse$$Parcelable>() {


        public ReviewsResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new ReviewsResponse$$Parcelable(ReviewsResponse$$Parcelable.read(parcel, ((IdentityCollection) (new IdentityCollection()))));
        }

        public ReviewsResponse$$Parcelable[] newArray(int size) {
            return new ReviewsResponse$$Parcelable[size];
        }

    }
;

    public ReviewsResponse$$Parcelable(ReviewsResponse reviewsResponse) {
        this.reviewsResponse = reviewsResponse;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(reviewsResponse, parcel, flags, ((IdentityCollection) (new IdentityCollection())));
    }

    /**
     * Example: three reviews with requestId set give the identity id, 3, three LoungeVipReview
     * records, then the string.
     */
    public static void write(ReviewsResponse reviewsResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(reviewsResponse);
        if (id != -1) {
            // Already written: only its identity goes into the parcel
            parcel.writeInt(id);
        } else {
            id = (identityMap.put(reviewsResponse));
            parcel.writeInt(id);
            // -1 marks a null list
            if (reviewsResponse.reviews == null) {
                parcel.writeInt(-1);
            } else {
                // An empty list writes 0 and reads back as an empty list, whereas null comes back
                // as null.
                parcel.writeInt(reviewsResponse.reviews.size());
                Iterator iterator = reviewsResponse.reviews.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    LoungeVipReview loungeVipReview = (LoungeVipReview)iterator.next();
                    LoungeVipReview$$Parcelable.write(loungeVipReview, parcel, flags, identityMap);
                } while (true);
            }
            // requestId is inherited from BaseLoungeResponse and is the only non-list field
            // written here.
            parcel.writeString(reviewsResponse.requestId);
        }
    }

    public ReviewsResponse getParcel() {
        return reviewsResponse;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Must be called at the position write used, with the collection shared across the read.
     */
    public static ReviewsResponse read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ReviewsResponse)identityMap.get(id);
        }
        // Register the instance before reading its fields so reference loops are detected
        int reservation = identityMap.reserve();
        ReviewsResponse reviewsResponse = new ReviewsResponse();
        identityMap.put(reservation, reviewsResponse);
        int count = parcel.readInt();
        Object list;
        if (count < 0) {
            list = null;
        } else {
            list = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                ((List) (list)).add(LoungeVipReview$$Parcelable.read(parcel, identityMap));
            }
        }
        reviewsResponse.reviews = ((List) (list));
        reviewsResponse.requestId = parcel.readString();
        // Binds the identity id to the finished object so later references resolve here.
        identityMap.put(id, reviewsResponse);
        return reviewsResponse;
    }
}
