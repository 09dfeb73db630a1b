/*
 * Message with a repeated double field 1 and a single double field 2, in protobuf wire format.
 * writeTo always emits field 1 packed, and getSerializedSize must count exactly the same bytes.
 * mergeFrom accepts field 1 both packed (tag 10) and as separate fixed64 entries (tag 9), appends
 * to any values already present, and reads field 2 from tag 17.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class DoubleSeries extends MessageBase<DoubleSeries> {
    public double[] values = ProtoUtil.EMPTY_DOUBLES;
    public double weight = 0.0d;

    public DoubleSeries() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        if (this.values != null && this.values.length > 0) {
            // packed field 1: tag and byte length, then the raw doubles
            ViewUtils.writePackedHeader(this.values.length, 8, output, 10);
            for (double element : this.values) {
                output.a(element);
            }
        }
        // Compared by bit pattern, so -0.0 and NaN are written and only positive zero is skipped.
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0d)) {
            output.a(2, this.weight);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.values != null && this.values.length > 0) {
            // Packed field 1 costs one tag byte, eight bytes per value and the length prefix
            // counted by c_2.f; 3 values give 1 + 24 + c_2.f(24).
            size = ((this.values.length * 8) + size) + 1;
            size += c_2.f(this.values.length * 8);
        }
        if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0d)) {
            return ViewUtils.addTaggedFieldSize(2, 8, size);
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
            if (tag == 9) {
                // i is the number of new values the loop below reads, so the array grows once for
                // the whole run.
                int i = ProtoUtil.countRepeatedFields(input, 9);
                int index;
                if (this.values == null) {
                    index = 0;
                } else {
                    index = this.values.length;
                }
                double[] newValues = new double[(i + index)];
                if (index != 0) {
                    System.arraycopy(this.values, 0, newValues, 0, index);
                }
                // Each value except the last is followed by readTag, which consumes the repeated
                // tag 9; the last is read alone so the outer loop reads the tag after it. Example:
                // 2 existing values and i = 3 give an array of 5, and indexes 2 and 3 are read
                // with a tag after them, index 4 without.
                while (index < newValues.length - 1) {
                    newValues[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    input.readTag();
                    index++;
                }
                newValues[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                this.values = newValues;
            } else if (tag == 10) {
                final int length = input.readRawVarint32();
                int oldLimit = input.pushLimit(length);
                // A packed run of length bytes holds length / 8 doubles, which are appended after
                // the existing values.
                int arrayLength = length / 8;
                int index;
                if (this.values == null) {
                    index = 0;
                } else {
                    index = this.values.length;
                }
                double[] newValues2 = new double[(arrayLength + index)];
                if (index != 0) {
                    System.arraycopy(this.values, 0, newValues2, 0, index);
                }
                while (index < newValues2.length) {
                    newValues2[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                    index++;
                }
                this.values = newValues2;
                // Restores the limit saved from pushLimit once the packed bytes are consumed.
                input.limit = oldLimit;
                input.popLimit();
            } else if (tag == 17) {
                this.weight = Double.longBitsToDouble(input.readRawLittleEndian64());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
