/*
 * Serialises a message with a repeated double field 1 (values) and an int field 2 (flags). writeTo
 * emits values as one packed block of 8-byte elements, and flags only when nonzero.
 * getSerializedSize counts the same bytes. mergeFrom accepts values packed or one per tag and
 * appends them to the existing array. Unknown fields are delegated to MessageBase.
 */
package app.codec;

import app.util.ViewUtils;

import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class PackedDoubles extends MessageBase<PackedDoubles> {
    /**
     * Starts as the shared ProtoUtil.EMPTY_DOUBLES. mergeFrom replaces the array rather than
     * writing into it.
     */
    public double[] values = ProtoUtil.EMPTY_DOUBLES;
    public int flags = 0;

    public PackedDoubles() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        if (this.values != null && this.values.length > 0) {
            // Tag 10 is (1 << 3) | 2, a length-delimited field 1. ViewUtils.writePacked gets the
            // count, 8 and that tag before the doubles are written one by one.
            ViewUtils.writePacked(this.values.length, 8, output, 10);
            for (int i = 0; i < this.values.length; i++) {
                output.a(this.values[i]);
            }
        }
        if (this.flags != 0) {
            output.b(2, this.flags);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.values != null && this.values.length > 0) {
            // Doubles are a fixed 8 bytes, so no per-element pass is needed. For example, 3 values
            // make a 24-byte block, which adds 24 + 1 for the tag + c_2.f(24).
            int dataSize = this.values.length * 8;
            size = (size + dataSize) + 1 + c_2.f(dataSize);
        }
        if (this.flags != 0) {
            size += c_2.d(2, this.flags);
        }
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 9: {
                    // Tag 9 is (1 << 3) | 1, one 64-bit double per tag. The run is appended with
                    // readTag between values and none after the last, so the outer loop sees the
                    // next field.
                    int count = ProtoUtil.repeatedFieldCount(input, 9);
                    double[] iArr = new double[((this.values == null ? 0 : this.values.length) + count)];
                    if (this.values != null) {
                        System.arraycopy(this.values, 0, iArr, 0, this.values == null ? 0 : this.values.length);
                    }
                    int i = this.values == null ? 0 : this.values.length;
                    for (; i < iArr.length - 1; i++) {
                        iArr[i] = Double.longBitsToDouble(input.readFixed64());
                        input.readTag();
                    }
                    iArr[i] = Double.longBitsToDouble(input.readFixed64());
                    this.values = iArr;
                    break;
                }
                case 10: {
                    int length = input.readInt32();
                    int oldLimit = input.pushLimit(length);
                    // The fixed width lets the count come straight from the byte length (24 bytes
                    // give 3 doubles), so no counting pass is needed.
                    int i = length / 8;
                    double[] dArr = new double[((this.values == null ? 0 : this.values.length) + i)];
                    if (this.values != null) {
                        System.arraycopy(this.values, 0, dArr, 0, this.values == null ? 0 : this.values.length);
                    }
                    for (i = this.values == null ? 0 : this.values.length; i < dArr.length; i++) {
                        dArr[i] = Double.longBitsToDouble(input.readFixed64());
                    }
                    this.values = dArr;
                    input.limit = oldLimit;
                    input.popLimit();
                    break;
                }
                case 16:
                    // Tag 16 is field 2 as a varint.
                    this.flags = input.readInt32();
                    break;
                default:
                    if (parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
