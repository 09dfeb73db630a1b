/*
 * Turns a CyroviaActivity into Parcel data and back through the Parceler library's wrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the
 * static write or read. Those methods pass the same collection down to the Option,
 * TouricoErrorDetail, Location and Category wrappers. The collection gives each activity an
 * integer identity, so an activity met twice in one graph is stored in full once and afterwards
 * only referenced by that number.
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
 * Writes and reads an CyroviaActivity field by field. A Parcel carries no field names, so read
 * must take the values in exactly the order write puts them; adding or moving a field means
 * changing both.
 */
public class CyroviaActivity$$Parcelable implements Parcelable, ParcelWrapper<CyroviaActivity> {

  /**
   * The wrapped instance. It is set by the constructor or by CREATOR after a read, and getParcel
   * returns it unchanged.
   */
  public CyroviaActivity cyroviaActivity;

  public CyroviaActivity$$Parcelable(CyroviaActivity cyroviaActivity) {
    this.cyroviaActivity = cyroviaActivity;
  }

  @Override
  public int describeContents() {
    // Zero tells Android that the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new identity collection, so numbering begins at 0 for every
    // parcel.
    write(cyroviaActivity, parcel, flags, new IdentityCollection());
  }

  /**
   * flags are not used here except to pass them on to the nested wrappers. A shared nested object
   * is written only once when a single identityMap is passed through the whole graph.
   */
  public static void write(CyroviaActivity cyroviaActivity, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cyroviaActivity);
    if (identity != -1) {
      // already written once: only its identity goes into the parcel
      parcel.writeInt(identity);
    } else {
      // register the instance; its identity is its index in the written list
      // The first object registered gets identity 0, the next 1, and so on.
      parcel.writeInt(identityMap.put(cyroviaActivity));
      parcel.writeString(cyroviaActivity.maxSeniorAge);
      parcel.writeString(cyroviaActivity.code);
      parcel.writeString(cyroviaActivity.minAdultAge);
      parcel.writeString(cyroviaActivity.description);
      parcel.writeString(cyroviaActivity.maxChildAge);
      // error is a primitive long, so it goes in with writeLong and has to come out with readLong;
      // reading it with readInt would shift every later value.
      parcel.writeLong(cyroviaActivity.error);
      parcel.writeString(cyroviaActivity.minInfantAge);
      parcel.writeString(cyroviaActivity.activityId);
      parcel.writeString(cyroviaActivity.provider);
      parcel.writeString(cyroviaActivity.starsLevel);
      // Size -1 marks a null list so that read can tell it from an empty one, which writes 0 and
      // no elements. For example, three options write 3 followed by three Option records.
      if (cyroviaActivity.options == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cyroviaActivity.options.size());
        for (Option option : cyroviaActivity.options) {
          Option$$Parcelable.write(option, parcel, flags, identityMap);
        }
      }
      // Nested objects are delegated with the same identityMap, so an object also reachable
      // elsewhere in the graph is numbered consistently.
      TouricoErrorDetail$$Parcelable.write(cyroviaActivity.errorDetail, parcel, flags, identityMap);
      parcel.writeString(cyroviaActivity.currency);
      parcel.writeString(cyroviaActivity.maxAdultAge);
      parcel.writeString(cyroviaActivity.thumbURL);
      parcel.writeString(cyroviaActivity.minSeniortAge);
      parcel.writeString(cyroviaActivity.minChildAge);
      parcel.writeString(cyroviaActivity.minYouthAge);
      parcel.writeString(cyroviaActivity.errorMessage);
      parcel.writeString(cyroviaActivity.maxYouthAge);
      parcel.writeString(cyroviaActivity.maxInfantAge);
      parcel.writeString(cyroviaActivity.name);
      Location$$Parcelable.write(cyroviaActivity.location, parcel, flags, identityMap);
      Category$$Parcelable.write(cyroviaActivity.category, parcel, flags, identityMap);
      parcel.writeString(cyroviaActivity.bestValue);
      // The boolean is stored as an int: 1 for true, 0 for false.
      parcel.writeInt(cyroviaActivity.favorite ? 1 : 0);
    }
  }

  @Override
  public CyroviaActivity getParcel() {
    return cyroviaActivity;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<CyroviaActivity$$Parcelable> CREATOR = new Parcelable.Creator<CyroviaActivity$$Parcelable>() {
    @Override
    public CyroviaActivity$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection for each read mirrors the fresh one used by writeToParcel.
      return new CyroviaActivity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CyroviaActivity$$Parcelable[] newArray(int size) {
      return new CyroviaActivity$$Parcelable[size];
    }
  };

  /**
   * Reads the leading identity first. A known identity returns the instance already built; an
   * unknown one builds a new activity from the values that follow.
   */
  public static CyroviaActivity read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // an instance still being built here means a reference loop
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // The same Java instance is returned, so a reference that was shared before writing stays
      // shared after reading.
      return (CyroviaActivity) identityMap.get(identity);
    } else {
      // The slot is reserved and the empty instance stored before any nested read. This keeps
      // read-side numbering in step with write, which numbered this activity before writing its
      // children.
      int reservation = identityMap.reserve();
      CyroviaActivity cyroviaActivity = new CyroviaActivity();
      identityMap.put(reservation, cyroviaActivity);
      cyroviaActivity.maxSeniorAge = parcel.readString();
      cyroviaActivity.code = parcel.readString();
      cyroviaActivity.minAdultAge = parcel.readString();
      cyroviaActivity.description = parcel.readString();
      cyroviaActivity.maxChildAge = parcel.readString();
      cyroviaActivity.error = parcel.readLong();
      cyroviaActivity.minInfantAge = parcel.readString();
      cyroviaActivity.activityId = parcel.readString();
      cyroviaActivity.provider = parcel.readString();
      cyroviaActivity.starsLevel = parcel.readString();
      int optionsSize = parcel.readInt();
      List<Option> options;
      // Any negative size, not just -1, yields a null list; zero yields an empty ArrayList.
      if (optionsSize < 0) {
        options = null;
      } else {
        options = new ArrayList<Option>(optionsSize);
        for (int i = 0; i < optionsSize; i++) {
          options.add(Option$$Parcelable.read(parcel, identityMap));
        }
      }
      cyroviaActivity.options = options;
      cyroviaActivity.errorDetail = TouricoErrorDetail$$Parcelable.read(parcel, identityMap);
      cyroviaActivity.currency = parcel.readString();
      cyroviaActivity.maxAdultAge = parcel.readString();
      cyroviaActivity.thumbURL = parcel.readString();
      cyroviaActivity.minSeniortAge = parcel.readString();
      cyroviaActivity.minChildAge = parcel.readString();
      cyroviaActivity.minYouthAge = parcel.readString();
      cyroviaActivity.errorMessage = parcel.readString();
      cyroviaActivity.maxYouthAge = parcel.readString();
      cyroviaActivity.maxInfantAge = parcel.readString();
      cyroviaActivity.name = parcel.readString();
      cyroviaActivity.location = Location$$Parcelable.read(parcel, identityMap);
      cyroviaActivity.category = Category$$Parcelable.read(parcel, identityMap);
      cyroviaActivity.bestValue = parcel.readString();
      // Only exactly 1 reads as true; any other int gives false.
      cyroviaActivity.favorite = parcel.readInt() == 1;
      // Stores the finished activity under the identity read from the parcel, so later references
      // to that number resolve to it.
      identityMap.put(identity, cyroviaActivity);
      return cyroviaActivity;
    }
  }

}
