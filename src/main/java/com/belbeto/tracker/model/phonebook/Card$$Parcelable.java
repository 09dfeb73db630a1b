/*
 * Wraps a Card so it can travel in an Android Parcel, copying its seventeen fields by hand in a
 * fixed order. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read methods. Both methods share one scheme: each instance gets an integer
 * index, its first occurrence writes that index followed by its fields, and a repeat writes only
 * the index. read must take values in exactly the order write produces them.
 */
package com.belbeto.tracker.model.phonebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Card$$Parcelable implements Parcelable, ParcelWrapper<Card>
{

    /**
     * The wrapped Card that writeToParcel serializes and getParcel returns.
     */
    public Card card$$0;

    /**
     * Android uses CREATOR to rebuild the wrapper; each call reads with its own empty
     * IdentityCollection, so indexes from one parcel never resolve against another.
     */
    public static final Creator<Card$$Parcelable> CREATOR=new Creator<Card$$Parcelable>(){

        public Card$$Parcelable createFromParcel(Parcel parcel$$0){
            return new Card$$Parcelable(read(parcel$$0,new IdentityCollection()));
        }

        public Card$$Parcelable[] newArray(int size){
            return new Card$$Parcelable[size];
        }

    };

    public Card$$Parcelable(Card card$$2){
        card$$0=card$$2;
    }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1,int flags){
        write(card$$0,parcel$$1,flags,new IdentityCollection());
    }

    /**
     * Writes the card's index first. getKey gives -1 for an unseen instance, so a card reached
     * twice in one pass, say as index 0, is written in full once and afterwards as the single int
     * 0.
     */
    public static void write(Card card$$1,Parcel parcel$$2,int flags,IdentityCollection identityMap$$0){
        int mapIdx$$0=identityMap$$0.getKey(card$$1);
        if(mapIdx$$0!=-1){
            parcel$$2.writeInt(mapIdx$$0);
        }else{
            parcel$$2.writeInt(identityMap$$0.put(card$$1));
            // The field order below is the wire format. Adding, removing or reordering a field
            // here needs the same change in read, or every later value is read into the wrong
            // field.
            parcel$$2.writeString(card$$1.address);
            parcel$$2.writeString(card$$1.lng);
            parcel$$2.writeInt(card$$1.remote_id);
            parcel$$2.writeString(card$$1.banner);
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt(card$$1.important?1:0);
            parcel$$2.writeString(card$$1.member_affiliate_email);
            parcel$$2.writeInt(card$$1.member_affiliate_id);
            parcel$$2.writeString(card$$1.phone);
            parcel$$2.writeString(card$$1.web);
            parcel$$2.writeInt(card$$1.enabled_chat);
            parcel$$2.writeString(card$$1.name);
            parcel$$2.writeString(card$$1.tagline);
            parcel$$2.writeString(card$$1.logo);
            parcel$$2.writeString(card$$1.category);
            parcel$$2.writeInt(card$$1.favorite?1:0);
            parcel$$2.writeString(card$$1.email);
            parcel$$2.writeString(card$$1.lat);
        }
    }

    /**
     * Rebuilds a card from the leading index. An index already in the map returns the shared
     * instance, while a new index creates a Card and fills its fields.
     */
    public static Card read(Parcel parcel$$8,IdentityCollection identityMap$$2){
        Card card$$4;
        int id=parcel$$8.readInt();
        if(identityMap$$2.containsKey(id)){
            // A reserved slot means that instance is still being read, so returning it would hand
            // back a half-built object; the loop is reported instead.
            if(identityMap$$2.isReserved(id)){
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Card)identityMap$$2.get(id);
        }else{
            // The new card is registered under a reserved slot before its fields are read, which
            // is how a reference back to it during the read would be caught above.
            int reservation$$0=identityMap$$2.reserve();
            card$$4=new Card();
            identityMap$$2.put(reservation$$0,card$$4);
            card$$4.address=parcel$$8.readString();
            card$$4.lng=parcel$$8.readString();
            card$$4.remote_id=parcel$$8.readInt();
            card$$4.banner=parcel$$8.readString();
            card$$4.important=parcel$$8.readInt()==1;
            card$$4.member_affiliate_email=parcel$$8.readString();
            card$$4.member_affiliate_id=parcel$$8.readInt();
            card$$4.phone=parcel$$8.readString();
            card$$4.web=parcel$$8.readString();
            card$$4.enabled_chat=parcel$$8.readInt();
            card$$4.name=parcel$$8.readString();
            card$$4.tagline=parcel$$8.readString();
            card$$4.logo=parcel$$8.readString();
            card$$4.category=parcel$$8.readString();
            card$$4.favorite=parcel$$8.readInt()==1;
            card$$4.email=parcel$$8.readString();
            card$$4.lat=parcel$$8.readString();
            // Registers the finished card under the index from the parcel, so later references to
            // that index return this same object.
            identityMap$$2.put(id,card$$4);
        }
        return card$$4;
    }

    public Card getParcel(){
        return card$$0;
    }
}
