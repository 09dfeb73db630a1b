/*
 * Turns a CyroviaActivityAdditions into Parcel data and back using the Parceler identity scheme.
 * Each of the six addition lists is written as a size followed by its elements, and each element
 * is handed to its own wrapper together with the shared IdentityCollection. writeToParcel and
 * CREATOR each open a fresh collection. The static write and read carry it through the whole
 * graph, so identities stay numbered across all six lists.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads CyroviaActivityAdditions. The lists go in a fixed order: numeric,
 * true-false, numeric range, services, pickup, then text. Read must follow that same order, which
 * differs from the field order in the class.
 */
public class CyroviaActivityAdditions$$Parcelable implements Parcelable, ParcelWrapper<CyroviaActivityAdditions> {

  /**
   * Held instance; getParcel returns it as is.
   */
  public CyroviaActivityAdditions cyroviaActivityAdditions;

  public CyroviaActivityAdditions$$Parcelable(CyroviaActivityAdditions cyroviaActivityAdditions) {
    this.cyroviaActivityAdditions = cyroviaActivityAdditions;
  }

  @Override
  public int describeContents() {
    // Zero: the parcel carries no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection for each parcel, numbering from 0.
    write(cyroviaActivityAdditions, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes either a bare back-reference or the identity followed by all six lists. The list order
   * here is the contract that read depends on.
   */
  public static void write(CyroviaActivityAdditions cyroviaActivityAdditions, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cyroviaActivityAdditions);
    if (identity != -1) {
      // already written once: only its identity goes into the parcel
      parcel.writeInt(identity);
    } else {
      // register the instance; its identity is its index in the written list
      // Identity is the index in the written list: the first object is 0.
      parcel.writeInt(identityMap.put(cyroviaActivityAdditions));
      // Size -1 stands for a null list; an empty list writes 0 with no elements after it. For
      // example, two numeric additions write 2 and then two NumericAddition records.
      if (cyroviaActivityAdditions.numericAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.numericAdditions.size());
        for (NumericAddition numericAddition : cyroviaActivityAdditions.numericAdditions) {
          NumericAddition$$Parcelable.write(numericAddition, parcel, flags, identityMap);
        }
      }
      // The same layout repeats for each remaining list. Swapping two blocks here without swapping
      // them in read would hand one list's elements to another list's reader.
      if (cyroviaActivityAdditions.trueFalseAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.trueFalseAdditions.size());
        for (TrueFalseAddition trueFalseAddition : cyroviaActivityAdditions.trueFalseAdditions) {
          TrueFalseAddition$$Parcelable.write(trueFalseAddition, parcel, flags, identityMap);
        }
      }
      if (cyroviaActivityAdditions.numericRangeAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.numericRangeAdditions.size());
        for (NumericRangeAddition numericRangeAddition : cyroviaActivityAdditions.numericRangeAdditions) {
          NumericRangeAddition$$Parcelable.write(numericRangeAddition, parcel, flags, identityMap);
        }
      }
      if (cyroviaActivityAdditions.servicesAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.servicesAdditions.size());
        for (ServiceAddition serviceAddition : cyroviaActivityAdditions.servicesAdditions) {
          ServiceAddition$$Parcelable.write(serviceAddition, parcel, flags, identityMap);
        }
      }
      if (cyroviaActivityAdditions.pickupAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.pickupAdditions.size());
        for (PickupAddition pickupAddition : cyroviaActivityAdditions.pickupAdditions) {
          PickupAddition$$Parcelable.write(pickupAddition, parcel, flags, identityMap);
        }
      }
      if (cyroviaActivityAdditions.textAdditions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivityAdditions.textAdditions.size());
        for (TextAddition textAddition : cyroviaActivityAdditions.textAdditions) {
          TextAddition$$Parcelable.write(textAddition, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public CyroviaActivityAdditions getParcel() {
    return cyroviaActivityAdditions;
  }

  /**
   * Android finds this static CREATOR field by name when unparcelling the wrapper.
   */
  public static final Parcelable.Creator<CyroviaActivityAdditions$$Parcelable> CREATOR = new Parcelable.Creator<CyroviaActivityAdditions$$Parcelable>() {
    @Override
    public CyroviaActivityAdditions$$Parcelable createFromParcel(Parcel parcel) {
      // Fresh collection, matching the one writeToParcel starts.
      return new CyroviaActivityAdditions$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CyroviaActivityAdditions$$Parcelable[] newArray(int size) {
      return new CyroviaActivityAdditions$$Parcelable[size];
    }
  };

  /**
   * A known identity returns the instance already built. An unknown one creates a new
   * CyroviaActivityAdditions and reads the six lists in write's order.
   */
  public static CyroviaActivityAdditions read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // an instance still being built here means a reference loop
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Returning the same instance keeps a shared reference shared after reading.
      return (CyroviaActivityAdditions) identityMap.get(identity);
    } else {
      // The object is reserved and stored empty before any element is read. This keeps read-side
      // numbering in step with write, which numbered this object before its elements.
      int reservation = identityMap.reserve();
      CyroviaActivityAdditions cyroviaActivityAdditions = new CyroviaActivityAdditions();
      identityMap.put(reservation, cyroviaActivityAdditions);
      // Each size read decides its list: a negative size gives null, 0 gives an empty ArrayList,
      // and n reads n elements through the element wrapper.
      int numericAdditionsSize = parcel.readInt();
      List<NumericAddition> numericAdditions;
      if (numericAdditionsSize < 0) {
        numericAdditions = null;
      } else {
        // Presized to the count read, so the list does not resize while the loop adds its n
        // elements.
        numericAdditions = new ArrayList<NumericAddition>(numericAdditionsSize);
        for (int i = 0; i < numericAdditionsSize; i++) {
          numericAdditions.add(NumericAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.numericAdditions = numericAdditions;
      // The next int has to be the true-false size, since write put that list second.
      int trueFalseAdditionsSize = parcel.readInt();
      List<TrueFalseAddition> trueFalseAdditions;
      if (trueFalseAdditionsSize < 0) {
        trueFalseAdditions = null;
      } else {
        trueFalseAdditions = new ArrayList<TrueFalseAddition>(trueFalseAdditionsSize);
        for (int i = 0; i < trueFalseAdditionsSize; i++) {
          trueFalseAdditions.add(TrueFalseAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.trueFalseAdditions = trueFalseAdditions;
      // Numeric ranges come third, after the true-false list.
      int numericRangeAdditionsSize = parcel.readInt();
      List<NumericRangeAddition> numericRangeAdditions;
      if (numericRangeAdditionsSize < 0) {
        numericRangeAdditions = null;
      } else {
        numericRangeAdditions = new ArrayList<NumericRangeAddition>(numericRangeAdditionsSize);
        for (int i = 0; i < numericRangeAdditionsSize; i++) {
          numericRangeAdditions.add(NumericRangeAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.numericRangeAdditions = numericRangeAdditions;
      int servicesAdditionsSize = parcel.readInt();
      List<ServiceAddition> servicesAdditions;
      if (servicesAdditionsSize < 0) {
        servicesAdditions = null;
      } else {
        servicesAdditions = new ArrayList<ServiceAddition>(servicesAdditionsSize);
        for (int i = 0; i < servicesAdditionsSize; i++) {
          servicesAdditions.add(ServiceAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.servicesAdditions = servicesAdditions;
      int pickupAdditionsSize = parcel.readInt();
      List<PickupAddition> pickupAdditions;
      if (pickupAdditionsSize < 0) {
        pickupAdditions = null;
      } else {
        pickupAdditions = new ArrayList<PickupAddition>(pickupAdditionsSize);
        for (int i = 0; i < pickupAdditionsSize; i++) {
          pickupAdditions.add(PickupAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.pickupAdditions = pickupAdditions;
      // Text additions are read last, matching their last place in write.
      int textAdditionsSize = parcel.readInt();
      List<TextAddition> textAdditions;
      if (textAdditionsSize < 0) {
        textAdditions = null;
      } else {
        textAdditions = new ArrayList<TextAddition>(textAdditionsSize);
        for (int i = 0; i < textAdditionsSize; i++) {
          textAdditions.add(TextAddition$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivityAdditions.textAdditions = textAdditions;
      // Registers the completed object under its parcel identity, so later back-references to that
      // number return it.
      identityMap.put(identity, cyroviaActivityAdditions);
      return cyroviaActivityAdditions;
    }
  }

}
