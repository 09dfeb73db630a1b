/*
 * Carries six doubles as fields 1 to 6 of a protobuf-style message. writeTo and computeSize both
 * skip any value whose bits equal +0.0, field by field in ascending order, and mergeFrom reads
 * each fixed 8-byte value back by tag, passing unrecognised tags to storeUnknownField.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;

import java.io.IOException;

public final class SensorDoubles extends ExtendableMessage<SensorDoubles> {
    /**
     * All six start at +0.0, the one value never written, so a fresh message writes none of these
     * fields.
     */
    public double valueOne = 0.0d;
    public double valueTwo = 0.0d;
    public double valueThree = 0.0d;
    public double valueFour = 0.0d;
    public double valueFive = 0.0d;
    public double valueSix = 0.0d;

    public SensorDoubles() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(final c_2 output) throws IOException {
        // Raw-bit comparison means -0.0 and NaN are written while only +0.0 is skipped; each test
        // here must match its twin in computeSize.
        if (Double.doubleToLongBits(valueOne) != Double.doubleToLongBits(0.0d)) {
            output.a(1, valueOne);
        }
        if (Double.doubleToLongBits(valueTwo) != Double.doubleToLongBits(0.0d)) {
            output.a(2, valueTwo);
        }
        if (Double.doubleToLongBits(valueThree) != Double.doubleToLongBits(0.0d)) {
            output.a(3, valueThree);
        }
        if (Double.doubleToLongBits(valueFour) != Double.doubleToLongBits(0.0d)) {
            output.a(4, valueFour);
        }
        if (Double.doubleToLongBits(valueFive) != Double.doubleToLongBits(0.0d)) {
            output.a(5, valueFive);
        }
        if (Double.doubleToLongBits(valueSix) != Double.doubleToLongBits(0.0d)) {
            output.a(6, valueSix);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        int size = super.computeSize();
        if (Double.doubleToLongBits(valueOne) != Double.doubleToLongBits(0.0d)) {
            // Each present field passes its number and the 8-byte width of a double to
            // ViewUtils.addFieldSize along with the running total.
            size = ViewUtils.addFieldSize(1, 8, size);
        }
        if (Double.doubleToLongBits(valueTwo) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addFieldSize(2, 8, size);
        }
        if (Double.doubleToLongBits(valueThree) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addFieldSize(3, 8, size);
        }
        if (Double.doubleToLongBits(valueFour) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addFieldSize(4, 8, size);
        }
        if (Double.doubleToLongBits(valueFive) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addFieldSize(5, 8, size);
        }
        // Field 6 uses the same test as the others, folded into the return.
        return Double.doubleToLongBits(valueSix) != Double.doubleToLongBits(0.0d) ? ViewUtils.addFieldSize(6, 8, size) : size;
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
                // Each tag is field number × 8 + 1, wire type 1 for fixed 64-bit: 9, 17, 25, 33,
                // 41 and 49 for fields 1 to 6. Example: field 4 gives 4 × 8 + 1 = 33. A repeated
                // tag overwrites the earlier value.
                case 9: {
                    this.valueOne = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
                case 17: {
                    this.valueTwo = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
                case 25: {
                    this.valueThree = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
                case 33: {
                    this.valueFour = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
                case 41: {
                    this.valueFive = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
                case 49: {
                    this.valueSix = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
            }
        }
    }
}
