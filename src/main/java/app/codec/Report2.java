/*
 * Message with a restricted source type as field 1, a sequence number as field 2 and a byte
 * payload as field 3; fields at their default are neither written nor counted, keeping writeTo and
 * computeSize in step.
 */
package app.codec;

import java.io.IOException;
import java.util.Arrays;

import com.alrirex.android.sdk._internal.c_2;

public final class Report2 extends MessageBase<Report2> {
  public int sourceType = 0;
  public int sequence = 0;
  public byte[] payload = ProtoUtil.EMPTY_BYTES;

  public Report2() {
    this.unknownFields = null;
    this.memoizedSize = -1;
  }

  @Override
  public final void writeTo(c_2 output) throws IOException {
    if (sourceType != 0) output.a(1, sourceType);
    if (sequence != 0) output.b(2, sequence);
    // Compared by content, so any payload equal to ProtoUtil.EMPTY_BYTES is omitted even if it is
    // a different array.
    if (!Arrays.equals(this.payload, ProtoUtil.EMPTY_BYTES)) output.a(3, this.payload);
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (sourceType != 0) size += c_2.c(1, sourceType);
    if (sequence != 0) size += c_2.d(2, sequence);
    if (!Arrays.equals(this.payload, ProtoUtil.EMPTY_BYTES)) size += c_2.b(3, this.payload);
    return size;
  }

  @Override
  public final Message2 mergeFrom(CodedReader input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 as a varint; a value such as 7 leaves sourceType at whatever it held
          // before.
          int rawValue = input.readInt32();
          // only source types 0 to 5 are accepted, others are ignored
          switch (rawValue) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              sourceType = rawValue;
            default:
              break;
          }
          break;
        case 16:
          // Tag 16 is field 2; tag 26 below is field 3, length-delimited.
          sequence = input.readInt32();
          break;
        case 26:
          payload = input.readBytes();
          break;
        default:
          if (!skipField(input, tag)) return this;
          break;
      }
    }
  }
}
