/*
 * Holds a repeated list of Counters messages as field 1; writeTo and computeSize walk the array
 * and skip null entries, while mergeFrom appends a run of tag-10 entries to whatever items already
 * holds.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class MessageArray extends ExtendableMessage<MessageArray> {
    public Counters[] items;

    public MessageArray() {
        // Starts as Counters.getEmptyArray() rather than null, though each method still tolerates
        // a null array.
        this.items = Counters.getEmptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final c_2 output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final Counters counters = this.items[i];
                // Null slots are skipped here and in computeSize, so they add nothing to either.
                if (counters != null) {
                    output.a(1, counters);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final Counters counters = this.items[i];
                if (counters != null) {
                    size += c_2.b(1, counters);
                }
            }
        }
        return size;
    }

    @Override
    public final Message mergeFrom(final CodedReader input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                default: {
                    if (!this.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // The run length comes from ProtoUtil.getRepeatedFieldArrayLength; old entries
                    // are copied to the front and new ones fill the rest. Example: 2 existing
                    // items and a run of 3 give a 5-slot array, with indexes 0-1 copied and 2-4
                    // read.
                    final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 10);
                    int length = (this.items == null) ? 0 : this.items.length;
                    final Counters[] newArray = new Counters[length + arrayLength];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    for (; length < newArray.length - 1; ++length) {
                        // After each element but the last, readTag consumes the tag that precedes
                        // the next element; its value is discarded.
                        input.readMessage(newArray[length] = new Counters());
                        input.readTag();
                    }
                    // The last element is followed by no further tag read
                    input.readMessage(newArray[length] = new Counters());
                    this.items = newArray;
                    continue;
                }
            }
        }
    }
}
