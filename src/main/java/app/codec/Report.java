/*
 * Message made of a name, a version, a kind and two optional nested messages: a Sample carrying a
 * DoubleList, and a Location2 carrying a Header and three coordinates. Each class writes only
 * non-default fields, in field-number order, and its getSerializedSize adds up the same fields, so
 * the two must change together. Each mergeFrom reads tags until it reaches 0 or an unknown field
 * that parseUnknownField declines. Later scalar values overwrite earlier ones, while a repeated
 * nested message merges into the existing instance.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class Report extends MessageBase<Report> {
    /**
     * Shared zero-length array built lazily by emptyArray; it is volatile so that the
     * double-checked lock publishes it to other threads.
     */
    public static volatile Report[] cachedEmptyArray;
    public String name = "";
    public String version = "";
    public int kind = 0;
    public Sample sample = null;
    public Location2 location = null;

    /**
     * Nested message with a Header in field 1 and latitude, longitude and altitude doubles in
     * fields 2 to 4.
     */
    public static final class Location2 extends MessageBase<Location2> {
        public Header point = null;
        public double latitude = 0.0d;
        public double longitude = 0.0d;
        public double altitude = 0.0d;

        public Location2() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(c_2 output) throws IOException {
            if (this.point != null) {
                output.a(1, this.point);
            }
            // Doubles are compared by bit pattern, so -0.0 and NaN are written and only positive
            // zero is left out.
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
                output.a(2, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
                output.a(3, this.longitude);
            }
            if (Double.doubleToLongBits(this.altitude) != Double.doubleToLongBits(0.0d)) {
                output.a(4, this.altitude);
            }
            super.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = super.getSerializedSize();
            if (this.point != null) {
                size += c_2.b(1, this.point);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
                size = ViewUtils.addTaggedFieldSize(2, 8, size);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
                size = ViewUtils.addTaggedFieldSize(3, 8, size);
            }
            if (Double.doubleToLongBits(this.altitude) != Double.doubleToLongBits(0.0d)) {
                return ViewUtils.addTaggedFieldSize(4, 8, size);
            }
            return size;
        }

        @Override
        public final Message2 mergeFrom(CodedReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited; a second occurrence merges into the
                // existing Header instead of replacing it.
                if (tag == 10) {
                    if (this.point == null) {
                        this.point = new Header();
                    }
                    input.readMessage(this.point);
                } else if (tag == 17) {
                    // Tags 17, 25 and 33 are fields 2, 3 and 4 as fixed64, read little-endian and
                    // turned back into doubles.
                    this.latitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                } else if (tag == 25) {
                    this.longitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                } else if (tag != 33) {
                    // Any other tag goes to parseUnknownField, and a false result ends the merge
                    // with whatever was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reached only for tag 33, the altitude.
                    this.altitude = Double.longBitsToDouble(input.readRawLittleEndian64());
                }
            }
        }
    }

    /**
     * Nested message with a label string, two int fields and an optional DoubleList in field 4.
     */
    public static final class Sample extends MessageBase<Sample> {
        public String label = "";
        public int count = 0;
        public int level = 0;
        public DoubleList values = null;

        public Sample() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(c_2 output) throws IOException {
            // An empty label is the default and is not written; label must not be null, or equals
            // throws NullPointerException.
            if (!this.label.equals("")) {
                output.a(1, this.label);
            }
            if (this.count != 0) {
                output.b(2, this.count);
            }
            if (this.level != 0) {
                output.b(3, this.level);
            }
            if (this.values != null) {
                output.a(4, this.values);
            }
            super.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = super.getSerializedSize();
            if (!this.label.equals("")) {
                size += c_2.b(1, this.label);
            }
            if (this.count != 0) {
                // Sized with c_2.d to match the output.b call that writeTo uses for this field.
                size += c_2.d(2, this.count);
            }
            if (this.level != 0) {
                size += c_2.d(3, this.level);
            }
            if (this.values != null) {
                return size + c_2.b(4, this.values);
            }
            return size;
        }

        @Override
        public final Message2 mergeFrom(CodedReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 16, 24 and 34 are fields 1 to 4, and the two ints are read as varints.
                if (tag == 10) {
                    this.label = input.readString();
                } else if (tag == 16) {
                    this.count = input.readRawVarint32();
                } else if (tag == 24) {
                    this.level = input.readRawVarint32();
                } else if (tag != 34) {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // A repeated field 4 merges into the same DoubleList, whose mergeFrom appends
                    // the new values to the existing ones.
                    if (this.values == null) {
                        this.values = new DoubleList();
                    }
                    input.readMessage(this.values);
                }
            }
        }
    }

    /**
     * Message holding one repeated double field, written as separate fixed64 entries but readable
     * in either that form or packed.
     */
    public static final class DoubleList extends MessageBase<DoubleList> {
        public double[] values = ProtoUtil.EMPTY_DOUBLES;

        public DoubleList() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(c_2 output) throws IOException {
            if (this.values != null && this.values.length > 0) {
                // Unlike DoubleSeries, each value here gets its own field-1 tag, so nothing is
                // packed.
                for (double element : this.values) {
                    output.a(1, element);
                }
            }
            super.writeTo(output);
        }

        @Override
        public final int getSerializedSize() {
            int size = super.getSerializedSize();
            if (this.values == null || this.values.length <= 0) {
                return size;
            }
            // Each unpacked value is one tag byte plus eight data bytes: 3 values give 3 * 8 + 3 =
            // 27 bytes on top of the base size.
            return (size + (this.values.length * 8)) + (this.values.length * 1);
        }

        @Override
        public final Message2 mergeFrom(CodedReader input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 9) {
                    int repeatedFieldArrayLength = ProtoUtil.countRepeatedFields(input, 9);
                    int i;
                    if (this.values == null) {
                        i = 0;
                    } else {
                        i = this.values.length;
                    }
                    double[] newValues = new double[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newValues, 0, i);
                    }
                    // All values but the last are followed by readTag, which consumes the next tag
                    // 9; the last one leaves the following tag for the outer loop.
                    while (i < newValues.length - 1) {
                        newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        input.readTag();
                        i++;
                    }
                    newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    this.values = newValues;
                } else if (tag == 10) {
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength = length / 8;
                    // length is reused here: once arrayLength has been taken from the byte count,
                    // it holds the old array length and then serves as the write index.
                    if (this.values == null) {
                        length = 0;
                    } else {
                        length = this.values.length;
                    }
                    double[] newValues2 = new double[(arrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.values, 0, newValues2, 0, length);
                    }
                    while (length < newValues2.length) {
                        newValues2[length] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        length++;
                    }
                    this.values = newValues2;
                    // Puts back the limit that pushLimit returned, then pops.
                    input.limit = limit;
                    input.popLimit();
                } else if (!parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    public Report() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Double-checked locking on MapCodec.LOCK: the unsynchronized check skips the lock once the
     * array exists, and the second check inside stops two threads from each creating one.
     */
    public static Report[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (MapCodec.LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Report[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        // Fields 1 and 2 are strings that are skipped when empty, and kind is skipped when 0.
        if (!this.name.equals("")) {
            output.a(1, this.name);
        }
        if (!this.version.equals("")) {
            output.a(2, this.version);
        }
        if (this.kind != 0) {
            output.a(3, this.kind);
        }
        if (this.sample != null) {
            output.a(4, this.sample);
        }
        if (this.location != null) {
            output.a(5, this.location);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (!this.name.equals("")) {
            size += c_2.b(1, this.name);
        }
        if (!this.version.equals("")) {
            size += c_2.b(2, this.version);
        }
        if (this.kind != 0) {
            // kind is sized with c_2.c to match the output.a(3, ...) call in writeTo.
            size += c_2.c(3, this.kind);
        }
        if (this.sample != null) {
            size += c_2.b(4, this.sample);
        }
        if (this.location != null) {
            return size + c_2.b(5, this.location);
        }
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 24, 34 and 42 are fields 1 to 5, and kind is read as a varint.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 18) {
                this.version = input.readString();
            } else if (tag == 24) {
                this.kind = input.readRawVarint32();
            } else if (tag == 34) {
                // Nested messages are created the first time they appear and merged into
                // afterwards, so two field-4 entries combine into one Sample.
                if (this.sample == null) {
                    this.sample = new Sample();
                }
                input.readMessage(this.sample);
            } else if (tag != 42) {
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                if (this.location == null) {
                    this.location = new Location2();
                }
                input.readMessage(this.location);
            }
        }
    }
}
