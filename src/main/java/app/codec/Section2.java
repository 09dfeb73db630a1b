/*
 * Serialises a message with a string name (field 1) and repeated Item messages (field 2). writeTo
 * omits an empty name and skips null items, and getSerializedSize mirrors it. mergeFrom reads each
 * item into a new Item and appends each run to the existing array. Unknown fields go through
 * MessageBase. getEmptyArray shares one lazily created zero-length array under MapCodec.LOCK.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class Section2 extends MessageBase<Section2> {
    public static volatile Section2[] emptyCache;
    public String name = "";
    /**
     * Starts as the shared array from Item.getEmptyArray. mergeFrom replaces it rather than
     * filling it.
     */
    public Item[] items = Item.getEmptyArray();

    public static Section2[] getEmptyArray() {
        if (emptyCache == null) {
            synchronized (MapCodec.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Section2[0];
                }
            }
        }
        return emptyCache;
    }

    public Section2() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // name must not be null, since equals is called on it.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        if (this.items != null && this.items.length > 0) {
            // Each non-null item becomes its own tag-18 entry. Null slots leave nothing, so a
            // round trip drops them.
            for (int i = 0; i < this.items.length; i++) {
                Item item = this.items[i];
                if (item != null) {
                    output.a(2, item);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i = super.getSerializedSize();
        if (!this.name.equals("")) {
            i += c_2.b(1, this.name);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                Item item = this.items[i2];
                if (item != null) {
                    // This must skip the same nulls as writeTo for the size to match.
                    i += c_2.b(2, item);
                }
            }
        }
        return i;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int length;
            // Tag 10 is field 1 as a length-delimited string, and 18 is field 2 as an embedded
            // message.
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                // Items are never packed, so each has its own tag 18. readTag steps past that tag
                // before each further item, and the last is read without it. For example, 1
                // existing item and a count of 2 give a 3-slot array filled at indices 1 and 2.
                length = ProtoUtil.repeatedFieldCount(input, 18);
                Item[] itemArr = new Item[((this.items == null ? 0 : this.items.length) + length)];
                if (this.items != null) {
                    System.arraycopy(this.items, 0, itemArr, 0, this.items == null ? 0 : this.items.length);
                }
                length = this.items == null ? 0 : this.items.length;
                while (length < itemArr.length - 1) {
                    itemArr[length] = new Item();
                    input.readMessage(itemArr[length]);
                    input.readTag();
                    length++;
                }
                itemArr[length] = new Item();
                input.readMessage(itemArr[length]);
                this.items = itemArr;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
