/*
 * Serialises a message with a 64-bit timestamp (field 1) and two int arrays, packedIds (field 2)
 * and ids (field 3). writeTo emits them, getSerializedSize counts the same bytes, and mergeFrom
 * reads them back. A zero timestamp and empty or null arrays are left out. Both arrays are written
 * as one length-prefixed block each. mergeFrom accepts either array packed or as single tagged
 * values, and appends to what it already holds. MessageBase handles unknown fields: its size is
 * the starting total, and its writeTo runs last.
 */
package app.codec;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class Counters extends MessageBase<Counters> {
    public static volatile Counters[] emptyCache;
    public long timestamp = 0;
    public int[] packedIds;
    /**
     * Both arrays start as the same ProtoUtil.EMPTY_INTS instance. mergeFrom always builds a new
     * array rather than writing into the old one, so this sharing never mixes the two fields.
     */
    public int[] ids = packedIds = ProtoUtil.EMPTY_INTS;

    /**
     * Creates one zero-length array under MapCodec.LOCK and returns that same instance afterwards.
     * The inner null check stops two racing threads from each creating one, and the volatile field
     * lets a thread that sees it non-null also see the finished array.
     */
    public static Counters[] getEmptyArray() {
        if (emptyCache == null) {
            synchronized (MapCodec.LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Counters[0];
                }
            }
        }
        return emptyCache;
    }

    public Counters() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        int i;
        if (this.timestamp != 0) {
            output.a(1, this.timestamp);
        }
        if (this.packedIds != null && this.packedIds.length > 0) {
            // Tag 18 is (2 << 3) | 2, a length-delimited field 2. The byte total of the elements
            // precedes them, so it must be summed in a first pass before anything is written.
            int length = 0;
            for (int i2 = 0; i2 < this.packedIds.length; i2++) {
                length += c_2.f(c_2.g(this.packedIds[i2]));
            }
            output.e(18);
            output.e(length);
            for (i = 0; i < this.packedIds.length; i++) {
                output.b(this.packedIds[i]);
            }
        }
        // ids uses the same layout under tag 26 (field 3), with c_2.c measuring each element
        // instead of c_2.f(c_2.g(...)).
        if (this.ids != null && this.ids.length > 0) {
            i = 0;
            for (int i3 = 0; i3 < this.ids.length; i3++) {
                i += c_2.c(this.ids[i3]);
            }
            output.e(26);
            output.e(i);
            for (int id : this.ids) {
                output.a(id);
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // Adds each block exactly as writeTo emits it, so the two methods must change together.
        int i2 = super.getSerializedSize();
        if (this.timestamp != 0) {
            i2 += c_2.b(1, this.timestamp);
        }
        if (this.packedIds != null && this.packedIds.length > 0) {
            int length = 0;
            for (i = 0; i < this.packedIds.length; i++) {
                length += c_2.f(c_2.g(this.packedIds[i]));
            }
            // Element total, plus 1 for the tag, plus c_2.f(length) for the length header. For
            // example, elements totalling 6 bytes add 6 + 1 + c_2.f(6).
            i2 = (i2 + length) + 1;
            i2 += c_2.f(length);
        }
        if (this.ids == null || this.ids.length <= 0) {
            return i2;
        }
        i = 0;
        for (int id : this.ids) {
            i += c_2.c(id);
        }
        return ((i2 + i) + 1) + c_2.f(i);
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        // Dispatches on the raw tag, (field << 3) | wire type, until a tag of 0. Tag 8 is the
        // timestamp, 16 and 24 are single values of fields 2 and 3, and 18 and 26 are their packed
        // blocks.
        while (true) {
            int tag = input.readTag();
            int i;
            int[] iArr;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.timestamp = input.readInt64();
                    break;
                case 16:
                    // The array grows by the count from repeatedFieldCount, and new values go
                    // after the old ones. For example, 2 existing values and a count of 3 give
                    // length 5. Slots 2 and 3 are each followed by readTag to step past the next
                    // tag 16. Slot 4 is read without it, so the outer readTag sees the following
                    // field.
                    i = ProtoUtil.repeatedFieldCount(input, 16);
                    iArr = new int[((this.packedIds == null ? 0 : this.packedIds.length) + i)];
                    if (this.packedIds != null) {
                        System.arraycopy(this.packedIds, 0, iArr, 0, this.packedIds == null ? 0 : this.packedIds.length);
                    }
                    i = this.packedIds == null ? 0 : this.packedIds.length;
                    for (; i < iArr.length - 1; i++) {
                        iArr[i] = input.readUInt32();
                        input.readTag();
                    }
                    iArr[i] = input.readUInt32();
                    this.packedIds = iArr;
                    break;
                case 18:
                    // The block is read twice inside its limit. The first pass only counts values,
                    // because their byte widths vary and the length alone doesn't give the count.
                    // After reset to the mark, the second pass fills the grown array from the old
                    // length onward.
                    i = input.readInt32();
                    int pushLimit = input.pushLimit(i);
                    int mark = input.mark();
                    i = 0;
                    while (input.bytesUntilLimit() > 0) {
                        input.readUInt32();
                        i++;
                    }
                    input.reset(mark);
                    iArr = new int[(i + (this.packedIds == null ? 0 : this.packedIds.length))];
                    if (this.packedIds != null) {
                        System.arraycopy(this.packedIds, 0, iArr, 0, this.packedIds == null ? 0 : this.packedIds.length);
                    }
                    for (i = this.packedIds == null ? 0 : this.packedIds.length; i < iArr.length; i++) {
                        iArr[i] = input.readUInt32();
                    }
                    this.packedIds = iArr;
                    input.limit = pushLimit;
                    input.popLimit();
                    break;
                case 24:
                    // Same append pattern as tag 16, filling ids with int32 values.
                    i = ProtoUtil.repeatedFieldCount(input, 24);
                    iArr = new int[((this.ids == null ? 0 : this.ids.length) + i)];
                    if (this.ids != null) {
                        System.arraycopy(this.ids, 0, iArr, 0, this.ids == null ? 0 : this.ids.length);
                    }
                    i = this.ids == null ? 0 : this.ids.length;
                    for (; i < iArr.length - 1; i++) {
                        iArr[i] = input.readInt32();
                        input.readTag();
                    }
                    iArr[i] = input.readInt32();
                    this.ids = iArr;
                    break;
                case 26:
                    // Same two-pass block read as tag 18, for ids.
                    i = input.readInt32();
                    int pushLimit2 = input.pushLimit(i);
                    int mark2 = input.mark();
                    i = 0;
                    while (input.bytesUntilLimit() > 0) {
                        input.readInt32();
                        i++;
                    }
                    input.reset(mark2);
                    iArr = new int[(i + (this.ids == null ? 0 : this.ids.length))];
                    if (this.ids != null) {
                        System.arraycopy(this.ids, 0, iArr, 0, this.ids == null ? 0 : this.ids.length);
                    }
                    for (i = this.ids == null ? 0 : this.ids.length; i < iArr.length; i++) {
                        iArr[i] = input.readInt32();
                    }
                    this.ids = iArr;
                    input.limit = pushLimit2;
                    input.popLimit();
                    break;
                default:
                    // A false result from parseUnknownField ends parsing and returns what has been
                    // read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
