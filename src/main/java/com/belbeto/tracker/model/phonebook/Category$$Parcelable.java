/*
 * Wraps a Category for passing through an Android Parcel, using the same index-then-fields scheme
 * as the card wrapper. Its four fields travel in the order remote_id, name, logo, category, and
 * read must take them in that order.
 */
package com.belbeto.tracker.model.phonebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Category$$Parcelable implements Parcelable, ParcelWrapper<Category>
{
    public Category category$$0;

    /**
     * Each rebuild starts from an empty IdentityCollection, so indexes resolve only within one
     * parcel.
     */
    public static final Creator<Category$$Parcelable> CREATOR=new Creator<Category$$Parcelable>(){
        public Category$$Parcelable createFromParcel(Parcel parcel$$2){
            return new Category$$Parcelable(read(parcel$$2,new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size){
            return new Category$$Parcelable[size];
        }
    };

    public Category$$Parcelable(Category category$$2){
        category$$0=category$$2;
    }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel parcel$$3,int flags){
        write(category$$0,parcel$$3,flags,new IdentityCollection());
    }

    /**
     * An instance already written in this pass is sent as its index alone; otherwise the new index
     * from put goes first, followed by the fields.
     */
    public static void write(Category category$$1,Parcel parcel$$4,int flags,IdentityCollection identityMap$$0){
        int mapIdx$$0=identityMap$$0.getKey(category$$1);
        if(mapIdx$$0!=-1){
            parcel$$4.writeInt(mapIdx$$0);
        }else{
            parcel$$4.writeInt(identityMap$$0.put(category$$1));
            parcel$$4.writeInt(category$$1.remote_id);
            parcel$$4.writeString(category$$1.name);
            parcel$$4.writeString(category$$1.logo);
            parcel$$4.writeString(category$$1.category);
        }
    }

    /**
     * Returns the shared instance for a known index. A reserved index means the category is still
     * being built, and that is reported as a loop.
     */
    public static Category read(Parcel parcel$$5,IdentityCollection identityMap$$1){
        Category category$$3;
        int id=parcel$$5.readInt();
        if(identityMap$$1.containsKey(id)){
            if(identityMap$$1.isReserved(id)){
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category)identityMap$$1.get(id);
        }else{
            // Registering the category before reading its fields lets a reference back to it
            // during the read hit the reserved check.
            int reservation$$0=identityMap$$1.reserve();
            category$$3=new Category();
            identityMap$$1.put(reservation$$0,category$$3);
            category$$3.remote_id=parcel$$5.readInt();
            category$$3.name=parcel$$5.readString();
            category$$3.logo=parcel$$5.readString();
            category$$3.category=parcel$$5.readString();
            // Maps the parcel's own index to the finished category for later repeats.
            identityMap$$1.put(id,category$$3);
        }
        return category$$3;
    }

    public Category getParcel(){
        return category$$0;
    }
}
