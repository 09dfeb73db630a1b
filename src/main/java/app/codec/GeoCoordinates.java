/*
 * Stores four double values as a message and converts them to and from a tagged wire format.
 * writeTo writes each field whose bits differ from +0.0 as a fixed 64-bit double, and
 * getSerializedSize counts the same fields, so the two must keep identical conditions. mergeFrom
 * reads tags until it gets 0, overwriting the fields it recognises and passing other tags to
 * parseUnknownField. Unknown field data kept by the base class is written and sized after the
 * known fields.
 */
package app.codec;

import static java.lang.Double.doubleToLongBits;
import static java.lang.Double.longBitsToDouble;

import java.io.IOException;

import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class GeoCoordinates extends MessageBase<GeoCoordinates> {

    public double latitude = 0d;    // 1
    public double longitude = 0d;   // 2
    public double altitude = 0d;    // 3
    public double accuracy = 0d;    // 4

    /**
     * Starts with no retained unknown fields and a cachedSize of -1, a value no real size can
     * take.
     */
    public GeoCoordinates() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {

        // Comparing raw bits rather than using != means -0.0, whose bits differ from +0.0, is
        // written while +0.0 is skipped; NaN is also written.
        if (doubleToLongBits(this.latitude) != doubleToLongBits(0d))
            output.writeDouble(1, this.latitude);

        if (doubleToLongBits(this.longitude) != doubleToLongBits(0d))
            output.writeDouble(2, this.longitude);

        if (doubleToLongBits(this.altitude) != doubleToLongBits(0d))
            output.writeDouble(3, this.altitude);

        if (doubleToLongBits(this.accuracy) != doubleToLongBits(0d))
            output.writeDouble(4, this.accuracy);

        super.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {

        int n = super.getSerializedSize();

        // The 8 is the fixed payload width of a double, added together with the field's tag by
        // addFieldSize.
        if (doubleToLongBits(this.latitude) != doubleToLongBits(0d))
            n = ViewUtils.addFieldSize(1, 8, n);

        if (doubleToLongBits(this.longitude) != doubleToLongBits(0d))
            n = ViewUtils.addFieldSize(2, 8, n);

        if (doubleToLongBits(this.altitude) != doubleToLongBits(0d))
            n = ViewUtils.addFieldSize(3, 8, n);

        if (doubleToLongBits(this.accuracy) != doubleToLongBits(0d))
            n = ViewUtils.addFieldSize(4, 8, n);

        return n;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {

        while (true) {
            int n = input.readTag();
            if (n == 0)
                return this;
            switch (n) {
                // Tag 9 is field 1 with wire type 1 (64-bit): (1 << 3) | 1 = 9; likewise 17, 25
                // and 33 are fields 2, 3 and 4.
                case 9: {
                    this.latitude = longBitsToDouble(input.readFixed64());
                } continue;
                case 17: {
                    this.longitude = longBitsToDouble(input.readFixed64());
                } continue;
                case 25: {
                    this.altitude = longBitsToDouble(input.readFixed64());
                } continue;
                case 33: {
                    this.accuracy = longBitsToDouble(input.readFixed64());
                } continue;
                // Any other tag, including a known field number with a different wire type, goes
                // to parseUnknownField; a false result stops parsing and returns the message as
                // read so far.
                default: {
                    if (parseUnknownField(input, n))
                        continue;
                    return this;
                }
            }
        }
    }
}
