/*
 * Holds two repeated double fields and converts them to and from a protocol-buffer style wire
 * format. writeTo emits each non-empty array as one packed, length-delimited record under tag 10
 * or 18, and computeSize must predict exactly those bytes. mergeFrom accepts that packed form and
 * also an unpacked form with one 64-bit entry per tag (tags 9 and 17). In both forms it appends
 * decoded values to whatever the arrays already hold, until it reads tag 0 or an unknown field the
 * base class refuses.
 */
package app.codec;

import java.io.IOException;

import com.alrirex.android.sdk._internal.c_2;

import app.util.ViewUtils;

public final class DoubleArrayField extends MessageBase<DoubleArrayField> {
    public double[] firstValues;
    public double[] secondValues;

    /**
     * Both arrays start empty, so a fresh message writes no field bytes and computeSize returns
     * only the base class's size.
     */
    public DoubleArrayField() {
        firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        double[] firstArray = this.firstValues;
        if (firstArray != null && firstArray.length > 0) {
            // Field 1 goes out packed: a header built from the element count, 8 bytes per element
            // and tag 10, then each raw double in order.
            ViewUtils.writePackedHeader(firstArray.length, 8, output, 10);
            int i = 0;
            while (true) {
                double[] firstCurrent = this.firstValues;
                if (i >= firstCurrent.length) {
                    break;
                }
                output.a(firstCurrent[i]);
                i++;
            }
        }
        double[] secondArray = this.secondValues;
        if (secondArray != null && secondArray.length > 0) {
            ViewUtils.writePackedHeader(secondArray.length, 8, output, 18);
            int i2 = 0;
            while (true) {
                double[] secondCurrent = this.secondValues;
                if (i2 >= secondCurrent.length) {
                    break;
                }
                output.a(secondCurrent[i2]);
                i2++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        double[] firstArray = this.firstValues;
        if (firstArray != null && firstArray.length > 0) {
            // Packed payload is 8 bytes per double; for 3 values length is 24 and the size grows
            // by 24, plus 1 for the tag, plus c_2.f(24).
            int length = firstArray.length * 8;
            size = size + length + 1 + c_2.f(length);
        }
        double[] secondArray = this.secondValues;
        if (secondArray != null && secondArray.length > 0) {
            int length2 = secondArray.length * 8;
            size = size + length2 + 1 + c_2.f(length2);
        }
        return size;
    }

    @Override // app.codec.MessageBase, app.codec.Message2
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 9 is field 1 written unpacked, one 8-byte value per tag; the new values go after
            // any existing ones.
            if (tag == 9) {
                int count = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                double[] existing = this.firstValues;
                int length = existing == null ? 0 : existing.length;
                double[] merged = new double[(count + length)];
                if (length != 0) {
                    System.arraycopy(this.firstValues, 0, merged, 0, length);
                }
                // Reads all but the last value, consuming the repeated tag in front of each
                // following value; the last one is read with no readTag after it, so the outer
                // loop sees the next real tag.
                while (length < merged.length - 1) {
                    merged[length] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    input.readTag();
                    length++;
                }
                merged[length] = Double.longBitsToDouble(input.readRawLittleEndian64());
                this.firstValues = merged;
            } else if (tag == 10) {
                // Tag 10 is field 1 packed: a varint byte length, then length/8 doubles; a length
                // of 16 appends 2 values.
                int byteLength = input.readRawVarint32();
                // The limit keeps reads inside this record; restoring oldLimit and recomputing the
                // buffer size afterward lets parsing continue with the rest of the message.
                int oldLimit = input.pushLimit(byteLength);
                int count = byteLength / 8;
                double[] existing = this.firstValues;
                int length2 = existing == null ? 0 : existing.length;
                double[] merged = new double[(count + length2)];
                if (length2 != 0) {
                    System.arraycopy(this.firstValues, 0, merged, 0, length2);
                }
                while (length2 < merged.length) {
                    merged[length2] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    length2++;
                }
                this.firstValues = merged;
                input.currentLimit = oldLimit;
                input.recomputeBufferSizeAfterLimit();
            } else if (tag == 17) {
                int count = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                double[] existing = this.secondValues;
                int length3 = existing == null ? 0 : existing.length;
                double[] merged = new double[(count + length3)];
                if (length3 != 0) {
                    System.arraycopy(this.secondValues, 0, merged, 0, length3);
                }
                while (length3 < merged.length - 1) {
                    merged[length3] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    input.readTag();
                    length3++;
                }
                merged[length3] = Double.longBitsToDouble(input.readRawLittleEndian64());
                this.secondValues = merged;
            } else if (tag != 18) {
                if (!super.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Tag 18 mirrors tag 10 for the second array.
                int byteLength = input.readRawVarint32();
                int oldLimit = input.pushLimit(byteLength);
                int count = byteLength / 8;
                double[] existing = this.secondValues;
                int length4 = existing == null ? 0 : existing.length;
                double[] merged = new double[(count + length4)];
                if (length4 != 0) {
                    System.arraycopy(this.secondValues, 0, merged, 0, length4);
                }
                while (length4 < merged.length) {
                    merged[length4] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    length4++;
                }
                this.secondValues = merged;
                input.currentLimit = oldLimit;
                input.recomputeBufferSizeAfterLimit();
            }
        }
    }
}
