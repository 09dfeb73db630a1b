/*
 * Message with a single int64 in field 1. A value of 0 is neither written nor counted in the size,
 * so it takes no bytes and reads back as 0. mergeFrom reads tag 8 (field 1, varint) and leaves
 * unknown fields to the base class.
 */
package app.codec;

import java.io.IOException;
import com.alrirex.android.sdk._internal.CodedWriter;

public final class LongMessage extends MessageBase<LongMessage> {
  public long value = 0L;

  public LongMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedWriter output) throws IOException {
    if (value != 0L) {
      output.writeInt64(1, value);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if (value != 0L) {
      size += CodedWriter.computeInt64Size(1, value);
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
        case 8:
          // A later tag 8 overwrites any earlier value.
          value = input.readInt64();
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
