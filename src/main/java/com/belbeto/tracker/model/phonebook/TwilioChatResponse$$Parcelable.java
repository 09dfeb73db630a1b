/*
 * Wraps a TwilioChatResponse for an Android Parcel, using the same index-then-fields scheme as the
 * card and category wrappers. Its three strings are written in the order identity, channel, token,
 * which differs from the order they are declared in TwilioChatResponse. read follows the write
 * order, and that order is the one that must be kept.
 */
package com.belbeto.tracker.model.phonebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class TwilioChatResponse$$Parcelable implements Parcelable, ParcelWrapper<TwilioChatResponse>
{
    /**
     * The wrapped response that writeToParcel serializes and getParcel returns.
     */
    public TwilioChatResponse twilioChatResponse$$0;

    /**
     * A new IdentityCollection for each rebuild keeps indexes local to one parcel.
     */
    public static final Creator<TwilioChatResponse$$Parcelable> CREATOR=new Creator<TwilioChatResponse$$Parcelable>(){
        public TwilioChatResponse$$Parcelable createFromParcel(Parcel parcel$$2){
            return new TwilioChatResponse$$Parcelable(read(parcel$$2,new IdentityCollection()));
        }

        public TwilioChatResponse$$Parcelable[] newArray(int size){
            return new TwilioChatResponse$$Parcelable[size];
        }
    };

    public TwilioChatResponse$$Parcelable(TwilioChatResponse twilioChatResponse$$2){
        twilioChatResponse$$0=twilioChatResponse$$2;
    }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel parcel$$3,int flags){
        write(twilioChatResponse$$0,parcel$$3,flags,new IdentityCollection());
    }

    /**
     * The first sighting writes the index from put followed by the three strings; a repeat writes
     * only the earlier index, for example 0.
     */
    public static void write(TwilioChatResponse twilioChatResponse$$1,Parcel parcel$$4,int flags,IdentityCollection identityMap$$0){
        int mapIdx$$0=identityMap$$0.getKey(twilioChatResponse$$1);
        if(mapIdx$$0!=-1){
            parcel$$4.writeInt(mapIdx$$0);
        }else{
            parcel$$4.writeInt(identityMap$$0.put(twilioChatResponse$$1));
            parcel$$4.writeString(twilioChatResponse$$1.identity);
            parcel$$4.writeString(twilioChatResponse$$1.channel);
            parcel$$4.writeString(twilioChatResponse$$1.token);
        }
    }

    /**
     * A known index returns the shared object. A reserved index means the object is still being
     * read, which raises the loop error.
     */
    public static TwilioChatResponse read(Parcel parcel$$5,IdentityCollection identityMap$$1){
        TwilioChatResponse twilioChatResponse$$3;
        int id=parcel$$5.readInt();
        if(identityMap$$1.containsKey(id)){
            if(identityMap$$1.isReserved(id)){
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TwilioChatResponse)identityMap$$1.get(id);
        }else{
            // Reserving and registering the object before reading its fields means a reference
            // back to it would be caught by the reserved check.
            int reservation$$0=identityMap$$1.reserve();
            twilioChatResponse$$3=new TwilioChatResponse();
            identityMap$$1.put(reservation$$0,twilioChatResponse$$3);
            twilioChatResponse$$3.identity=parcel$$5.readString();
            twilioChatResponse$$3.channel=parcel$$5.readString();
            twilioChatResponse$$3.token=parcel$$5.readString();
            // Records the finished object under the parcel's index.
            identityMap$$1.put(id,twilioChatResponse$$3);
        }
        return twilioChatResponse$$3;
    }

    public TwilioChatResponse getParcel(){
        return twilioChatResponse$$0;
    }
}
