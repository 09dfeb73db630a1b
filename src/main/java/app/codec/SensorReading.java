/*
 * Message of seven scalar fields: doubles in fields 1, 2, 4, 5 and 7, an int32 sample count in
 * field 3 and a bool in field 6. writeTo and computeSize skip the same default-valued fields, so
 * they agree on which fields are present. mergeFrom maps each tag back to its field, and a later
 * value overwrites an earlier one.
 */
package app.codec;

import java.io.IOException;
import app.util.ViewUtils;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class SensorReading extends MessageBase<SensorReading> {
  public double accelX = 0.0;

  public double accelY = 0.0;

  public int sampleCount = 0;

  public double accelZ = 0.0;

  public double gyroX = 0.0;

  public boolean flagged = false;

  public double pressure = 0.0;

  public SensorReading() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws IOException {
    // Comparing bit patterns rather than values means -0.0 and NaN are written, and only +0.0
    // counts as unset.
    if (Double.doubleToLongBits(accelX) != Double.doubleToLongBits(0.0)) {
      output.writeDouble(1, accelX);
    }
    if (Double.doubleToLongBits(accelY) != Double.doubleToLongBits(0.0)) {
      output.writeDouble(2, accelY);
    }
    if (sampleCount != 0) {
      output.writeInt32(3, sampleCount);
    }
    if (Double.doubleToLongBits(accelZ) != Double.doubleToLongBits(0.0)) {
      output.writeDouble(4, accelZ);
    }
    if (Double.doubleToLongBits(gyroX) != Double.doubleToLongBits(0.0)) {
      output.writeDouble(5, gyroX);
    }
    if (flagged) {
      output.writeBool(6, flagged);
    }
    if (Double.doubleToLongBits(pressure) != Double.doubleToLongBits(0.0)) {
      output.writeDouble(7, pressure);
    }
    super.writeTo(output);
  }
  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (Double.doubleToLongBits(accelX) != Double.doubleToLongBits(0.0)) {
      // On the wire a set double takes a one-byte tag and 8 payload bytes, 9 in all. addFieldSize
      // receives the field number and that 8-byte width.
      size = ViewUtils.addFieldSize(1, 8, size);
    }
    if (Double.doubleToLongBits(accelY) != Double.doubleToLongBits(0.0)) {
      size = ViewUtils.addFieldSize(2, 8, size);
    }
    if (sampleCount != 0) {
      size += CodedWriter.computeInt32Size(3, sampleCount);
    }
    if (Double.doubleToLongBits(accelZ) != Double.doubleToLongBits(0.0)) {
      size = ViewUtils.addFieldSize(4, 8, size);
    }
    if (Double.doubleToLongBits(gyroX) != Double.doubleToLongBits(0.0)) {
      size = ViewUtils.addFieldSize(5, 8, size);
    }
    if (flagged) {
      // A true bool takes one varint byte after its tag.
      size = ViewUtils.addFieldSize(6, 1, size);
    }
    if (Double.doubleToLongBits(pressure) != Double.doubleToLongBits(0.0)) {
      size = ViewUtils.addFieldSize(7, 8, size);
    }
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Each tag is the field number times 8 plus the wire type. So 9, 17, 33, 41 and 57 are the
        // fixed64 doubles in fields 1, 2, 4, 5 and 7, and 24 and 48 are the varints in fields 3
        // and 6.
        case 9:
        // A fixed64 double arrives as 8 little-endian bytes and is rebuilt from its bit pattern.
        this.accelX = Double.longBitsToDouble(input.readLittleEndian64());
          break;
        case 17:
        this.accelY = Double.longBitsToDouble(input.readLittleEndian64());
          break;
        case 24:
        this.sampleCount = input.readInt32();
          break;
        case 33:
        this.accelZ = Double.longBitsToDouble(input.readLittleEndian64());
          break;
        case 41:
        this.gyroX = Double.longBitsToDouble(input.readLittleEndian64());
          break;
        case 48:
        this.flagged = input.readBool();
          break;
        case 57:
        this.pressure = Double.longBitsToDouble(input.readLittleEndian64());
          break;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
