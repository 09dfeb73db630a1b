/*
 * Carries a ChatMessage through an Android Parcel as a flat run of strings, longs and 0/1 ints. It
 * uses the same identity scheme as the other wrappers, where a message already written with the
 * same map is sent as its id alone. writeToParcel and CREATOR each use a fresh IdentityCollection.
 * The static read and write accept a shared one for use inside larger objects. The field order in
 * read must match write exactly.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import org.parceler.ParcelerRuntimeException;

public class ChatMessage$$Parcelable
    implements Parcelable, ParcelWrapper<ChatMessage>
{
    /**
     * Each restored wrapper gets a new identity map, so repeated messages are only merged within a
     * single parcel.
     */
    public static final Parcelable.Creator<ChatMessage$$Parcelable> CREATOR = new Parcelable.Creator<ChatMessage$$Parcelable>() {


        public ChatMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new ChatMessage$$Parcelable(ChatMessage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ChatMessage$$Parcelable[] newArray(int size) {
            return new ChatMessage$$Parcelable[size] ;
        }

    }
    ;
    public ChatMessage chatMessage;

    public ChatMessage$$Parcelable(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ChatMessage$$Parcelable.write(chatMessage, parcel, flags, new IdentityCollection());
    }

    public ChatMessage getParcel() {
        return chatMessage;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static ChatMessage read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        ChatMessage chatMessage;
        // An id already known to the identity map refers to an instance read (or being read) earlier
        if (identityMap .containsKey((int) id)) {
            if (identityMap .isReserved((int) id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            chatMessage = (ChatMessage) identityMap .get((int) id);
        } else {
            // The new instance is stored under a reserved id before its fields are read. It is
            // stored under the parcel's id after they are read.
            int reservedId = identityMap .reserve();
            chatMessage = new ChatMessage();
            identityMap .put((int) reservedId, (Object) chatMessage);
            // The read order is date, read flag, receiver, time, id, message, order id, showDate,
            // transmitter, mirroring write. Swapping any two steps on one side shifts every later
            // value.
            chatMessage.date = parcel.readString();
            // Booleans travel as ints, and only 1 reads back as true, so write's 1 and 0
            // round-trip to true and false.
            chatMessage.read = (parcel .readInt() == 1);
            chatMessage.receiver = parcel.readString();
            chatMessage.time = parcel.readString();
            chatMessage.id = parcel.readLong();
            chatMessage.message = parcel.readString();
            chatMessage.order_id = parcel.readLong();
            chatMessage.showDate = (parcel .readInt() == 1);
            chatMessage.transmitter = parcel.readString();
            identityMap .put((int) id, (Object) chatMessage);
        }
        return chatMessage;
    }

    @SuppressWarnings(value = {
        "unchecked"
    })
    public static void write(ChatMessage chatMessage, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the message is new to this map. A repeat of the same message then
        // costs only its id.
        int id = identityMap .getKey((Object) chatMessage);
        if (id != -1) {
            parcel .writeInt((int) id);
        } else {
            parcel .writeInt((int) (identityMap.put((Object) chatMessage)));
            parcel .writeString((java.lang.String) chatMessage.date);
            // true goes out as 1 and false as 0, matching the equals-1 test in read.
            parcel .writeInt((int)(chatMessage.read? 1 : 0) );
            parcel .writeString((java.lang.String) chatMessage.receiver);
            parcel .writeString((java.lang.String) chatMessage.time);
            parcel .writeLong((long) chatMessage.id);
            parcel .writeString((java.lang.String) chatMessage.message);
            parcel .writeLong((long) chatMessage.order_id);
            parcel .writeInt((int)(chatMessage.showDate? 1 : 0) );
            parcel .writeString((java.lang.String) chatMessage.transmitter);
        }
    }

}
