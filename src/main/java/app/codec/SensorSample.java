/*
 * Message of one record: a long timestamp, three doubles, two floats and an int count. writeTo
 * emits the fields in field-number order, with gyroY as field 7 after sampleCount as field 6, and
 * skips each field at its default. getSerializedSize counts the same fields, each as a tag plus 8
 * bytes per double or 4 per float. mergeFrom maps each tag back to its field, lets a later value
 * overwrite an earlier one, and hands any other tag to parseUnknownField.
 */
package app.codec;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.c_2;
import java.io.IOException;

public final class SensorSample extends MessageBase<SensorSample> {
    /**
     * Shared zero-length array, created once by emptyArray.
     */
    public static volatile SensorSample[] cachedEmptyArray;
    public long timestamp = 0;

    public double accelX = 0.0d;
    public double accelY = 0.0d;
    public double accelZ = 0.0d;
    /**
     * gyroY is declared here but is field 7, so it is written after sampleCount in field 6.
     */
    public float gyroX = 0.0f;
    public float gyroY = 0.0f;

    public int sampleCount = 0;

    public SensorSample() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Uses the same double-checked locking on MapCodec.LOCK as Report.emptyArray, with its own
     * cached array.
     */
    public static SensorSample[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (MapCodec.LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new SensorSample[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    @Override
    public final void writeTo(c_2 output) throws IOException {
        if (this.timestamp != 0) {
            output.a(1, this.timestamp);
        }
        // The bit-pattern comparison writes -0.0 and NaN and skips only positive zero; the floats
        // below are checked the same way with floatToIntBits.
        if (Double.doubleToLongBits(this.accelX) != Double.doubleToLongBits(0.0d)) {
            output.a(2, this.accelX);
        }
        if (Double.doubleToLongBits(this.accelY) != Double.doubleToLongBits(0.0d)) {
            output.a(3, this.accelY);
        }
        if (Double.doubleToLongBits(this.accelZ) != Double.doubleToLongBits(0.0d)) {
            output.a(4, this.accelZ);
        }
        if (Float.floatToIntBits(this.gyroX) != Float.floatToIntBits(0.0f)) {
            output.a(5, this.gyroX);
        }
        if (this.sampleCount != 0) {
            output.a(6, this.sampleCount);
        }
        if (Float.floatToIntBits(this.gyroY) != Float.floatToIntBits(0.0f)) {
            output.a(7, this.gyroY);
        }
        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.timestamp != 0) {
            size += c_2.b(1, this.timestamp);
        }
        if (Double.doubleToLongBits(this.accelX) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addTaggedFieldSize(2, 8, size);
        }
        if (Double.doubleToLongBits(this.accelY) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addTaggedFieldSize(3, 8, size);
        }
        if (Double.doubleToLongBits(this.accelZ) != Double.doubleToLongBits(0.0d)) {
            size = ViewUtils.addTaggedFieldSize(4, 8, size);
        }
        if (Float.floatToIntBits(this.gyroX) != Float.floatToIntBits(0.0f)) {
            // Fields 5 and 7 are floats and take a tag plus 4 bytes each, where the doubles take
            // 8.
            size = ViewUtils.addTaggedFieldSize(5, 4, size);
        }
        if (this.sampleCount != 0) {
            size += c_2.c(6, this.sampleCount);
        }
        if (Float.floatToIntBits(this.gyroY) != Float.floatToIntBits(0.0f)) {
            return ViewUtils.addTaggedFieldSize(7, 4, size);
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
            // Each tag is field number times 8 plus wire type: 8 is field 1 as a varint, 17, 25
            // and 33 are fields 2 to 4 as fixed64, 45 and 61 are fields 5 and 7 as fixed32, and 48
            // is field 6 as a varint; for example 45 = 5 * 8 + 5.
            if (tag == 8) {
                this.timestamp = input.readInt64();
            } else if (tag == 17) {
                this.accelX = Double.longBitsToDouble(input.readRawLittleEndian64());
            } else if (tag == 25) {
                this.accelY = Double.longBitsToDouble(input.readRawLittleEndian64());
            } else if (tag == 33) {
                this.accelZ = Double.longBitsToDouble(input.readRawLittleEndian64());
            } else if (tag == 45) {
                this.gyroX = Float.intBitsToFloat(input.readRawLittleEndian32());
            } else if (tag == 48) {
                this.sampleCount = input.readRawVarint32();
            } else if (tag != 61) {
                // Unrecognized tags are passed to parseUnknownField, and a false return stops
                // parsing and returns what was read.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Only tag 61 reaches here.
                this.gyroY = Float.intBitsToFloat(input.readRawLittleEndian32());
            }
        }
    }
}
